/*
 * Zero-argument lambda singleton that ActivityBinder passes to LazyKt.lazy for providerFactory;
 * its invoke builds a new ProviderFactory, which the Lazy then keeps after first use.
 */
package app.registry2;

import app.provider.ProviderFactory;
import app.provider.RegistryHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBinder$1 extends Lambda implements Function0 {
    public static final ActivityBinder$1 INSTANCE = new ActivityBinder$1();

    public ActivityBinder$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        RegistryHolder registryHolder = ActivityBinder.registryHolder;
        return new ProviderFactory();
    }
}

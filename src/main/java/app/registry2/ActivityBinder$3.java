/*
 * Zero-argument lambda singleton that ActivityBinder passes to LazyKt.lazy for registrationTask;
 * its invoke builds a new RegistrationTask, which the Lazy then keeps after first use.
 */
package app.registry2;

import app.provider.RegistrationTask;
import app.provider.RegistryHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBinder$3 extends Lambda implements Function0 {
    public static final ActivityBinder$3 INSTANCE = new ActivityBinder$3();

    public ActivityBinder$3() {
        super(0);
    }

    @Override
    public Object invoke() {
        RegistryHolder registryHolder = ActivityBinder.registryHolder;
        return new RegistrationTask();
    }
}

/*
 * Lambda behind ActivityBinder.providerRegistry: it resolves providerFactory, casts it to
 * CacheManageFragment and returns its serviceProvider(), so first use also builds the factory.
 */
package app.registry2;

import app.contract.CacheManageFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBinder$2 extends Lambda implements Function0 {
    public static final ActivityBinder$2 INSTANCE = new ActivityBinder$2();

    public ActivityBinder$2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ((CacheManageFragment) ActivityBinder.providerFactory.getValue()).serviceProvider();
    }
}

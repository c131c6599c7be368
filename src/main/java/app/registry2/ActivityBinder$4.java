/*
 * Lambda behind ActivityBinder.providerBinding: it resolves providerFactory, casts it to
 * CacheManageFragment and returns its authorities(), so first use also builds the factory.
 */
package app.registry2;

import app.contract.CacheManageFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBinder$4 extends Lambda implements Function0 {
    public static final ActivityBinder$4 INSTANCE = new ActivityBinder$4();

    public ActivityBinder$4() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ((CacheManageFragment) ActivityBinder.providerFactory.getValue()).authorities();
    }
}

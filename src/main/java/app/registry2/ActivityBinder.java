/*
 * Static holder that creates a RegistryHolder eagerly and four Lazy values, each running its
 * lambda once on first getValue. Two of them, providerRegistry and providerBinding, read from
 * providerFactory, so that factory is always resolved before them.
 */
package app.registry2;

import app.contract.AccelSampler;
import app.provider.RegistryHolder;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ActivityBinder {
    public static final RegistryHolder registryHolder = new RegistryHolder();
    public static final Lazy providerFactory;
    public static final Lazy registrationTask;
    public static final Lazy providerRegistry;
    public static final Lazy providerBinding;

    static {
        providerFactory = LazyKt.lazy(ActivityBinder$1.INSTANCE);
        registrationTask = LazyKt.lazy(ActivityBinder$3.INSTANCE);
        providerRegistry = LazyKt.lazy(ActivityBinder$2.INSTANCE);
        providerBinding = LazyKt.lazy(ActivityBinder$4.INSTANCE);
    }

    /**
     * Casts the lazily resolved authorities() value; a ClassCastException follows if it is not an
     * AccelSampler.
     */
    public static final AccelSampler getBinding() {
        return (AccelSampler) providerBinding.getValue();
    }
}

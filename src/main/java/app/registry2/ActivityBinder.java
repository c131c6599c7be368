package app.registry2;

import app.binding.ProviderBinding;
import app.provider.RegistryHolder;
import runtime.Lazies;
import runtime.LazyValue;

/**
 * Every provider is built lazily on its first read. The registry and the binding both come from
 * the one providerFactory instance.
 */
public final class ActivityBinder {
    public static final RegistryHolder registryHolder = new RegistryHolder();
    public static final LazyValue providerFactory;
    public static final LazyValue registrationTask;
    public static final LazyValue providerRegistry;
    public static final LazyValue providerBinding;

    static {
        providerFactory = Lazies.lazy(ActivityBinder$1.INSTANCE);
        registrationTask = Lazies.lazy(ActivityBinder$3.INSTANCE);
        providerRegistry = Lazies.lazy(ActivityBinder$2.INSTANCE);
        providerBinding = Lazies.lazy(ActivityBinder$4.INSTANCE);
    }

    /**
     * The first call also creates providerFactory.
     */
    public static final ProviderBinding getBinding() {
        return (ProviderBinding) providerBinding.getValue();
    }
}

package app.contract;

/**
 * Hands out what the app's own providers and services are wired with (app.provider.ProviderFactory; read lazily
 * through app.registry2.ActivityBinder).
 */
public interface CacheManageFragment {
    /** The service the rule engine starts to persist cloud rule data. */
    ServiceClassProvider serviceProvider();

    /** The authorities of the app's own content providers. */
    AccelSampler authorities();
}

package app.contract;

/** Names the Service class that persists query data (app.provider.ActivityBinder gives DataService). */
public interface ServiceClassProvider {
    /** The service class, or null when it cannot be loaded. */
    Class<?> serviceClass();
}

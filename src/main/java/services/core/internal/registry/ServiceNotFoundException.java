package services.core.internal.registry;

/** No service is registered under the named interface. */
public final class ServiceNotFoundException extends RuntimeException {

    public ServiceNotFoundException(String serviceName) {
        super(serviceName);
    }
}

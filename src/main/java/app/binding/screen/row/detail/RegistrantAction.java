package app.binding.screen.row.detail;

import java.util.concurrent.locks.Lock;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;
import u917u92c.u92cu915u92f_2;

import app.scan.ui.codec.StringDecoder;
import app.privacy.callbacks.SyncService;
import services.core.common.registry.ServiceRegistry;

public final class RegistrantAction extends u92fu92fu942_2 implements u92fu93fu93f_2<ServiceRegistry, u92cu915u92f_2> {
    public static final RegistrantAction INSTANCE;

    public RegistrantAction() {
        super(1);
    }

    public void register(ServiceRegistry registry) {
        u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2.किककू(registry,
                StringDecoder.decode(""));
        ModuleServiceImpl service = ModuleServiceImpl.INSTANCE;
        if (service != null) {
            Lock lock = registry.getLock();
            lock.lock();

            try {
                ServiceRegistry.INSTANCE.getServices().put(SyncService.class, service);
                u92cu915u92f_2 unit = u92cu915u92f_2.रलं;
            } finally {
                lock.unlock();
            }

        }
    }

    @Override
    public u92cu915u92f_2 invoke(ServiceRegistry args) {
        this.register(args);
        return u92cu915u92f_2.रलं;
    }
    static {
        RegistrantAction instance = new RegistrantAction();
        INSTANCE = instance;
    }

}

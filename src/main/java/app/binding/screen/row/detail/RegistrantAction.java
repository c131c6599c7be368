package app.binding.screen.row.detail;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.codec3.StringDecoder;
import app.privacy.callbacks.SyncService;
import services.core.internal.registry.ServiceRegistry;

public final class RegistrantAction extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
    public static final RegistrantAction INSTANCE;

    public RegistrantAction() {
        super(1);
    }

    public void register(ServiceRegistry registry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry,
                StringDecoder.decode(""));
        ModuleServiceImpl service = ModuleServiceImpl.INSTANCE;
        if (service != null) {
            Lock lock = registry.getLock();
            lock.lock();

            try {
                ServiceRegistry.INSTANCE.getServices().put(SyncService.class, service);
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }

        }
    }

    @Override
    public Unit invoke(ServiceRegistry args) {
        this.register(args);
        return Unit.INSTANCE;
    }
    static {
        RegistrantAction instance = new RegistrantAction();
        INSTANCE = instance;
    }

}

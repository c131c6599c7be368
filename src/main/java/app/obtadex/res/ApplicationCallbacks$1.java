/*
 * Supplies one shared function object. When it is called with a service registry, it stores
 * ContextLauncher.INSTANCE under the ScanLauncher key of the global service map while holding the
 * registry's lock. ApplicationCallbacks hands this object out as its registrant.
 */
package app.obtadex.res;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import services.core.internal.registry.ServiceRegistry;

import app.privacy.callbacks.ScanLauncher;
import app.codec3.StringDecoder;

public final class ApplicationCallbacks$1 extends Lambda implements Function1 {
    public static final ApplicationCallbacks$1 INSTANCE;

    static {
        INSTANCE = new ApplicationCallbacks$1();
    }

    public ApplicationCallbacks$1() {
        super(1);
    }

    @Override
    public Object invoke(Object registry) {
        // The argument is cast without a check, so anything other than a ServiceRegistry throws
        // ClassCastException.
        this.register(((ServiceRegistry)registry));
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode("RxgNCB1RHioBDQ=="));
        ContextLauncher launcher = ContextLauncher.INSTANCE;
        if(launcher == null) {
            return;
        }

        Lock lock = registry.getLock();
        lock.lock();
        try {
            ServiceRegistry.INSTANCE.getServices().put(ScanLauncher.class, launcher);
        }
        finally {
            lock.unlock();
        }
    }
}

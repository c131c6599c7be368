/*
 * Registers the cool-down navigator through a Kotlin one-argument function object, which
 * AppModuleInitializer returns to the host. invoke casts its argument and calls register, which
 * stores CoolDownNavigatorImpl under CoolDownCallbacks while the registry's lock is held.
 */
package app.heater.ui;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import services.core.internal.registry.ServiceRegistry;

import app.codec3.StringDecoder;

import app.privacy.callbacks.CoolDownCallbacks;

public final class NavigatorRegistration extends Lambda implements Function1 {
    public static final NavigatorRegistration INSTANCE = new NavigatorRegistration();

    public NavigatorRegistration() {
        // Arity 1 tells Kotlin's Lambda base that this is a one-parameter function.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a ServiceRegistry fails here with ClassCastException, before
        // anything is registered.
        register((ServiceRegistry) p1);
        return Unit.INSTANCE;
    }

    // Registers the cool-down navigator under its callbacks type while holding the registry lock.
    public final void register(ServiceRegistry reg) {
        Intrinsics.checkNotNullParameter(reg, StringDecoder.decode("RxgNCB1RHioBDQ=="));
        if (CoolDownNavigatorImpl.INSTANCE == null) {
            return;
        }
        Lock lock = reg.getLock();
        lock.lock();
        try {
            ServiceRegistry.INSTANCE.getServices().put(CoolDownCallbacks.class, CoolDownNavigatorImpl.INSTANCE);
        } finally {
            // Unlocking in finally frees the lock even when put throws, so later registrations are
            // not left blocked.
            lock.unlock();
        }
    }
}

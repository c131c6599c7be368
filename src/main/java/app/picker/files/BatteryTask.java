package app.picker.files;

import android.app.Application;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import app.privacy.callbacks.ServiceKey;
import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.AbstractCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceRegistry;

public final class BatteryTask implements AbstractCache {
    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean z) {
        AbstractCache.Companion.attach(this, application, attribution, z);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return new Function1<ServiceRegistry, Unit>() {
            @Override
            public Unit invoke(ServiceRegistry registry) {
                Intrinsics.checkNotNullParameter(registry, StringDecoder.decode(""));
                FilePickerLauncher launcher = FilePickerLauncher.INSTANCE;
                if (launcher != null) {
                    Lock lock = registry.getLock();
                    lock.lock();
                    try {
                        ServiceRegistry.INSTANCE.getServices().put(ServiceKey.class, launcher);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        lock.unlock();
                    }
                }
                return Unit.INSTANCE;
            }
        };
    }
}

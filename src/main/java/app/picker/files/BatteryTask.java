package app.picker.files;

import android.app.Application;

import java.util.concurrent.locks.Lock;

import app.picker.core.codec.StringDecoder;
import app.privacy.callbacks.ServiceKey;
import app.privacy.lifecycle.Attribution;
import app.privacy.lifecycle.InitCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import platform.service.registry.core.ServiceRegistry;

public final class BatteryTask implements InitCallback {
    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application application, Attribution attribution, boolean z) {
        InitCallback.DefaultImpls.onAttributionComplete(this, application, attribution, z);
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
                FilePickerLauncher launcher = FilePickerLauncher.instance;
                if (launcher != null) {
                    Lock lock = registry.getLock();
                    lock.lock();
                    try {
                        ServiceRegistry.instance.getServices().put(ServiceKey.class, launcher);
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

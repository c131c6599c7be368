package app.binding.screen.row.detail;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.codec3.StringDecoder;
import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.AbstractCache;
import services.core.internal.registry.ServiceRegistry;

public final class BatteryTask implements AbstractCache {

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean b) {
        AbstractCache.Companion.attach(this, application, attribution, b);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean b) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onBaseContextAttached(Application application, boolean b, boolean b1) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean b, boolean b1) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean b) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public kotlin.jvm.functions.Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return RegistrantAction.INSTANCE;
    }
}

package app.list.item.res;

import android.app.Application;

import app.codec3.StringDecoder;
import app.privacy.lifecycle.AbstractCache;
import app.privacy.lifecycle.Account2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceRegistry;

public final class BatteryTask implements AbstractCache {
    @Override
    public void onBaseContextAttached(Application application, boolean agreed, boolean isAppOnCreateProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean isAppOnCreateProcess, boolean agreed) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isAppOnCreateProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean b) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean asyncTask) {
        AbstractCache.Companion.attach(this, application, attribution, asyncTask);
    }

    /**
     * Provides the action that registers this module's services.
     */
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return RegistrantAction.INSTANCE;
    }
}

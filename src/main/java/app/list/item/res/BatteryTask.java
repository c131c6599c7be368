package app.list.item.res;

import android.app.Application;

import app.codec3.StringDecoder;
import app.privacy.lifecycle.AbstractCache;
import app.privacy.lifecycle.Attribution;
import u917u92c.KotlinUnit;
import lang.jvm.functions.Transform;
import lang.jvm.internal.Preconditions;
import startup.core.service.registry.ServiceRegistry;

public final class BatteryTask implements AbstractCache {
    @Override
    public void onBaseContextAttached(Application application, boolean agreed, boolean isAppOnCreateProcess) {
        Preconditions.checkNotNull(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean isAppOnCreateProcess, boolean agreed) {
        Preconditions.checkNotNull(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isAppOnCreateProcess) {
        Preconditions.checkNotNull(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean b) {
        Preconditions.checkNotNull(application, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application application, Attribution attribution, boolean asyncTask) {
        AbstractCache.DefaultImpls.onAttributionComplete(this, application, attribution, asyncTask);
    }

    /**
     * Provides the action that registers this module's services.
     */
    @Override
    public Transform<ServiceRegistry, KotlinUnit> provideServiceRegistrant() {
        return RegistrantAction.INSTANCE;
    }
}

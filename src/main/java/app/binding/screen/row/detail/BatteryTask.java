package app.binding.screen.row.detail;

import android.app.Application;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;
import u917u92c.u92cu915u92f_2;

import app.scan.ui.codec.StringDecoder;
import app.startup.api.AttributionResult;
import app.privacy.lifecycle.InitCallback;
import services.core.common.registry.ServiceRegistry;

public final class BatteryTask implements InitCallback {

    @Override
    public void onAttributionComplete(Application application, AttributionResult attribution, boolean b) {
        InitCallback.DefaultImpls.onAttributionComplete(this, application, attribution, b);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean b) {
        u92fu93fu93f_2.किककू(application, StringDecoder.decode(""));
    }

    @Override
    public void onBaseContextAttached(Application application, boolean b, boolean b1) {
        u92fu93fu93f_2.किककू(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean b, boolean b1) {
        u92fu93fu93f_2.किककू(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean b) {
        u92fu93fu93f_2.किककू(application, StringDecoder.decode(""));
    }

    @Override
    public u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2<ServiceRegistry, u92cu915u92f_2> provideServiceRegistrant() {
        return RegistrantAction.INSTANCE;
    }
}

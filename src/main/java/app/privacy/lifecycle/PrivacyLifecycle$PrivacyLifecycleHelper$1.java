package app.privacy.lifecycle;

import u917u92c.u92cu915u92f_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;
import u917u930u917u92cu932u915u92fu932.u930u932u902.u930u932u902.u930u932u902.u915u93fu902u902u917u91fu92fu93f;

/** Default service registrant that registers nothing. */
public final class PrivacyLifecycle$PrivacyLifecycleHelper$1 extends
        u92fu92fu942_2 implements u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2 {
    /**
     * The registrant holds no state, so one instance serves every caller.
     */
    public static final PrivacyLifecycle$PrivacyLifecycleHelper$1 INSTANCE =
            new PrivacyLifecycle$PrivacyLifecycleHelper$1();

    public PrivacyLifecycle$PrivacyLifecycleHelper$1() {
        super (1);
    }

    /**
     * This untyped entry point casts its argument to the registry type, so any other type throws
     * ClassCastException. It always returns the same constant.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((u915u93fu902u902u917u91fu92fu93f) obj);
        return u92cu915u92f_2.रलं;
    }

    /**
     * Checks the receiver and makes no change to the registry.
     */
    public final void invoke(u915u93fu902u902u917u91fu92fu93f serviceRegistry) {
        u92fu93fu93f_2.किककू(serviceRegistry, "$this$null");
    }
}

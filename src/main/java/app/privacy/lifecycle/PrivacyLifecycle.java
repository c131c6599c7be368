package app.privacy.lifecycle;

import android.app.Application;

import u917u92c.u92cu915u92f_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;
import u917u930u917u92cu932u915u92fu932.u930u932u902.u930u932u902.u930u932u902.u915u93fu902u902u917u91fu92fu93f;

/**
 * Startup and privacy-agreement callbacks. Every default body sits in PrivacyLifecycleHelper, and
 * implementers call it with themselves as the first argument.
 */
public interface PrivacyLifecycle {

    void onBaseContextAttached(
            Application application, boolean inMainThread, boolean isPrivacyAgreementAgreed);

    void onPrivacyAgreementAgreed(Application application, boolean inMainThread);

    void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean inMainThread);

    void onAttributionComplete(Application application, Attribution attribution, boolean inMainThread);

    /**
     * Supplies a callback that takes the service registry. The default callback registers nothing.
     */
    u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2<u915u93fu902u902u917u91fu92fu93f, u92cu915u92f_2> provideServiceRegistrant();

    void onCreate(Application application, boolean inMainThread, boolean isPrivacyAgreementAgreed);

    /** Default implementations, called by implementing classes with the instance as first argument. */
    public final class PrivacyLifecycleHelper {
        /**
         * Only the reference arguments go through the check call, each with its parameter name.
         * The boolean flags are passed through and not used.
         */
        public static void onBaseContextAttached(PrivacyLifecycle lifecycle, Application application,
                boolean inMainThread, boolean isPrivacyAgreementAgreed) {
            u92fu93fu93f_2.किककू(lifecycle, "this");
            u92fu93fu93f_2.किककू(application, "application");
        }

        public static void onPrivacyAgreementAgreed(PrivacyLifecycle lifecycle, Application application,
                boolean inMainThread) {
            u92fu93fu93f_2.किककू(lifecycle, "this");
            u92fu93fu93f_2.किककू(application, "application");
        }

        public static void onPrivacyAgreementDisagreedWhenApplicationOnCreate(PrivacyLifecycle lifecycle,
                Application application, boolean inMainThread) {
            u92fu93fu93f_2.किककू(lifecycle, "this");
            u92fu93fu93f_2.किककू(application, "application");
        }

        public static void onAttributionComplete(PrivacyLifecycle lifecycle, Application application,
                Attribution attribution, boolean inMainThread) {
            u92fu93fu93f_2.किककू(lifecycle, "this");
            u92fu93fu93f_2.किककू(application, "application");
            u92fu93fu93f_2.किककू(attribution, "attribution");
        }

        public static u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2<u915u93fu902u902u917u91fu92fu93f, u92cu915u92f_2> provideServiceRegistrant(
                PrivacyLifecycle lifecycle) {
            u92fu93fu93f_2.किककू(lifecycle, "this");
            // This is one shared stateless instance, so every call returns the same object.
            return PrivacyLifecycle$PrivacyLifecycleHelper$1.INSTANCE;
        }

        public static void onCreate(PrivacyLifecycle lifecycle, Application application,
                boolean inMainThread, boolean isPrivacyAgreementAgreed) {
            u92fu93fu93f_2.किककू(lifecycle, "this");
            u92fu93fu93f_2.किककू(application, "application");
        }
    }
}

package app.privacy.lifecycle;

import android.app.Application;
import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import Common.util.process.impl.ProcessUtils;
import serviceregistry.core.api.impl.ServiceRegistry;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u930u932u902;
import u917u92c.u92cu915u92f_2;

/**
 * Forwards the lifecycle, privacy agreement and attribution callbacks to the
 * registrants collected from the wrapped application and to the application itself.
 */
public final class ApkCleanTask <T extends PrivacyLifecycle & CacheManageFragment & ActivityBinder & Preconditions> implements PrivacyLifecycle, ActivityBinder, Preconditions {

    /**
     * Its type bound lets it be cast to Preconditions and ActivityBinder. It is also the last
     * registrant.
     */
    public final T runAloneApplication;

    public ApkCleanTask(T runAloneApplication) {
        super();
        this.runAloneApplication = runAloneApplication;
    }

    @Override
    public u92fu93fu93f_2<ServiceRegistry, u92cu915u92f_2> provideServiceRegistrant() {
        return serviceRegistry -> {
            // Registrants run in list order: the collected ones first, then the wrapped
            // application.
            Iterator<PrivacyLifecycle> iterator = registrantsOf(ApkCleanTask.this).iterator();
            while (iterator.hasNext()) {
                iterator.next().provideServiceRegistrant().invoke(serviceRegistry);
            }
            return u92cu915u92f_2.रलं;
        };
    }

    @Override
    public Account2 getAttribution(Context context) {
        return ((Preconditions) runAloneOf(ApkCleanTask.this)).getAttribution(context);
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        return ((ActivityBinder) runAloneOf(ApkCleanTask.this)).isPrivacyAgreementAgreed(context);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
        Iterator<PrivacyLifecycle> iterator = registrantsOf(ApkCleanTask.this).iterator();
        while (iterator.hasNext()) {
            iterator.next().onBaseContextAttached(application, isMainProcess, isPrivacyAgreementAgreed);
        }
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
        Iterator<PrivacyLifecycle> iterator = registrantsOf(ApkCleanTask.this).iterator();
        while (iterator.hasNext()) {
            iterator.next().onCreate(application, isMainProcess, isPrivacyAgreementAgreed);
        }
    }

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean isMainProcess) {
        Iterator<PrivacyLifecycle> iterator = registrantsOf(ApkCleanTask.this).iterator();
        while (iterator.hasNext()) {
            iterator.next().onAttributionComplete(application, attribution, isMainProcess);
        }
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
        Iterator<PrivacyLifecycle> iterator = registrantsOf(ApkCleanTask.this).iterator();
        while (iterator.hasNext()) {
            iterator.next().onPrivacyAgreementAgreed(application, isMainProcess);
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMainProcess) {
        Iterator<PrivacyLifecycle> iterator = registrantsOf(ApkCleanTask.this).iterator();
        while (iterator.hasNext()) {
            iterator.next().onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, isMainProcess);
        }
    }

    // Waits for the attribution to be published, then delivers it once.
    public final void observeAttribution(final Application application) {
        AttributionObservable.INSTANCE.observe(new AttributionObservable.AttributionObserver() {

            @Override
            public void onChanged(AttributionObservable observable, Account2 attribution) {
                // The observer removes itself before delivering, so a second publication does not
                // deliver again.
                observable.deleteObserver(this);
                // Going through Prefs means that if init already delivered an attribution, this
                // one is dropped.
                Prefs.INSTANCE.run(attribution, new u92fu93fu93f_2<Account2, u92cu915u92f_2>() {

                    @Override
                    public u92cu915u92f_2 invoke(Account2 attributionFiltered) {
                        onAttributionComplete(application, attributionFiltered, ProcessUtils.isMainProcess());
                        return u92cu915u92f_2.रलं;
                    }

                });
            }

        });
    }

    public final List<PrivacyLifecycle> getRegistrants() {
        // This cast requires every element returned by collect() to be a PrivacyLifecycle.
        // Otherwise the dispatch loops fail.
        return (List<PrivacyLifecycle>) registrants.getValue();
    }

    public final void init(final Application application) {
        onCreate(application, ProcessUtils.isMainProcess(), isPrivacyAgreementAgreed(application));
        if (isPrivacyAgreementAgreed(application)) {
            // AccelSampler shares its flag with the AccountStore path, so onPrivacyAgreementAgreed
            // fires at most once.
            AccelSampler.INSTANCE.run(new u930u932u902<u92cu915u92f_2>() {

                @Override
                public u92cu915u92f_2 invoke() {
                    onPrivacyAgreementAgreed(application, ProcessUtils.isMainProcess());
                    return u92cu915u92f_2.रलं;
                }

            });
            Account2 attribution = getAttribution(application);
            // A null result means no attribution is known yet, so delivery waits for
            // AttributionObservable.
            if (attribution != null) {
                Prefs.INSTANCE.run(attribution, new u92fu93fu93f_2<Account2, u92cu915u92f_2>() {

                    @Override
                    public u92cu915u92f_2 invoke(Account2 attributionFiltered) {
                        onAttributionComplete(application, attributionFiltered, ProcessUtils.isMainProcess());
                        return u92cu915u92f_2.रलं;
                    }

                });
            } else {
                observeAttribution(application);
            }
        } else {
            // Any AccountStore change triggers onPrivacyAgreementAgreed, and only once.
            AccountStore.INSTANCE.observe(new AccountStore.Creator() {

                @Override
                public void onChanged(AccountStore observable) {
                    observable.deleteObserver(this);
                    AccelSampler.INSTANCE.run(new u930u932u902<u92cu915u92f_2>() {

                        @Override
                        public u92cu915u92f_2 invoke() {
                            onPrivacyAgreementAgreed(application, ProcessUtils.isMainProcess());
                            return u92cu915u92f_2.रलं;
                        }

                    });
                }

            });
            // Both observers are registered before the disagreed callback, so a change published
            // during that callback is still seen.
            observeAttribution(application);
            onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, ProcessUtils.isMainProcess());
        }
    }

    public final void attachBaseContext(Context base, Application application) {
        // Registrants register their services before any lifecycle callback runs.
        provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        // This counts as the main process when the process name equals the package name.
        onBaseContextAttached(application, Objects.equals(base.getPackageName(), ProcessUtils.getCurrentProcessName()), isPrivacyAgreementAgreed(application));
    }

    // The collected registrants followed by the wrapped application itself.
    public final u917u92c.u917u92fu938u902u938u930_2 registrants = u917u92c.u930u942u942u915u92fu930u942u915u942_2.रलं(u917u92c.u92fu942_2.SYNCHRONIZED, () -> {
        // The wrapped application is appended after the collected registrants, so it is called
        // last.
        List collect = u917u92c.u930u902u942u93fu91fu942u94du915u92c.u91fu92f_2.किटससक(((CacheManageFragment) runAloneOf(this)).collect(), runAloneOf(this));
        return collect;
    });

    public static final PrivacyLifecycle runAloneOf(ApkCleanTask<?> $this) {
        return $this.runAloneApplication;
    }

    public static final List registrantsOf(ApkCleanTask<?> $this) {
        return $this.getRegistrants();
    }

}

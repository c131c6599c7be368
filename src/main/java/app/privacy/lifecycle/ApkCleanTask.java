/*
 * Wraps an application object and fans out its lifecycle, privacy-agreement and attribution
 * callbacks to a lazily built list: whatever the application's collect() returns, followed by the
 * application itself. attachBaseContext first runs every registrant's service registrant against
 * the shared ServiceRegistry, then sends onBaseContextAttached. init sends onCreate, then either
 * delivers agreement and attribution at once or waits for AccountStore and AttributionObservable
 * notifications. AccelSampler and Prefs gate those two deliveries through static flags, so each
 * fires at most once per process.
 */
package app.privacy.lifecycle;

import android.app.Application;
import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.blankj.utilcode.util.ProcessUtils;
import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Forwards the lifecycle, privacy agreement and attribution callbacks to the
 * registrants collected from the wrapped application and to the application itself.
 */
public final class ApkCleanTask <T extends PrivacyLifecycle & ServiceCollector & PrivacyAgreementChecker & Preconditions> implements PrivacyLifecycle, PrivacyAgreementChecker, Preconditions {

    /**
     * Its type bound lets it be cast to Preconditions and PrivacyAgreementChecker. It is also the last
     * registrant.
     */
    public final T runAloneApplication;

    public ApkCleanTask(T runAloneApplication) {
        super();
        this.runAloneApplication = runAloneApplication;
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Registrants are walked in list order, so the wrapped application registers its services
        // last; invoking this builds the lazy list if it is not built yet.
        return serviceRegistry -> {
            Iterator<PrivacyLifecycle> iterator = registrantsOf(ApkCleanTask.this).iterator();
            while (iterator.hasNext()) {
                iterator.next().provideServiceRegistrant().invoke(serviceRegistry);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public Account2 getAttribution(Context context) {
        // Attribution and agreement queries are answered by the wrapped application alone, not by
        // the collected registrants.
        return ((Preconditions) runAloneOf(ApkCleanTask.this)).getAttribution(context);
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        return ((PrivacyAgreementChecker) runAloneOf(ApkCleanTask.this)).isPrivacyAgreementAgreed(context);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
        // Each dispatch loop calls the registrants in list order; an exception from one stops the
        // rest for that callback.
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
        // The observer sits on the process-wide AttributionObservable until the first attribution
        // is published.
        AttributionObservable.INSTANCE.register(new AttributionObservable.AttributionObserver() {

            @Override
            public void onAttributionChanged(AttributionObservable observable, Account2 attribution) {
                // Removing itself first means a later publish does not reach this observer again.
                observable.deleteObserver(this);
                // Prefs' flag is shared with the direct delivery in init, so whichever path
                // reaches it first is the only one that calls onAttributionComplete.
                Prefs.INSTANCE.run(attribution, new Function1<Account2, Unit>() {

                    @Override
                    public Unit invoke(Account2 attributionFiltered) {
                        onAttributionComplete(application, attributionFiltered, ProcessUtils.isMainProcess());
                        return Unit.INSTANCE;
                    }

                });
            }

        });
    }

    public final List<PrivacyLifecycle> getRegistrants() {
        // The first call computes the list under synchronization; later calls reuse that same
        // list, so collect() runs only once.
        return (List<PrivacyLifecycle>) registrants.getValue();
    }

    public final void init(final Application application) {
        // onCreate always goes out before any agreement or attribution callback from init.
        onCreate(application, ProcessUtils.isMainProcess(), isPrivacyAgreementAgreed(application));
        if (isPrivacyAgreementAgreed(application)) {
            // AccelSampler's once-only flag also guards the AccountStore path below, so agreement
            // is reported at most once.
            AccelSampler.INSTANCE.run(new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    onPrivacyAgreementAgreed(application, ProcessUtils.isMainProcess());
                    return Unit.INSTANCE;
                }

            });
            // A non-null attribution is delivered now; null means none is known yet, so delivery
            // waits for AttributionObservable.
            Account2 attribution = getAttribution(application);
            if (attribution != null) {
                Prefs.INSTANCE.run(attribution, new Function1<Account2, Unit>() {

                    @Override
                    public Unit invoke(Account2 attributionFiltered) {
                        onAttributionComplete(application, attributionFiltered, ProcessUtils.isMainProcess());
                        return Unit.INSTANCE;
                    }

                });
            } else {
                observeAttribution(application);
            }
        } else {
            // Not agreed yet: the first AccountStore notifyChanged removes this observer and
            // reports agreement.
            AccountStore.INSTANCE.observe(new AccountStore.Creator() {

                @Override
                public void onChanged(AccountStore observable) {
                    observable.deleteObserver(this);
                    AccelSampler.INSTANCE.run(new Function0<Unit>() {

                        @Override
                        public Unit invoke() {
                            onPrivacyAgreementAgreed(application, ProcessUtils.isMainProcess());
                            return Unit.INSTANCE;
                        }

                    });
                }

            });
            // The attribution watcher is registered even before agreement, so attribution can
            // arrive before onPrivacyAgreementAgreed.
            observeAttribution(application);
            // The disagreement callback is sent only after both observers are in place.
            onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, ProcessUtils.isMainProcess());
        }
    }

    public final void attachBaseContext(Context base, Application application) {
        // Services are registered before onBaseContextAttached, and this call builds the
        // registrant list.
        provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        // The main-process flag compares the package name with the process name: package "a.b" in
        // process "a.b:remote" gives false.
        onBaseContextAttached(application, Objects.equals(base.getPackageName(), ProcessUtils.getCurrentProcessName()), isPrivacyAgreementAgreed(application));
    }

    // The collected registrants followed by the wrapped application itself.
    public final kotlin.Lazy registrants = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, () -> {
        // The wrapped application is cast to ServiceCollector, which its type bound allows, and
        // appended: if collect() returns [A, B], the list is [A, B, app].
        List collect = kotlin.collections.CollectionsKt.plus(((ServiceCollector) runAloneOf(this)).collect(), runAloneOf(this));
        return collect;
    });

    /**
     * Static accessors used from the lambdas and anonymous classes above to reach the wrapped
     * application and the registrant list.
     */
    public static final PrivacyLifecycle runAloneOf(ApkCleanTask<?> $this) {
        return $this.runAloneApplication;
    }

    public static final List registrantsOf(ApkCleanTask<?> $this) {
        return $this.getRegistrants();
    }

}

/*
 * Hooks app startup into the privacy lifecycle. A registrant is registered as soon as the base
 * context is attached, while the cache is set up only once the privacy agreement is accepted. The
 * remaining callbacks are either empty or delegate to the helper's default behaviour.
 */
package app.core.ui.base;

import android.app.Application;

import app.core.ui.base.cache.AbstractCache;
import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.PrivacyLifecycle;
import common.service.registry.Registrant;
import common.service.registry.RegistrantHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import services.core.internal.registry.ServiceRegistry;

public final class ApplicationInitializer implements PrivacyLifecycle {
  @Override
  public void onAttributionComplete(
      Application application,
      Account2 attribution,
      boolean isMainProcess
  ) {
    PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(this,application,attribution,isMainProcess);
  }

  @Override
  public void onBaseContextAttached(Application application, boolean isMainProcess,
      boolean isPrivacyAgreed) {
    // This runs without checking isMainProcess or isPrivacyAgreed, so registration happens before
    // any agreement decision.
    RegistrantHolder.register(new Registrant());
  }

  @Override
  public void onCreate(Application application, boolean isMainProcess,
      boolean isPrivacyAgreed) {
  }

  @Override
  public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
    // The cache is built from the application passed in here, and both process flags are ignored.
    AbstractCache.Companion.init(application);
  }

  @Override
  public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application,
      boolean isMainProcess) {
  }

  @Override
  public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
    // Returns the helper's default registrant rather than a custom one.
    return PrivacyLifecycle.PrivacyLifecycleHelper.provideServiceRegistrant(this);
  }
}

package app.filetypes.core.media;

import android.app.Application;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.privacy.callbacks.ContextInitializer;
import app.codec3.StringDecoder;
import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.PrivacyLifecycle;
import services.core.internal.registry.ServiceRegistry;

public final class PrivacySdkAdapter implements PrivacyLifecycle {
   @Override
   public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
      return PrivacySdkAdapter::registerServices;
   }

   // Registers the privacy initializer as the ContextInitializer service while holding the registry lock.
   private static Unit registerServices(ServiceRegistry registry) {
      Intrinsics.checkNotNullParameter(registry, StringDecoder.decode(""));
      PrivacyCallbackImpl initializer = PrivacyCallbackImpl.INSTANCE;
      if (initializer != null) {
         Lock lock = registry.getLock();
         lock.lock();

         try {
            ServiceRegistry.INSTANCE.getServices().put(ContextInitializer.class, initializer);
            Unit unit = Unit.INSTANCE;
         } finally {
            lock.unlock();
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public void onAttributionComplete(Application application, Account2 attribution, boolean privateService) {
      PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(this, application, attribution, privateService);
   }

   @Override
   public void onBaseContextAttached(Application application, boolean privateService, boolean isReplace) {
      Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
   }

   @Override
   public void onCreate(Application application, boolean privateService, boolean isReplace) {
      Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
   }

   @Override
   public void onPrivacyAgreementAgreed(Application application, boolean privateService) {
      Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
   }

   @Override
   public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean privateService) {
      Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
   }
}

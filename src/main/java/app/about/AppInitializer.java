package app.about;

import android.app.Application;

import app.codec3.StringDecoder;
import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.AbstractCache;
import services.core.internal.registry.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Initializer that delegates service registration to [RegistryInitializer].
 */
public final class AppInitializer implements AbstractCache {

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean flag) {
        AbstractCache.Companion.attach(this, application, attribution, flag);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return RegistryInitializer.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isPrivacySdkDebuggable) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isPrivacySdkDebuggable) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isPrivacySdkDebuggable) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isPrivacySdkDebuggable) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }
}

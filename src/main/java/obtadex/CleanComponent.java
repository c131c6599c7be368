package obtadex;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import services.core.internal.registry.ServiceRegistry;

import app.privacy.lifecycle.PrivacyLifecycle;
import app.privacy.lifecycle.Account2;
import app.codec3.StringDecoder;

public final class CleanComponent implements PrivacyLifecycle {

	@Override
	public void onAttributionComplete(
			final Application application,
			final Account2 attribution,
			final boolean flag) {
		PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(this, application, attribution, flag);
	}

	@Override
	public void onBaseContextAttached(
			final Application application,
			final boolean hasAgreedPrivacy,
			final boolean isShowPrivacyPage) {
		Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
	}

	@Override
	public void onCreate(
			final Application application,
			final boolean hasAgreedPrivacy,
			final boolean isShowPrivacyPage) {
		Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
	}

	@Override
	public void onPrivacyAgreementAgreed(
			final Application application,
			final boolean isShowPrivacyPage) {
		Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
	}

	@Override
	public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(
			final Application application,
			final boolean isShowPrivacyPage) {
		Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
	}

	@Override
	public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
		return CleanComponent$1.INSTANCE;
	}
}

package trade.cleanup.matrices.app

import android.app.Application
import android.content.Context
import android.content.Intent
import app.codec3.StateManager
import app.policy.dialog.PrivacyStore
import app.privacy.lifecycle.Account2
import app.privacy.lifecycle.ApkCleanTask
import app.privacy.lifecycle.Preconditions
import app.privacy.lifecycle.PrivacyAgreementChecker
import app.privacy.lifecycle.PrivacyLifecycle
import app.privacy.lifecycle.ServiceCollector
import com.tencent.tinker.entry.ApplicationLike
import services.core.internal.registry.ServiceRegistry

/**
 * The app's own start, created by TinkerApplicationLikeImpl with the Application and its start times.
 * It runs the privacy lifecycle: every module callback registers its services, then hears the
 * start, the privacy agreement and the install attribution.
 */
class App(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : ApplicationLike(
    application, tinkerFlags, tinkerLoadVerifyFlag,
    applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent
), PrivacyLifecycle, ServiceCollector, PrivacyAgreementChecker, Preconditions {

    private val lifecycle = ApkCleanTask(this)

    override fun onBaseContextAttached(base: Context) {
        launchElapsedTime = applicationStartElapsedTime
        lifecycle.attachBaseContext(base, application)
    }

    override fun onCreate() {
        // The permission requester and its all-files-access receiver, before any screen asks for it.
        app.permission.AppInitializer.INSTANCE.init(application)
        lifecycle.init(application)
    }

    /** The module callbacks, in the order they hear the lifecycle. */
    override fun collect(): List<PrivacyLifecycle> = listOf<PrivacyLifecycle>(
        app.privacy.callbacks.BatteryTask(),
        app.list.item.res.BatteryTask(),
        app.about.AppInitializer(),
        app.heater.ui.AppModuleInitializer(),
        app.filetypes.core.media.PrivacySdkAdapter(),
        app.sdk.core.startup.BatteryTask(),
        app.binding.screen.row.detail.BatteryTask(),
        app.picker.files.BatteryTask(),
        obtadex.CleanComponent(),
        app.obtadex.res.ApplicationCallbacks(),
        app.lib.base.util.SdkInitPlugin(),
        app.lib.base.startup.AppInitializer()
    )

    override fun isPrivacyAgreementAgreed(context: Context): Boolean =
        PrivacyStore.COMPANION.store.isPrivacyAgreementAgreed(context)

    override fun getAttribution(context: Context): Account2? =
        StateManager.INSTANCE.get().getRecordedState(context)

    override fun onBaseContextAttached(application: Application, inMainThread: Boolean, isPrivacyAgreementAgreed: Boolean) =
        PrivacyLifecycle.PrivacyLifecycleHelper.onBaseContextAttached(this, application, inMainThread, isPrivacyAgreementAgreed)

    override fun onCreate(application: Application, inMainThread: Boolean, isPrivacyAgreementAgreed: Boolean) =
        PrivacyLifecycle.PrivacyLifecycleHelper.onCreate(this, application, inMainThread, isPrivacyAgreementAgreed)

    /** Once the user has agreed: the clean SDK's start (app/clean/task/AppInitializer gives ScanEngine its settings). */
    override fun onPrivacyAgreementAgreed(application: Application, inMainThread: Boolean) =
        app.clean.task.AppInitializer().init(application)

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(application: Application, inMainThread: Boolean) =
        PrivacyLifecycle.PrivacyLifecycleHelper.onPrivacyAgreementDisagreedWhenApplicationOnCreate(this, application, inMainThread)

    override fun onAttributionComplete(application: Application, attribution: Account2, inMainThread: Boolean) =
        PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(this, application, attribution, inMainThread)

    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit =
        PrivacyLifecycle.PrivacyLifecycleHelper.provideServiceRegistrant(this)

    companion object {
        @Volatile
        private var launchElapsedTime = 0L

        /** The elapsed-realtime clock at the app's launch. */
        @JvmStatic
        fun get(): Long = launchElapsedTime
    }
}

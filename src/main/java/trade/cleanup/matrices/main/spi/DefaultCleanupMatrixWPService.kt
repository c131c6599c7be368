/*
 * Routes each service call to an app singleton. The version and manifest URLs come from AppInfo,
 * the policy and agreement URLs from AccountStore, the paid cool-down scan from CoolDownCallbacks,
 * and the About screen from AboutActivity.
 */
package trade.cleanup.matrices.main.spi

import android.content.Context

import defPackage.AboutActivity
import screens.WebActivity

import common.lib.core.task.battery.BatteryTask
import app.privacy.callbacks.AppInfo
import app.codec3.AccountStore
import app.privacy.callbacks.CoolDownCallbacks
import app.scan.ui.cooldown.model.CoolDownConfig as CoolDownScanConfig

/**
 * Being a public class with a no-argument constructor, it meets ServiceLoader's needs for a
 * provider that getOrThrow can create.
 */
class DefaultCleanupMatrixWPService : CleanupMatrixWPService {
    /**
     * daltarix gives back nothing more than BatteryTask.isSupported for the context passed in.
     */
    override fun daltarix(context: Context) = BatteryTask.isSupported(context)

    override fun getAppVersion(context: Context) = AppInfo.INSTANCE.get().getVersionName(context)
    override fun startAboutUsActivity(context: Context) {
        AboutActivity.companion.start(context)
    }

    override fun startPaidCoolDownScanningActivity(activity: Context, config: CoolDownScanConfig) {
        CoolDownCallbacks.INSTANCE.get().startPaidCoolDownScanningActivity(activity, config)
    }

    // 个人信息清单
    override fun startPersonalInfoManifestActivity(context: Context) {
        // All four web document methods open their URL in WebActivity and pass the same false
        // flag.
        WebActivity.Companion().openUrl(context, AppInfo.INSTANCE.get().personalInfoManifestUrl(context), false)
    }

    // 隐私政策
    override fun startPrivacyPolicyActivity(context: Context) {
        WebActivity.Companion().openUrl(context, AccountStore.INSTANCE.getPolicyUrl(context), false)
    }

    override fun startThirdPartyInfoManifestActivity(context: Context) {
        WebActivity.Companion().openUrl(context, AppInfo.INSTANCE.get().thirdPartyInfoManifestUrl(context), false)
    }

    // 软件使用协议
    override fun startUserAgreementActivity(context: Context) {
        WebActivity.Companion().openUrl(context, AccountStore.INSTANCE.getUserAgreementUrl(context), false)
    }
}

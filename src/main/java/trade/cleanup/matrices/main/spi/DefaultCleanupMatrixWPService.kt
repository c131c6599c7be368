package trade.cleanup.matrices.main.spi

import android.content.Context

import defPackage.AboutActivity
import defPackage.WebActivity

import common.lib.core.task.battery.BatteryTask
import app.privacy.callbacks.AppInfo
import app.privacy.callbacks.ConfigProvider
import app.privacy.callbacks.CoolDownCallbacks
import common.lib.core.provider.cooldown.CoolDownScanConfig

/**
 * Each method forwards to an app-level helper or activity and holds no state of its own.
 */
class DefaultCleanupMatrixWPService : CleanupMatrixWPService {
    /**
     * True when BatteryTask supports the given context.
     */
    override fun daltarix(context: Context) = BatteryTask.isSupported(context)

    override fun getAppVersion(context: Context) = AppInfo.instance().appVersion(context)
    override fun startAboutUsActivity(context: Context) {
        AboutActivity.start(context)
    }

    /**
     * The parameter is named activity but typed Context, and it is passed on unchanged.
     */
    override fun startPaidCoolDownScanningActivity(activity: Context, config: CoolDownScanConfig) {
        CoolDownCallbacks.instance().startPaidCoolDownScanningActivity(activity, config)
    }

    // 个人信息清单
    override fun startPersonalInfoManifestActivity(context: Context) {
        // Manifest URLs come from AppInfo, while policy and agreement URLs come from
        // ConfigProvider.
        WebActivity.start(context, AppInfo.instance().personalInfoManifestUrl(context))
    }

    // 隐私政策
    override fun startPrivacyPolicyActivity(context: Context) {
        WebActivity.start(context, ConfigProvider.instance().privacyPolicyUrl(context))
    }

    override fun startThirdPartyInfoManifestActivity(context: Context) {
        WebActivity.start(context, AppInfo.instance().thirdPartyInfoManifestUrl(context))
    }

    // 软件使用协议
    override fun startUserAgreementActivity(context: Context) {
        WebActivity.start(context, ConfigProvider.instance().userAgreementUrl(context))
    }
}

/*
 * Installs a plugin's downloaded APK. The two-argument install always asks for the dialog check.
 * The three-argument form finds the file and may hand the plugin to DialogScheduler instead of
 * installing. Otherwise it installs and shows a toast, returning true only when installApk was
 * reached.
 */
package ads.util;

import android.content.Context;

import java.io.File;

import app.dialog2.DialogScheduler;
import app.toast.ToastUtils;
import app.config.store.AppPackageInfo;
import app.plugin.PluginInfo;

public class ApkInstaller {
    public static boolean install(Context context, PluginInfo pluginInfo) {
        return install(context, pluginInfo, true);
    }

    public static boolean install(Context context, PluginInfo pluginInfo, boolean isShowDialog) {
        File apkFile = ApkUtils.getApkFile(context, pluginInfo);
        if (apkFile == null || !apkFile.exists()) {
            return false;
        }
        if (isShowDialog && DialogScheduler.isShowing(context)) {
            DialogScheduler.show(context, pluginInfo);
            return false;
        }
        AppPackageInfo.installApk(context, apkFile);
        ToastUtils.show(context.getApplicationContext(), pluginInfo);
        return true;
    }
}

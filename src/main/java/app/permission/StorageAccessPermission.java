/*
 * Custom permission handler that PermissionGuide calls for the key registered in AppInitializer.
 * It reports and requests all-files storage access through the system settings screen instead of a
 * runtime dialog.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import app.keepalive.battery.PermissionReceiver;

import app.codec3.StringDecoder;

/**
 * 自定义跳转权限申请
 */
public class StorageAccessPermission extends PermissionReceiver {

    // 是否具有权限
    @Override
    public boolean hasPermission(Context context, String permission) {
        // Both arguments are ignored; the result is the global external-storage-manager state.
        return Environment.isExternalStorageManager();
    }

    // 动态申请权限
    @Override
    public boolean requestPermission(Activity activity) {
        Intent intent = new Intent(StringDecoder.decode("AgIBEwEcFHEeBAAGAA0CAE0hJC8vMjUALDEkLSgvKSwlJSkkPSoxHC4kJyE2MyAhLiU2Mic6Pg=="));
        Uri packageUri = Uri.parse(StringDecoder.decode("Ew0GCg8SFWU=") + activity.getPackageName());
        intent.setData(packageUri);
        // The result comes back through onActivityResult with request code 1024. Returning true
        // only means the settings screen was launched.
        activity.startActivityForResult(intent, 1024);
        return true;
    }
}

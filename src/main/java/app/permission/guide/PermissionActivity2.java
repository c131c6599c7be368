/*
 * Shows a guide screen for one named permission and closes it when asked. start checks the name
 * against PermissionState and launches the screen through createIntent. onCreate reads the name
 * back and registers CloseReceiver for two broadcast actions, and onDestroy unregisters it.
 * onResume and onPause keep PermissionState's isGuideShowing flag matched to whether the screen is
 * in the foreground.
 */
package app.permission.guide;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.permission.guide.item.PermissionState;

/**
 * 权限引导基础页面，收到关闭广播时结束自身
 */
public class PermissionActivity2 extends Activity {
    public String permissionName;

    public BroadcastReceiver closeReceiver;


    /**
     * Returns without doing anything when the context is null, when PermissionState has no entry
     * for the name, or when no intent can be built; a failed launch is swallowed too.
     */
    public static <T extends PermissionActivity2>void start(Class<T> cls, Context context, String permissionName) {
        if (context == null) {
            return;
        }

        if (PermissionState.getInstance().find(permissionName) == null) {
            return;
        }

        Intent intent = createIntent(cls, context, permissionName);
        if (intent == null) {
            return;
        }

        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * A null or empty name yields null. Starting an activity from a non-activity context, such as
     * a service or the application, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in
     * that case.
     */
    public static <T extends PermissionActivity2>Intent createIntent(Class<T> cls, Context context, String permissionName) {
        if (context == null || TextUtils.isEmpty(permissionName)) {
            return null;
        }

        Intent intent = new Intent(context, cls);
        intent.putExtra("permission_name", permissionName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver is registered before the name is checked, so a screen that finishes at once
        // still unregisters it in onDestroy.
        IntentFilter intentFilter = new IntentFilter("check_permission_close");
        intentFilter.addAction("close_permission_guide");
        closeReceiver = new CloseReceiver(this);
        registerReceiver(closeReceiver, intentFilter);

        Intent intent = getIntent();
        if (intent != null) {
            permissionName = intent.getStringExtra("permission_name");
            if (TextUtils.isEmpty(permissionName)) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != closeReceiver) {
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PermissionState.getInstance().isGuideShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        PermissionState.getInstance().isGuideShowing = true;
    }


    public static class CloseReceiver extends BroadcastReceiver {
        public final Activity activity;

        public CloseReceiver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Avoids a second finish when both actions arrive or the screen is already closing.
            if (activity.isFinishing()) {
                return;
            }

            activity.finish();
        }
    }
}

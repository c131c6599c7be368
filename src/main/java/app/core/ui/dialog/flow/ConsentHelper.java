package app.core.ui.dialog.flow;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The storage-access gate of the scan tiles: whether the user has let the app read and delete files,
 * and the flow that asks for it (the explaining dialog, then the system request made by a headless
 * fragment) and then runs the tile's granted or denied action.
 */
public final class ConsentHelper {

    public static final ConsentHelper INSTANCE = new ConsentHelper();

    /** The tag of the headless request fragment in the activity's fragment manager. */
    public static final String REQUEST_TAG = "consent_request";

    private Function0<Unit> pendingGranted;
    private Function0<Unit> pendingDenied;

    private ConsentHelper() {
    }

    /** True when the app may read and delete the files of shared storage. */
    public boolean hasConsent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // What Environment.isExternalStorageManager() asks, for this app's own uid.
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    context.getApplicationInfo().uid, context.getPackageName());
            if (mode == AppOpsManager.MODE_DEFAULT) {
                return ContextCompat.checkSelfPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }
            return mode == AppOpsManager.MODE_ALLOWED;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows {@code dialog}; on its confirm, adds a fragment of {@code requestFragment} (which makes the
     * system request and answers through {@link #onResult}); on its cancel, runs {@code onDenied}.
     */
    public void requestConsent(FragmentActivity activity, Class<? extends Fragment> requestFragment, ConsentDialog dialog,
                               Function0<Unit> onGranted, Function0<Unit> onDenied) {
        pendingGranted = onGranted;
        pendingDenied = onDenied;
        dialog.show(() -> {
            if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
                return;
            }
            Fragment fragment;
            try {
                fragment = requestFragment.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            activity.getSupportFragmentManager().beginTransaction().add(fragment, REQUEST_TAG).commitNow();
        }, () -> onResult(activity, false));
    }

    /** Called once the request is over: runs the waiting granted action if access is now given, else the denied one. */
    public void onResult(Context context, boolean askedSystem) {
        Function0<Unit> granted = pendingGranted;
        Function0<Unit> denied = pendingDenied;
        pendingGranted = null;
        pendingDenied = null;
        if (askedSystem && hasConsent(context)) {
            if (granted != null) {
                granted.invoke();
            }
        } else if (denied != null) {
            denied.invoke();
        }
    }
}

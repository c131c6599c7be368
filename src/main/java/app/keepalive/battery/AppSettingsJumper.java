package app.keepalive.battery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

public class AppSettingsJumper {

	public static void openAppDetails(final Context context, final String packageName) {
		final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setData(Uri.parse("package:" + packageName));
		// A non-Activity context needs a new task to start an activity.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
		} catch (final Exception ex) {
			intent.setData(Uri.fromParts("package", packageName, null));
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				PermissionLogger.log("jump_setting_open_error", Build.BRAND + "_" + Build.MODEL,
						android.os.Build.VERSION.RELEASE);
			}
		}
	}

	public static void openCurrentAppDetails(final Context context) {
		openAppDetails(context, context.getPackageName());
	}

	/**
	 * Returns true if the permission has not been recorded for this activity yet, or if a rationale
	 * should be shown for it; false if the activity or the permission is missing.
	 *
	 * @param activity The current activity.
	 * @return Whether the permission may still be requested.
	 */
	public static boolean canDrawOverlay(final Activity activity, final String followUp) {
		if (activity != null && !TextUtils.isEmpty(followUp)) {
			final boolean has = ActivityCompat.shouldShowRequestPermissionRationale(activity, followUp);
			// Not yet recorded means it has never been asked, so it may still be requested.
			return PrefsStore.hasApplied(activity, followUp) ? has : true;
		}
		return false;
	}
}

/*
 * Sends permission events as Bundles through AppContextHolder.sendEvent under the lib_permission
 * name. The shorter log overloads chain down to the four-string form, and nothing is sent while
 * enabled is false.
 */
package app.keepalive.battery;

import android.os.Bundle;
import android.text.TextUtils;

import app.device.store.util.AppContextHolder;

public class PermissionLogger {

	public static boolean enabled;

	public static void log(String code) {
		log(code, null);
	}

	public static void log(String code, String value) {
		log(code, value, null);
	}

	public static void log(String code, String value, String type) {
		log(code, value, type, null);
	}

	/**
	 * Empty or null value, type and text are left out of the bundle rather than stored as keys.
	 */
	public static void log(String code, String value, String type, String text) {
		if (enabled) {
			Bundle bundle = new Bundle();
			bundle.putString("name_s", code);
			if (!TextUtils.isEmpty(value)) {
				bundle.putString("action_s", value);
			}
			if (!TextUtils.isEmpty(type)) {
				bundle.putString("type_s", type);
			}
			if (!TextUtils.isEmpty(text)) {
				bundle.putString("text_s", text);
			}
			log(bundle);
		}
	}

	public static void log(Bundle bundle) {
		if (enabled && bundle != null) {
			AppContextHolder.sendEvent("lib_permission", 67247477, bundle);
		}
	}

	public static void setEnabled(boolean enabled) {
		PermissionLogger.enabled = enabled;
	}

}

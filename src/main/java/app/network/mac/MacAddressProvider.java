/*
 * Reports device and network details: a MAC address looked up once per instance, fixed placeholder
 * identifiers, the connection type and the locale string. getInstance builds one shared instance
 * lazily, and every lookup catches its errors and returns a default.
 */
package app.network.mac;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.sdk.core.network.DeviceIdProvider;

public class MacAddressProvider {
	public String macAddress;
	public static MacAddressProvider instance;

	public MacAddressProvider(Context context) {
		try {
			// A null lookup result throws here too; it is logged and the finally block substitutes
			// the default.
			macAddress = DeviceIdProvider.MacLookup.getMacInfo(null, context).getMacAddress();
		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			// Fall back to an all-zero address when the lookup fails or yields nothing
			if (TextUtils.isEmpty(macAddress)) {
				macAddress = "00:00:00:00:00:00";
			}
		}
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getDeviceId() {
		return "000000000000000";
	}
	public String getImei() {
		return "000000000000000";
	}

	public static NetworkType getNetworkType(Context context) {
		try {
			NetworkInfo info = DeviceIdProvider.MacLookup.getNetworkInfo(null, context);
			// Mobile maps by subtype, Wi-Fi to WIFI, anything else or null to NONE.
			if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
				return NetworkType.fromSubtype(info.getSubtype());
			} else if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
				return NetworkType.WIFI;
			} else {
				return NetworkType.NONE;
			}
		} catch (Exception ignored) {
		}
		return NetworkType.NONE;
	}

	public static String getLocale(Context context) {
		if (context == null) return "";
		else try {
			return context.getResources().getConfiguration().locale.toString();
		} catch (Throwable ignored) {
		}
		return "";
	}

	public static MacAddressProvider getInstance(Context context) {
		// Only the first call's context is used; later arguments are ignored.
		if (instance == null) {
			instance = new MacAddressProvider(context);
		}
		return instance;
	}
}

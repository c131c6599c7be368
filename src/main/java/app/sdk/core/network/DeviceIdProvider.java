package app.sdk.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The device's network identity, asked of the system services. */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    public static final class MacLookup {

        private MacLookup() {
        }

        /** The Wi-Fi connection (its MAC address among it), from the given manager or else the context's. */
        public static WifiInfo getMacInfo(WifiManager manager, Context context) {
            if (manager == null) {
                manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }
            return manager == null ? null : manager.getConnectionInfo();
        }

        /** The active network, from the given manager or else the context's; null when there is none. */
        public static NetworkInfo getNetworkInfo(ConnectivityManager manager, Context context) {
            if (manager == null) {
                manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            return manager == null ? null : manager.getActiveNetworkInfo();
        }
    }
}

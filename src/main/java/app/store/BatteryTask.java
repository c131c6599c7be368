package app.store;

import android.content.Context;

import app.plugin.PluginInfo;
import app.config.store.CarrierCountryResolver;
import app.config.store.EnvironmentChecks;

public class BatteryTask {


    /**
     * All checks are evaluated before they are combined.
     */
    public static boolean isEligible(Context context, PluginInfo data) {
        // Null plugin info makes the plugin ineligible, but the connectivity and data checks below
        // still run.
        boolean isMobile = data != null && data.isActive();
        boolean isNetworkConnected = EnvironmentChecks.isConnected(context);
        boolean isData = EnvironmentChecks.isDataAllowed(context);
        return isMobile && isNetworkConnected && isData;
    }

    /**
     * Whether the app was not installed by the Play Store while the resolver check passes.
     */
    public static boolean isFromOtherStore(Context context) {
        boolean installedOtherStore = CarrierCountryResolver.isAvailable(context);
        // A null installer name is not equal to the Play Store name, so it counts as another
        // store.
        String installed = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return !"com.android.vending".equals(installed) && installedOtherStore;
    }
}

package app.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.Tasks;
import app.media.common.Filter;
import app.media.common.StateListener;
import common.plugin.binding.ActivityBinder;
import app.plugin.PluginInfo;
import support.device.environment.checks.PackageChecker;

/**
 * Task that opens the store page of a plugin.
 */
public class MarketLauncher implements Filter {

    public final PluginInfo pluginInfo;
    public String referrer;

    public MarketLauncher(PluginInfo pluginInfo, String referrer) {
        this.pluginInfo = pluginInfo;
        this.referrer = referrer;
    }

    public static boolean openMarket(Context context, PluginInfo pluginInfo, String referrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(pluginInfo.getMarketUrl()));
        // The context may not be an activity, so the store page is started in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The Play Store is targeted only when it is installed; otherwise any app that handles the
        // market URL may open it.
        if (PackageChecker.isInstalled(context, "com.android.vending")) {
            intent.setPackage("com.android.vending");
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // No activity could open the link; fall back to the install task.
            return new Tasks.InstallTask(pluginInfo, false, referrer).execute(context);
        }
    }

    @Override
    public boolean apply(Object context) {
        // An argument that is not a Context throws ClassCastException here.
        return launch((Context) context);
    }


    @Override
    public String toString() {
        return super.toString();
    }

    public boolean launch(Context context) {
        // Any state listener is notified before the store page opens, even if opening then fails.
        StateListener data = ActivityBinder.getInstance().getSession().getStateListener();
        if(data != null) {
            data.onStateChanged();
        }
        return openMarket(context, pluginInfo, referrer);
    }
}

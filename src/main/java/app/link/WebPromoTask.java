/*
 * Opens a promotional link in up to three stages: the manager's openPromo, then a browser view
 * intent for url, then MarketLauncher if no activity could be started. accept adapts this to the
 * Filter interface by treating its argument as a Context.
 */
package app.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.store.MarketLauncher;
import app.media.common.Filter;
import app.lifecycle.UpdateReceiver;
import app.plugin.PluginInfo;

public class WebPromoTask implements Filter {

    public final String url;
    public final PluginInfo pluginInfo;
    public final String marketPackage;

    public WebPromoTask(String url, PluginInfo pluginInfo, String marketPackage) {
        this.url = url;
        this.pluginInfo = pluginInfo;
        this.marketPackage = marketPackage;
    }

    public boolean launch(Context context) {
        // Stops at the first stage that reports success; otherwise openWeb's result is returned.
        if (UpdateReceiver.get().getManager().openPromo(context, url)) {
            return true;
        }
        return openWeb(context);
    }

    @Override
    public boolean accept(Object value) {
        // A value that is not a Context makes this cast throw ClassCastException.
        return launch((Context) value);
    }

    public final boolean openWeb(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NEW_TASK lets the activity start from a context that is not an Activity, such as a
        // receiver or service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // no browser available: fall back to the market
            return new MarketLauncher(pluginInfo, marketPackage).launch(context);
        }
    }
}

package app.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * A setting switched on or off (AppInfoService.setEnabled), told to the rest of the app as a local
 * broadcast, like {@link ActionReceiver} does for finished scans. Receivers register for
 * {@link #ACTION} and read {@link #EXTRA_ENABLED}.
 */
public abstract class SettingChangeReceiver extends BroadcastReceiver {
    public static final String ACTION = "app.about.action.SETTING_CHANGED";
    public static final String EXTRA_ENABLED = "enabled";

    public static final Dispatcher INSTANCE = new Dispatcher();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            onSettingChanged(context, intent.getBooleanExtra(EXTRA_ENABLED, false));
        }
    }

    public abstract void onSettingChanged(Context context, boolean enabled);

    public static final class Dispatcher {
        Dispatcher() {
        }

        public void send(Context context, boolean enabled) {
            Intent intent = new Intent(ACTION);
            intent.putExtra(EXTRA_ENABLED, enabled);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}

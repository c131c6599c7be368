package app.keepalive.battery.permission;

import android.app.Activity;
import android.content.Context;

import app.keepalive.battery.BasePowerStrategy;

/**
 * A special permission handled like a power setting: {@link #openSettings} opens the screen that
 * grants it, {@link #fallback} says whether it is granted.
 */
public abstract class AbstractCache extends BasePowerStrategy {

    /** Opens the screen that grants the permission; true when one was opened. */
    public abstract boolean openSettings(Activity activity);

    /** True when the permission is granted. */
    public abstract boolean fallback(Context context, String permission);

    @Override
    public boolean isGranted(Context context, String tag) {
        return fallback(context, tag);
    }

    @Override
    public boolean jumpToSettings(Activity activity) {
        return openSettings(activity);
    }

    @Override
    public boolean needsFallback() {
        return false;
    }
}

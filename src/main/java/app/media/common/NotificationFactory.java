package app.media.common;

import android.app.Notification;
import android.content.Context;

import app.plugin.PluginInfo;

/** Builds the notification that promotes a plugin. */
public interface NotificationFactory {
    Notification create(Context context, PluginInfo pluginInfo);

    /** The id of the promotion this factory builds for (logged with the notify event). */
    long getId();
}

package app.analytics.core.event;

import android.os.Bundle;

import app.analytics.util.EventUploader;
import app.device.store.util.AppContextHolder;

/**
 * Screen events of the file pages (a row opened in app/cleanup/list/DownCleanFragment, the media picker
 * opened for a file type in defPackage/MediaPickerActivity): each event goes to the analytics upload
 * (app/analytics/util/EventUploader) on the "stats" channel, its name under "event" and its value under
 * "value". Before the app's context is set the event is dropped.
 */
public final class Stats {
    public static final String CHANNEL = "stats";
    private static final Stats INSTANCE = new Stats();

    private Stats() {
    }

    public static Stats getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event, String value) {
        if (!AppContextHolder.isReady()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("event", event);
        args.putString("value", value);
        EventUploader.record(AppContextHolder.getContext(), CHANNEL, 0, args);
    }
}

/*
 * Schedules a plugin notification whose primary and secondary images load asynchronously, and
 * hands it to the main thread once both loads have resolved. checkPlugin decides whether a plugin
 * may be shown at all. schedule builds a NotificationState and starts one image load per non-empty
 * URL. Each callback sets its own flag, pf or sf, under a lock on the task, and posts the state
 * when the other flag is already true. The main-thread handler passes the state to showMessage,
 * which records a display with DisplayThrottle only when NotificationGate allows it.
 */
package app.core.lifecycle;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.media.common.Filter;
import app.media.common.ImageLoader;
import app.plugin.PluginInfo;
import app.device.store.util.AppContextHolder;
import app.throttle.DisplayThrottle;
import ads.receiver.PendingIntents;
import support.notify.NotificationGate;
import ads.util.EventBundles;
import ads.util.EventLogger;

public class BatteryTask  extends BaseSchedulingTask {

    /**
     * pf is true once the primary image needs no more waiting, either because its URL is empty or
     * because its load finished; it is read together with sf under the task lock.
     */
    public boolean pf;

    /**
     * pb is the last primary bitmap set by a callback; later schedule calls copy it into the new
     * state as its starting primary image.
     */
    public Bitmap pb;

    /**
     * sf plays the same role as pf for the secondary image loaded from plugin.extraOne.
     */
    public boolean sf;

    public Bitmap sb;

    /**
     * Bound to the main looper, so showMessage runs on the main thread whichever thread the image
     * callbacks arrive on.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_GLOABL) {
                NotificationState message = (NotificationState) msg.obj;
                showMessage(context, message);
            }

        }
    };
    private static final int MSG_GLOABL = 0x01;

    public BatteryTask(Context context, String name) {
        super(context, name);
    }

    /**
     * DisplayThrottle.record is reached only for states the gate allowed, so refused states leave
     * no record.
     */
    public final void showMessage(Context context, NotificationState state) {
        if (NotificationGate.allow(context, state)) {
            DisplayThrottle.record(context, state.plugin);
        }
    }

    @Override
    public boolean checkPlugin(PluginInfo plugin) {
        if (super.checkPlugin(plugin) == false) {
            return false;
        }
        if (!AppContextHolder.isReady()) {
            return false;
        }

        // Both checks run even when the first fails; the plugin passes only if it is valid and the
        // throttle allows it.
        boolean valid = plugin.isValid();
        boolean allowed = DisplayThrottle.allow(context, plugin);
        return valid && allowed;
    }

    @Override
    public void schedule(Context context, PluginInfo plugin, PendingIntent intent, Filter<Context> filter) {
        String url2 = plugin.extraOne;

        final boolean urlHasValue = TextUtils.isEmpty(plugin.iconUrl) == false;
        final boolean url2HasValue = TextUtils.isEmpty(url2) == false;
        // A flag starts true when its URL is empty, since there is nothing to wait for; with only
        // iconUrl set, sf is true, so the primary callback posts as soon as it fires.
        this.pf = !urlHasValue;
        this.sf = !url2HasValue;

        ImageLoader loader = ActivityBinder.getInstance().getConfig().getImageLoader();

        PendingIntent actionIntent = PendingIntents.create(context, plugin, getTime(), getName());
        // The state starts with whatever pb and sb hold from earlier calls; callbacks overwrite
        // its bitmaps as loads finish.
        final NotificationState state = new NotificationState(plugin, intent, actionIntent, pb, sb, getTime(), getName());
        if (urlHasValue && (loader != null)) {

            loader.load(context, plugin.iconUrl, new ImageLoader.ImageCallback() {
                @Override
                public void onError(String message) {
                    // Fall back to the application icon when the primary image fails
                    Bitmap b = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
                    state.primaryBitmap = b;
                    pb = b;
                    // Under the lock, the callback that finishes second sees the other flag
                    // already true and posts; the callback that finishes first only sets its own
                    // flag.
                    synchronized (BatteryTask.this) {
                        pf = true;
                        if (sf) {
                            handler.sendMessage(handler.obtainMessage(MSG_GLOABL, state));
                            pf = false;
                        }
                    }

                    // The third argument records the outcome: 0 after an error here and 1 after a
                    // successful load.
                    Bundle bundle = EventBundles.build(state.time, plugin.iconUrl, 0);
                    EventLogger.log(67305333, bundle, true);
                }

                @Override
                public void onLoaded(Bitmap value) {
                    Bundle bundle = EventBundles.build(state.time, plugin.iconUrl, 1);
                    EventLogger.log(67305333, bundle, true);

                    Bitmap b = value;
                    state.primaryBitmap = b;

                    synchronized (BatteryTask.this) {
                        pf = true;
                        pb = b;
                        if (sf) {
                            handler.sendMessage(handler.obtainMessage(MSG_GLOABL, state));
                            pf = false;
                        }
                    }
                }
            });

        }

        if (url2HasValue && (loader != null)) {
            loader.load(context, url2, new ImageLoader.ImageCallback() {
                @Override
                public void onError(String message) {
                        // No fallback image is set on this path, so the state keeps the secondary
                        // bitmap it was built with.
                        synchronized (BatteryTask.this) {
                            sf = true;
                            if (pf) {
                                handler.sendMessage(handler.obtainMessage(MSG_GLOABL, state));
                                sf = false;
                            }
                        }

                        Bundle bundle = EventBundles.build(state.time, plugin.extraOne, 0);
                        EventLogger.log(67305333, bundle, true);
                }

                @Override
                public void onLoaded(Bitmap value) {
                    Bundle bundle = EventBundles.build(state.time, plugin.extraOne, 1);
                    EventLogger.log(67305333, bundle, true);

                    Bitmap b = value;
                    state.secondaryBitmap = b;
                    sb = b;

                    synchronized (BatteryTask.this) {
                        sf = true;
                        if (pf) {
                            handler.sendMessage(handler.obtainMessage(MSG_GLOABL, state));
                            sf = false;
                        }
                    }
                }
            });
        }

        // With no image to wait for, or no loader to load one, no callback will post, so post here.
        if ((loader == null) || ((urlHasValue == false) && (url2HasValue == false))) {
            handler.sendMessage(handler.obtainMessage(MSG_GLOABL, state));
        }
    }


    /**
     * The bitmaps are mutable while the plugin, intents, time and name are fixed; callbacks fill
     * in the bitmaps and the handler carries the whole object to showMessage.
     */
    public static class NotificationState {

        public Bitmap primaryBitmap;

        public Bitmap secondaryBitmap;

        public final PluginInfo plugin;

        public final PendingIntent contentIntent;

        public final PendingIntent actionIntent;

        public final long time;

        public final String name;

        public NotificationState(PluginInfo plugin, PendingIntent contentIntent, PendingIntent actionIntent, Bitmap b1, Bitmap b2, long time, String name) {
            this.primaryBitmap = b1;
            this.secondaryBitmap = b2;
            this.plugin = plugin;
            this.contentIntent = contentIntent;
            this.actionIntent = actionIntent;
            this.time = time;
            this.name = name;
        }

    }

}

/*
 * Posts plugin notifications: show asks the manager for permission, ensures the channel exists on
 * API 26 and above, takes a factory from the manager or builds a bitmap one, logs a show event and
 * posts under an id from a rotating pool. nextId and cancelAll share the static idQueue, filled
 * from ids when the class loads.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.LinkedList;

import ads.util.EventBundles;
import ads.util.EventLogger;
import app.media.common.NotificationFactory;
import app.media.common.StateListener;
import app.lifecycle.NotificationImageLoader.NotificationState;
import app.lifecycle.UpdateReceiver;
import app.plugin.PluginInfo;

public class NotificationHelper {

    /**
     * With one entry the pool holds only 1110, so each new notification replaces the previous one.
     */
    public static final int[] ids = {1110};

    public static final LinkedList<Integer> idQueue = new LinkedList<>();
    static {
        for (int i : ids) {
            idQueue.addLast(i);
        }
    }

    /**
     * A null bigBitmap selects the collapsed-only BitmapNotification; otherwise the expanded
     * variant is built.
     */
    public static NotificationFactory create(Context context, Bitmap iconBitmap, Bitmap bigBitmap, long id) {
        if (bigBitmap == null) {
            return new BitmapNotification(id, iconBitmap);
        }
        return new BigBitmapNotification(id, iconBitmap, bigBitmap);
    }

    public static boolean show(Context context, final NotificationState state) {
        // Returning false here means nothing is posted and no event is logged.
        if (!UpdateReceiver.get().getManager().canShow(context, state)) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only when absent, so its settings, including IMPORTANCE_HIGH,
            // apply just at first creation.
            if (notificationManager != null && notificationManager.getNotificationChannel("nox") == null) {
                NotificationChannel channel = new NotificationChannel("nox", "nox", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationFactory factory = UpdateReceiver.get().getManager().findFactory(state);
        if (factory == null) {
            factory = NotificationHelper.create(context, state.bitmap, state.bigBitmap, state.id);
        }

        // The event is logged before the notification is built, so it is recorded even if create
        // throws.
        EventLogger.log(67305333, EventBundles.buildShow(factory.getId(), state.key, "notify"), true);

        Notification notification = factory.create(context, state.pluginInfo);
        // The state's intents replace anything the factory set, so taps and dismissals always go
        // to them.
        notification.contentIntent = state.contentIntent;
        notification.deleteIntent = state.deleteIntent;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final int notificationId = nextId();
        // Cancelling first clears whatever notification is still posted under the reused id.
        notificationManager.cancel(notificationId);
        notificationManager.notify(notificationId,  notification);
        final StateListener installListener = UpdateReceiver.get().getManager().getListener();
        if (installListener != null) {
            installListener.onShown();
        }
        return true;
    }

    // takes the next id from the pool and puts it back at the end
    public static int nextId() {
        // The pool is filled at class load and each call puts back the id it takes, so the size
        // never changes here; emptiness needs idQueue to be changed elsewhere.
        if (idQueue.isEmpty()) {
            throw new IllegalStateException("impossible");
        }
        final Integer id = idQueue.poll();
        idQueue.addLast(id);
        return id;
    }

    public static void cancelAll(Context context, PluginInfo pluginInfo) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every id in the pool, which covers each id that show can post under.
        for (Integer id : idQueue) {
            notificationManager.cancel(id);
        }
    }
}

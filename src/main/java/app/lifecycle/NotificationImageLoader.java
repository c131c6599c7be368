package app.lifecycle;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import app.plugin.PluginInfo;

/** What a promo notification is built from once its images have been loaded. */
public final class NotificationImageLoader {
    private NotificationImageLoader() {
    }

    public static final class NotificationState {
        /** Promotion id. */
        public final long id;
        /** Key of the promotion slot (logged with the notify event, used by the manager's rules). */
        public final String key;
        public final PluginInfo pluginInfo;
        /** Small picture; null means the factory loads pluginInfo.imageUrl. */
        public Bitmap bitmap;
        /** Big picture; when set, the expanded layout is used. */
        public Bitmap bigBitmap;
        public PendingIntent contentIntent;
        public PendingIntent deleteIntent;

        public NotificationState(long id, String key, PluginInfo pluginInfo, Bitmap bitmap, Bitmap bigBitmap,
                                 PendingIntent contentIntent, PendingIntent deleteIntent) {
            this.id = id;
            this.key = key;
            this.pluginInfo = pluginInfo;
            this.bitmap = bitmap;
            this.bigBitmap = bigBitmap;
            this.contentIntent = contentIntent;
            this.deleteIntent = deleteIntent;
        }
    }
}

/*
 * Builds a single-layout custom notification showing the plugin's title, text and image, and
 * reports the id it was created with. loadImage prefers the bitmap passed in and otherwise loads
 * imageUrl through CacheManageFragment; BigBitmapNotification reuses it.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import app.cache.CacheManageFragment;
import app.device.store.util.AppContextHolder;
import media.common.AppConfig;
import app.media.common.NotificationFactory;
import app.media.common.ViewIds;
import app.lifecycle.UpdateReceiver;
import app.plugin.PluginInfo;
import androidx.core.app.NotificationCompat;

@SuppressLint("LongLogTag")
public class BitmapNotification implements NotificationFactory {

    public final Bitmap bitmap;

    /**
     * The -2 default is overwritten by the constructor, so each instance reports the id it was
     * given.
     */
    public long id = -2;

    public BitmapNotification(long id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    @Override
    public Notification create(Context context, PluginInfo pluginInfo) {
        RemoteViews views = new RemoteViews(context.getPackageName(), AppConfig.LAYOUT_SMALL);
        views.setTextViewText(ViewIds.TITLE, pluginInfo.title);
        views.setTextViewText(ViewIds.TEXT, pluginInfo.text);
        Bitmap image = loadImage(context, pluginInfo.imageUrl);
        // Without an image the image view keeps whatever the layout defines.
        if (image != null) {
            views.setImageViewBitmap(ViewIds.IMAGE, image);
        }
        int iconRes = UpdateReceiver.get().getManager().getIconRes();
        // Zero means the manager has no icon configured, so the default from AppContextHolder is
        // used instead.
        if (iconRes == 0) {
            iconRes = AppContextHolder.getDefaultIconRes();
        }
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new NotificationCompat.Builder(context, "nox");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setAutoCancel(true);
        builder.setContent(views);
        builder.setSmallIcon(iconRes);
        return builder.build();
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * The supplied bitmap wins even when imageUrl is set; with a null bitmap and a URL that loads
     * a BitmapDrawable, that drawable's bitmap is returned, while a failed load or any other
     * drawable type gives null.
     */
    public Bitmap loadImage(Context context, String imageUrl) {
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = CacheManageFragment.loadDrawable(context, imageUrl);
        if (drawable == null || !(drawable instanceof BitmapDrawable)) {
            return null;
        }
        return ((BitmapDrawable) drawable).getBitmap();
    }

}

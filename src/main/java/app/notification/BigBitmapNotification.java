/*
 * Builds a notification with both a collapsed and an expanded custom layout, reusing
 * BitmapNotification's image loading; the expanded view also shows bigBitmap when it is set.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import media.common.AppConfig;
import app.media.common.ViewIds;
import app.lifecycle.UpdateReceiver;
import app.plugin.PluginInfo;
import androidx.core.app.NotificationCompat;

@SuppressLint("LongLogTag")
public class BigBitmapNotification extends BitmapNotification {

    public final Bitmap bigBitmap;

    public BigBitmapNotification(long id, Bitmap bitmap, Bitmap bigBitmap) {
        super(id, bitmap);
        this.bigBitmap = bigBitmap;
    }

    @Override
    public Notification create(Context context, PluginInfo pluginInfo) {
        // Both views get the same title, text and image so the collapsed and expanded layouts
        // agree.
        RemoteViews views = new RemoteViews(context.getPackageName(), AppConfig.LAYOUT_SMALL);
        RemoteViews bigView = new RemoteViews(context.getPackageName(), AppConfig.LAYOUT_BIG);
        views.setTextViewText(ViewIds.TITLE, pluginInfo.title);
        views.setTextViewText(ViewIds.TEXT, pluginInfo.text);
        bigView.setTextViewText(ViewIds.TITLE, pluginInfo.title);
        bigView.setTextViewText(ViewIds.TEXT, pluginInfo.text);
        Bitmap image = loadImage(context, pluginInfo.imageUrl);
        if (image != null) {
            views.setImageViewBitmap(ViewIds.IMAGE, image);
            bigView.setImageViewBitmap(ViewIds.IMAGE, image);
        }
        if (bigBitmap != null) {
            bigView.setImageViewBitmap(ViewIds.BIG_IMAGE, bigBitmap);
        }
        NotificationCompat.Builder builder;
        // From API 26 the builder must name a channel; NotificationHelper.show creates that
        // channel before it calls create.
        if (Build.VERSION.SDK_INT >= 26) {
           builder = new NotificationCompat.Builder(context, "nox");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setAutoCancel(true);
        builder.setCustomContentView(views);
        builder.setContent(views);
        // A zero icon id means the manager has none configured, so the app's own icon from its
        // ApplicationInfo is used.
        int iconRes = UpdateReceiver.get().getManager().getIconRes();
        if (iconRes == 0) {
            iconRes = context.getApplicationInfo().icon;
        }
        builder.setSmallIcon(iconRes);
        builder.setCustomBigContentView(bigView);
        Notification notification = builder.build();
        // On API 16 and above the expanded view is also assigned straight to the built
        // notification's bigContentView field.
        if (Build.VERSION.SDK_INT >= 16) {
            notification.bigContentView = bigView;
        }
        return notification;
    }
}

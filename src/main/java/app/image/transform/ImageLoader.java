/*
 * Loads images into an ImageView through Glide as bitmaps, taking either a URL or a local path.
 * The plain loaders run every image through a RoundedCornersTransformation with a 4 dp radius, and
 * can optionally fix the size. loadWithFallback picks between a preview file and the original
 * file. It reports to a ResultCallback, either at once for the preview route or from Glide's
 * request listener for the original route.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ui.list.item.callback.ResultCallback;

public class ImageLoader {

    public static void loadSized(Context context, ImageView view, String filePath, String url, int placeholder, int error, int size) {
        // All four flags false means no corner is squared back over, so every corner stays
        // rounded.
        RoundedCornersTransformation cornerTransform = new RoundedCornersTransformation(context, app.util.toast.AppConfig.dpToPx(context, 4.0F));
        cornerTransform.setCorners(false, false, false, false);
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        // A non-null url always wins, even when filePath is set; only a null url falls back to the
        // path.
        builder.load(null != url ? Uri.parse(url) : filePath);
        RequestBuilder<Bitmap> request = builder
                .placeholder( placeholder)
                .error( error)
                .transform( cornerTransform);
        // a positive size also fixes the requested dimensions
        if (size > 0) {
            request = request.override(size, size);
        }
        request.into( view);
    }

    public static void load(Context context, ImageView view, String filePath, String url, int placeholder, int error) {
        // Size 0 skips the override branch, so Glide picks the dimensions.
        loadSized(context, view, filePath, url, placeholder, error, 0);
    }

    public static void loadWithFallback(Context context, ImageView view,
                                        String originalPath, String previewPath,
                                        String url, ResultCallback callback, int placeholder) {
        if (context == null || view == null) {
            return;
        }

        // The preview route is taken when the preview file exists on disk, or when there is no
        // original path to try at all.
        if ((!TextUtils.isEmpty(previewPath) && new File(previewPath).exists())
            || TextUtils.isEmpty(originalPath)) {
            // The preview route reports success right after the load is queued, before Glide has
            // finished or failed.
            load(context, view, previewPath, url, placeholder, placeholder);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
            // The original path is wrapped with Uri.fromFile, unlike loadSized, which passes the
            // path string directly.
            builder.load(null != url ? Uri.parse(url) : Uri.fromFile( new File(originalPath)));
            RequestBuilder<Bitmap> request = builder
                    .placeholder( placeholder)
                    .error( placeholder);
            request.listener( new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onFailure();
                            }
                            // Returning false lets Glide go on to put the error placeholder into
                            // the view after the callback.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            // Returning false lets Glide still set the bitmap on the view itself.
                            return false;
                        }
                    });
            request.into( view);
        }
    }

}

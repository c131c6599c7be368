package sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * An image loader for remote (promo) images (ads/util/ImageLoader is the one in the tree): loads a
 * URL for a callback or into a view, optionally decoded to a size, and clears what it keeps on disk.
 * A width or height of -1 means full size.
 */
public abstract class BaseImageLoader {

    /** Told the result of one load. */
    public interface ImageCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure(String reason);
    }

    public abstract void clear(Context context);

    public abstract void load(Context context, String url);

    public abstract void load(Context context, String url, ImageCallback callback);

    public abstract void load(Context context, String url, int width, int height);

    public abstract void load(Context context, String url, ImageCallback callback, int width, int height);

    public abstract void loadTo(Context context, String url, ImageView view);

    public abstract void loadTo(Context context, String url, ImageView view, int width, int height);
}

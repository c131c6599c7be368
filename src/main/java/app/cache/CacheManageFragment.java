package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

/** Loads a promo picture as a drawable, synchronously. */
public final class CacheManageFragment {
    private CacheManageFragment() {
    }

    /**
     * A local file (path or file:// URI) is decoded directly; a remote URL goes through Glide, off the
     * main thread only (Glide refuses blocking loads there). Null when nothing could be loaded.
     */
    public static Drawable loadDrawable(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : (url.startsWith("/") ? url : null);
        if (path != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            return Glide.with(context.getApplicationContext()).asDrawable().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}

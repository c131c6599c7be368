/*
 * Loads images from URLs into callbacks or ImageViews through two cache levels: a 20-entry
 * in-memory LruCache keyed by URL, and files in the external nox directory named by
 * DigestUtil.digest of the URL. Each load and loadTo overload goes through submitLoad, which runs
 * doLoad on the bolts background executor. doLoad posts a cached bitmap to the view, decodes an
 * existing non-empty file, or starts DownloadTask with an ImageViewTarget as listener.
 * ImageViewTarget decodes the finished file, possibly downsampled, and passes it to the callback
 * and to the view via the main looper.
 */
package ads.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import android.util.LruCache;
import app.config.store.codec.ByteDecoder;
import app.config.store.DigestUtil;
import app.synthetic.FileUtils;
import sdk.core.BaseImageLoader;
import sdk.core.BaseImageLoader.ImageCallback;
import app.cache.store.DownloadTask;
import bolts.Task;

@SuppressLint({"LongLogTag"})
public class ImageLoader extends BaseImageLoader {
    // Static, so a bitmap cached through one loader instance is seen by every other.
    public static PoolExecutor memoryCache = new PoolExecutor();

    // Download listener that holds the callback and view weakly, so a pending download does not
    // keep them alive; width and height choose between full-size and downsampled decoding.
    public static class ImageViewTarget implements DownloadTask.DownloadListener {
        public final WeakReference<ImageCallback> callbackRef;
        public Handler handler;
        public int height;
        public final WeakReference<ImageView> viewRef;
        public int width;

        public ImageViewTarget(ImageCallback callback, ImageView view) {
            this.callbackRef = new WeakReference<>(callback);
            this.viewRef = new WeakReference<>(view);
            this.handler = new Handler(Looper.getMainLooper());
        }

        public ImageViewTarget(ImageCallback callback, ImageView view, int width, int height) {
            this(callback, view);
            this.width = width;
            this.height = height;
        }

        @Override
        public int getExpectedLength() {
            return 0;
        }

        @Override
        public boolean onStart(String url, File file) {
            return true;
        }

        @Override
        public void onComplete(String url, File file) {
            ImageCallback callback = this.callbackRef.get();
            ImageView imageView = this.viewRef.get();
            // The larger side drives sampling, e.g. 300x200 gives size 300.
            int size = this.width > this.height ? this.width : this.height;
            final Bitmap bitmap = decodeBitmap(file, size);
            // The callback runs on whichever thread calls onComplete, while the view is set on the
            // main looper; a null bitmap reports onFailure with the file path.
            if (bitmap != null) {
                if (callback != null) {
                    callback.onSuccess(bitmap);
                }
                if (imageView != null) {
                    this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                    return;
                }
                return;
            }
            if (callback != null) {
                callback.onFailure("decode " + file.getAbsolutePath());
            }
        }

        /**
         * A zero size from a view that has not been laid out still takes the sampled path, where
         * size 0 leaves inSampleSize at 1.
         */
        public final Bitmap decodeBitmap(File file, int size) {
            int width = this.width;
            int height = this.height;
            // -1 and -2 mean no fixed size, so the file is decoded at full size
            if (width == -2 || width == -1 || height == -2 || height == -1) {
                width = -1;
                height = -1;
            }
            if (width > -1 && height > -1) {
                Options options = new Options();
                // This first decode only fills outWidth and outHeight, without allocating pixels,
                // for buildSampleOptions.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                return BitmapFactory.decodeFile(file.getAbsolutePath(), buildSampleOptions(options, size));
            } else {
                return BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        }

        /**
         * Example: a 1000x800 image with size 200 halves to 500x400 and then 250x200, both
         * passing, so inSampleSize becomes 4. The next halving to 125 stops the loop, giving a
         * 250x200 bitmap.
         */
        public static Options buildSampleOptions(Options options, int size) {
            int maxlenth = 1;
            int w = options.outWidth;
            int h = options.outHeight;
            // doubles the sample size while both halved sides still reach the requested size
            while (size > 0) {
                w /= 2;
                if (w < size) {
                    break;
                }
                h /= 2;
                if (h < size) {
                    break;
                }
                maxlenth *= 2;
            }
            Options nOptions = new Options();
            nOptions.inSampleSize = maxlenth;
            return nOptions;
        }
    }

    public static PoolExecutor getMemoryCache() {
        return memoryCache;
    }

    @Override
    public void clear(Context context) {
        // Removes the external directory named by the decoded bytes and then the nox file cache,
        // ignoring IOExceptions; the memory cache is left untouched.
        File baseFile = context.getExternalFilesDir(ByteDecoder.decode(new byte[]{22, -26, -26, 22}));
        if (baseFile != null && baseFile.exists()) {
            try {
                FileUtils.deleteRecursively(baseFile);
            } catch (IOException e) {
            }
        }
        baseFile = context.getExternalFilesDir("nox");
        if (baseFile != null && baseFile.exists()) {
            try {
                FileUtils.deleteRecursively(baseFile);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void load(Context context, String url) {
        // -1 for width and height selects full-size decoding in decodeBitmap.
        submitLoad(context, url, null, null, -1, -1);
    }

    @Override
    public void load(Context context, String url, ImageCallback callback) {
        submitLoad(context, url, callback, null, -1, -1);
    }

    @Override
    public void load(Context context, String url, int width, int height) {
        submitLoad(context, url, null, null, width, height);
    }

    @Override
    public void load(Context context, String url, ImageCallback callback, int width, int height) {
        submitLoad(context, url, callback, null, width, height);
    }

    @Override
    public void loadTo(Context context, String url, ImageView view) {
        // Without a view the sizes stay -1; with one, its current layout size is used, which is 0
        // before layout.
        int width = -1;
        int height = -1;
        if (view != null) {
            width = view.getWidth();
            height = view.getHeight();
        }
        submitLoad(context, url, null, view, width, height);
    }

    @Override
    public void loadTo(Context context, String url, ImageView view, int width, int height) {
        submitLoad(context, url, null, view, width, height);
    }

    public final void doLoad(Context context, final String url, ImageCallback callback, final ImageView view, int width, int height) {
        // A cached bitmap is used only when a view is given; with no view the file path is taken
        // even on a memory hit, so the callback still fires.
        final Bitmap cacheBitmap = (Bitmap) memoryCache.get(url);
        if (cacheBitmap == null || view == null) {
            // Only the wrapped callback fills the memory cache, so loads without a callback never
            // add entries to it.
            if (callback != null) {
                final ImageCallback innerCb = callback;
                // stores the decoded bitmap in the memory cache before passing it on
                callback = new ImageCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        PoolExecutor poolExecutor = ImageLoader.getMemoryCache();
                        poolExecutor.put(url, bitmap);
                        innerCb.onSuccess(bitmap);
                    }

                    @Override
                    public void onFailure(String reason) {
                        innerCb.onFailure(reason);
                    }
                };
            }
            // A null file means getExternalFilesDir returned null, and the request ends without
            // notifying the callback.
            File file = getCacheFile(context, url);
            if (file != null) {
                ImageViewTarget target = new ImageViewTarget(callback, view, width, height);
                // An existing zero-length file is treated like a missing one and downloaded again
                // into the same path.
                if (file.exists()) {
                    if (file.length() > 0) {
                        target.onComplete(url, file);
                        return;
                    }
                }
                DownloadTask.download(context, url, file, target);
                return;
            }
            return;
        }
        // Memory hit with a view: the bitmap is set on the main thread and no callback is invoked.
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                view.setImageBitmap(cacheBitmap);
            }
        });
    }

    public final void submitLoad(final Context context, final String url, final ImageCallback callback, final ImageView view, final int width, final int height) {
        // Runs doLoad on Task.BACKGROUND_EXECUTOR, keeping file access and decoding off the caller's
        // thread.
        Task.call(new Callable<Object>() {
            @Override
            public Object call() {
                loadWith(ImageLoader.this, context, url, callback, view, width, height);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    public static void loadWith(ImageLoader loader, Context context, String url, ImageCallback callback, ImageView view, int width, int height) {
        loader.doLoad(context, url, callback, view, width, height);
    }

    // The same URL always maps to the same file name through DigestUtil.digest, which is how
    // downloaded files are reused across loads.
    public static File getCacheFile(Context context, String url) {
        File baseDir = context.getExternalFilesDir("nox");
        if (baseDir == null) {
            return null;
        }
        if (!baseDir.exists()) {
            baseDir.mkdir();
        }
        return new File(baseDir, DigestUtil.digest(url));
    }

    // LruCache with the default per-entry size of 1, so capacity 20 means at most 20 bitmaps
    // regardless of their byte size.
    public static class PoolExecutor extends LruCache {
        public PoolExecutor() {
            super(20);
        }

        @Override
        public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
            onBitmapRemoved(evicted, (String) key, (Bitmap) oldValue, (Bitmap) newValue);
        }

        /**
         * Override point; by default this defers to LruCache.
         */
        public void onBitmapRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
        }
    }
}

/*
 * Draws a tilted, endlessly scrolling strip of square picture tiles in two rows, clipped to a
 * rounded rectangle, with a full-bounds overlay painted on top. A bounds change or setFiles
 * triggers loadTiles. It builds tiles on a worker thread, first from the placeholder provider and
 * then from the file provider, and merges them into the static tiles list on the main thread.
 * start runs a ValueAnimator whose per-frame deltas shift every tile left, append followers at the
 * end of each row and hand expired tiles to the TilePool. Animation runs only while the host view
 * is attached and the bounds are non-empty; stop cancels it, empties the pool and drops queued
 * main-thread posts.
 */
package trade.cleanup.matrices.photocleaning.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.device.store.util.AppContextHolder;

import app.binding.screen.row.detail.ViewIds;
import app.codec3.StringDecoder;

public class DynamicPicDrawable extends Drawable implements Animatable, LifecycleObserver, View.OnAttachStateChangeListener {
    /**
     * Non-null only between a successful start and the next stop; while it is set, start does
     * nothing.
     */
    public ValueAnimator animator;
    /**
     * Static, so every instance reads and writes the same rows. Index 0 holds the row above the
     * vertical center and index 1 the row below; tiles are appended at the right end.
     */
    public static final ArrayList<ArrayList<Tile>> tiles;
    public final ArrayList<File> files = new ArrayList<>();
    /**
     * Stays null until setFiles runs, so before that loadTiles can only build placeholder tiles.
     */
    public BitmapProvider fileProvider;
    public BitmapProvider placeholderProvider;
    /**
     * Holds tiles removed from the rows so that follower creation can reuse them instead of
     * allocating.
     */
    public final TilePool pool = new TilePool();
    /**
     * Keeps loadTiles to one worker at a time; it is cleared on the main thread after a merge, or
     * by stop.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Runs tile merges and deferred loadTiles calls on the main looper, where draw and the
     * animator also read tiles.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Path clipPath = new Path();
    public final Rect clipRect = new Rect();
    /**
     * Used as both width and height of every tile.
     */
    public final int tileWidth;
    public final int gap;
    /**
     * Set by the attach listener; start refuses to run while it is false.
     */
    public boolean attached = false;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap placeholder = null;

    static {
        StringDecoder.decode("JxULAAMcEw8EAjAACBQEEQ8J");
        tiles = new ArrayList<>();
    }

    public interface BitmapProvider {
        List<Bitmap> provide(int tileWidth, int tileHeight);
    }

    public DynamicPicDrawable(Context context) {
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
        // The placeholder provider is created only when the system gallery icon is a
        // BitmapDrawable; otherwise it stays null and loadTiles does nothing while tiles is empty.
        Drawable drawable = context.getResources().getDrawable(android.R.drawable.ic_menu_gallery);
        if (drawable instanceof BitmapDrawable) {
            placeholder = ((BitmapDrawable) drawable).getBitmap();
            placeholderProvider = (tileWidth, tileHeight) -> {
                ArrayList<Bitmap> list = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    list.add(placeholder);
                }
                return list;
            };
        }
        // At density 2 this gives 108 * 2 + 0.5 = 216.5, truncated to 216 px, and the gap is 20
        // px.
        tileWidth = dp(context, 108);
        gap = dp(context, 10);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; 4dp at density 2.75 gives 11.5,
     * which becomes 11.
     */
    public static int dp(Context context, float value) {
        return (int) ((value * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping comes first so that both the tiles and the overlay stay inside the rounded
        // corners.
        canvas.clipPath(clipPath);
        canvas.drawColor(Color.WHITE);
        Rect bounds = getBounds();
        int degrees = -15;
        // Tile rectangles are laid out axis-aligned, and rotating the canvas about the center
        // tilts the rows. The rotation is undone before the overlay so that the overlay covers the
        // unrotated bounds.
        canvas.rotate(degrees, bounds.centerX(), bounds.centerY());
        for (ArrayList<Tile> list : tiles) {
            for (Tile tile : list) {
                // Pooled tiles are reusable spares and must not be drawn.
                if (!tile.pooled) {
                    canvas.drawBitmap(tile.bitmap, tile.srcRect, tile.destRect, bitmapPaint);
                }
            }
        }
        canvas.rotate(-degrees, bounds.centerX(), bounds.centerY());
        canvas.drawRect(clipRect, gradientPaint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onActivityStart() {
        start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStop() {
        stop();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // loadTiles reads the new bounds for row placement and for each tile's boundWidth.
        loadTiles();
        clipPath.reset();
        clipPath.addRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom,
                dp(AppContextHolder.getContext(), 4),
                dp(AppContextHolder.getContext(), 4), Path.Direction.CCW);
        clipRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // Vertical gradient from the top to the bottom of the bounds; both stops are parsed from
        // the same decoded string.
        LinearGradient linearGradient = new LinearGradient(0, clipRect.top, 0, clipRect.bottom,
                new int[]{Color.parseColor(StringDecoder.decode("QFRVUFZENG1b")), Color.parseColor(StringDecoder.decode("QFRVUFZENG1b"))},
                null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attached = true;
        start();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        attached = false;
        stop();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void start() {
        // start is called on attach, on ON_START and after every merge. Only the call that finds
        // all three conditions true creates the animator.
        if (animator == null && !getBounds().isEmpty() && attached) {
            // One cycle travels the bounds width in 10 s; at a width of 1080 px that is about 108
            // px per second.
            animator = ValueAnimator.ofInt(0, -getBounds().width());
            animator.setDuration(10000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public int lastValue;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    // the animation restarted, so start measuring from zero again
                    if (value > lastValue) {
                        lastValue = 0;
                    }
                    // The delta is negative while scrolling: going from -500 to -530 gives -30.
                    // After a restart from -1075 to -4, lastValue is reset and the delta is -4.
                    int addition = value - lastValue;
                    lastValue = value;
                    for (ArrayList<Tile> list : tiles) {
                        int size = list.size();
                        // Size is captured before the loop, so a follower appended by move is not
                        // shifted in the frame it was created.
                        for (int j = 0; j < size; j++) {
                            // move returns true only when it is passed last = true, which happens
                            // at the final index, so the break ends the loop there.
                            if (list.get(j).move(addition, list, gap, pool, j == (size - 1))) {
                                break;
                            }
                        }
                        // Expired tiles are removed after the movement pass so that the indices
                        // used above stay stable.
                        Iterator<Tile> it = list.iterator();
                        while (it.hasNext()) {
                            Tile tile = it.next();
                            if (Tile.isExpired(tile)) {
                                it.remove();
                                pool.recycle(tile);
                            }
                        }
                    }
                    invalidateSelf();
                }
            });
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        pool.clear();
        // Removing all callbacks also discards queued loadTiles posts and merges that have not run
        // yet.
        handler.removeCallbacksAndMessages(null);
        // Reset so a later loadTiles is not blocked by a load whose merge was discarded.
        loading.set(false);
    }

    /**
     * Returns null for a null file or for an image the decoder cannot read.
     */
    public final Bitmap decodeTile(File file, int width, int height) {
        if (file == null) return null;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled; no pixels are
        // allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // Calculate inSampleSize
        int scaleX = (int) Math.ceil((float) options.outWidth / width);
        int scaleY = (int) Math.ceil((float) options.outHeight / height);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // A 4000×3000 image targeted at 216×216 gives ceil(18.52) = 19 and ceil(13.89) = 14, so
        // inSampleSize is 14. max(1, …) keeps the value at least 1 for images smaller than the
        // target.
        opt.inSampleSize = Math.max(1, Math.min(scaleX, scaleY));

        Bitmap rawBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        if (rawBitmap == null) {
            return null;
        }
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Rect rect = new Rect(0, 0, newBitmap.getWidth(), newBitmap.getHeight());
        // The 3 px inset leaves a transparent border around each tile.
        rect.inset(3, 3);
        // A null source rect draws the whole image stretched into the inset rect, without keeping
        // its aspect ratio.
        canvas.drawBitmap(rawBitmap, null, rect, new Paint());
        return newBitmap;
    }

    public void setFiles(List<File> list) {
        files.clear();
        for (File file : list) {
            if (file == null) continue;
            files.add(file);
            if (files.size() >= 8) {
                break;
            }
        }
        // The provider captures a snapshot, so a later setFiles clearing files does not change
        // what an existing provider decodes.
        final ArrayList<File> snapshot = new ArrayList<>(files);
        fileProvider = (tileWidth, tileHeight) -> {
            ArrayList<Bitmap> result = new ArrayList<>();
            for (int i = 0, n = snapshot.size(); i < n; i++) {
                File file = snapshot.get(i);
                // The provider is invoked from the loadTiles worker thread, so decoding happens
                // off the main thread. Failed decodes are dropped, which can leave fewer than
                // eight tiles.
                Bitmap bitmap = decodeTile(file, tileWidth, tileHeight);
                if (bitmap != null) {
                    result.add(bitmap);
                }
            }
            return result;
        };
        // Posted so that loadTiles runs on the main thread after the current work finishes.
        handler.post(() -> loadTiles());
    }

    // Builds the two rows of tiles off the main thread; placeholders are used until tiles exist.
    public final void loadTiles() {
        if (getBounds().isEmpty()) return;
        // The placeholder provider is used for the first build; once tiles exist, the file
        // provider replaces them.
        BitmapProvider provider = tiles.isEmpty() ? placeholderProvider : fileProvider;
        if (provider == null) return;

        if (loading.get()) return;
        loading.set(true);
        new Thread() {
            @Override
            public void run() {
                Rect bounds = DynamicPicDrawable.this.getBounds();
                int center = bounds.centerY();
                int row = 0;
                int l = 0;
                int count = 0;
                ArrayList<ArrayList<Tile>> theTiles = new ArrayList<>();
                ArrayList<Tile> rowTiles = new ArrayList<>();
                // Tiles are square: the same size is passed for width and height.
                List<Bitmap> bitmaps = provider.provide(tileWidth, tileWidth);
                for (int i = 0; i < bitmaps.size(); i++) {
                    Bitmap bitmap = bitmaps.get(i);
                    // At i = 0 and i = 4, the current rowTiles is registered before being filled.
                    // rowTiles is replaced at each fourth tile, so index 4 registers the second
                    // row's list.
                    if (i % 4 == 0) {
                        theTiles.add(rowTiles);
                        l = 0;
                        count = 0;
                    }
                    Rect rect;
                    // With center 400, gap 20 and tile 216, the top row spans y 174..390 and the
                    // bottom row spans y 410..626.
                    if (i < 4) {
                        rect = new Rect(l, center - gap / 2 - tileWidth, l + tileWidth, center - gap / 2);
                    } else {
                        rect = new Rect(l, center + gap / 2, l + tileWidth, center + gap / 2 + tileWidth);
                    }
                    // Lefts advance by tile plus gap: 0, 236, 472, 708.
                    l += rect.width() + gap;
                    rowTiles.add(new Tile(bitmap, rect, row, bounds.width()));
                    count++;
                    if (count % 4 == 0) {
                        row++;
                        rowTiles = new ArrayList<>();
                        // Building stops after two rows, so bitmaps past the eighth are ignored.
                        // With exactly four bitmaps, theTiles holds one row.
                        if (row >= 2) {
                            break;
                        }
                    }
                }
                handler.post(() -> {
                    boolean fresh = tiles.isEmpty();
                    if (fresh) {
                        tiles.addAll(theTiles);
                    } else {
                        // Existing tiles keep their horizontal positions; only their bitmap and
                        // vertical extent are replaced, cycling through the new row. Row 0 wraps
                        // around when a second new row exists; otherwise the pass stops once the
                        // new row is exhausted, leaving the remaining tiles unchanged.
                        for (int j = 0; j < theTiles.size(); j++) {
                            ArrayList<Tile> t0 = theTiles.get(j);
                            ArrayList<Tile> t1 = tiles.get(j);
                            int ti = 0;
                            for (int k = 0; k < t1.size(); k++) {
                                t1.get(k).updateFrom(t0.get(ti));
                                ti++;
                                if (ti == t0.size()) {
                                    if (j == 0 && theTiles.size() > 1) {
                                        ti = 0;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    DynamicPicDrawable.this.start();
                    loading.set(false);
                    // After a placeholder-only first build, file tiles are loaded right away if
                    // setFiles has already run.
                    if (fresh && fileProvider != null) {
                        loadTiles();
                    }
                });
            }
        }.start();
    }

    /**
     * A tile is either active, expired (scrolled off and awaiting removal) or pooled (held in
     * TilePool for reuse).
     */
    public static class Tile {
        public Bitmap bitmap;
        public final Rect destRect = new Rect();
        public Rect srcRect;
        public int row;
        public boolean pooled;
        public boolean expired;
        public int boundWidth;
        /**
         * True while the right edge lies past boundWidth; only a wrapped last tile spawns a
         * follower.
         */
        public boolean wrapped;

        public Tile(Bitmap bitmap, Rect destRect, int row, int boundWidth) {
            this.bitmap = bitmap;
            // The rect is copied into the tile's own Rect, so the caller's rect is not shared.
            this.destRect.set(destRect);
            this.row = row;
            this.boundWidth = boundWidth;
            // With boundWidth 800, a tile at left 708 and width 216 ends at 924, so it is wrapped;
            // with boundWidth 1080 it is not.
            this.wrapped = destRect.right > boundWidth;
        }

        /**
         * Clones the tile at offsetLeft, keeping its vertical position and bitmap.
         */
        public Tile(Tile o, int offsetLeft) {
            this(o.bitmap, o.destRect, o.row, o.boundWidth);
            this.destRect.offsetTo(offsetLeft, this.destRect.top);
            this.wrapped = this.destRect.right > this.boundWidth;
        }

        /**
         * Returns the value it set.
         */
        public static boolean setExpired(Tile tile, boolean expired) {
            tile.expired = expired;
            return expired;
        }

        public static boolean isExpired(Tile tile) {
            return tile.expired;
        }

        @Override
        public String toString() {
            return super.toString();
        }

        /**
         * Left and right are kept, so the tile's scroll position survives the bitmap swap.
         */
        public void updateFrom(Tile o) {
            this.bitmap = o.bitmap;
            this.destRect.top = o.destRect.top;
            this.destRect.bottom = o.destRect.bottom;
        }

        /**
         * Same result as the copy constructor, applied to a reused instance. The pooled and
         * expired flags are left alone; take and recycle already cleared them.
         */
        public final void copyFrom(Tile o, int offsetLeft) {
            this.bitmap = o.bitmap;
            this.destRect.set(o.destRect);
            this.row = o.row;
            this.boundWidth = o.boundWidth;
            this.destRect.offsetTo(offsetLeft, this.destRect.top);
            this.wrapped = this.destRect.right > this.boundWidth;
        }

        // Moves the tile; when the last tile of a row scrolls fully in, a follower is appended after it.
        public boolean move(int addition, ArrayList<Tile> list, int gap, TilePool pool, boolean last) {
            // Pooled or expired tiles neither move nor spawn followers.
            if (pooled || expired) {
                return false;
            }
            destRect.offset(addition, 0);
            // Fires once per tile because wrapped is cleared. With boundWidth 800 and gap 20, a
            // right edge moving from 801 to 797 spawns a follower at left 817.
            if (last && wrapped && destRect.right < boundWidth) {
                wrapped = false;
                // The follower copies the list head, so bitmaps repeat in list order. If the head
                // is pooled, the scan takes the last non-pooled tile whose bitmap differs from
                // this one.
                Tile ref = list.get(0);
                if (ref.pooled) {
                    for (Tile tile : list) {
                        if (!tile.pooled && tile.bitmap != this.bitmap) {
                            ref = tile;
                        }
                    }
                }
                // A pooled tile from the same row is reused when available; otherwise a new one is
                // allocated.
                Tile poolTile = pool.take(row);
                if (poolTile != null) {
                    poolTile.copyFrom(ref, destRect.right + gap);
                } else {
                    poolTile = new Tile(ref, destRect.right + gap);
                }
                list.add(poolTile);
                return true;
            } else if (destRect.right < -gap) {
                expired = true;
            }
            return false;
        }
    }

    /**
     * Spare tiles kept for reuse, looked up by row index.
     */
    public static class TilePool {
        public final ArrayList<Tile> items = new ArrayList<>();

        public void clear() {
            items.clear();
        }

        public void recycle(Tile tile) {
            // Clearing expired keeps a reused tile from being removed again on the next pass.
            tile.pooled = true;
            Tile.setExpired(tile, false);
            items.add(tile);
        }

        /**
         * Returns the first spare in the matching row, or null if there is none, in which case the
         * caller allocates a new tile.
         */
        public Tile take(int row) {
            Tile t = null;
            if (!items.isEmpty()) {
                for (Tile tile : items) {
                    if (row == tile.row) {
                        t = tile;
                        break;
                    }
                }
            }
            if (t != null) {
                items.remove(t);
                t.pooled = false;
            }
            return t;
        }
    }
}

/*
 * Coordinates a media scan. scan wraps the caller's callback, then either replays finished results
 * at once when all five ScanResultCache entries are present, or starts a thread running
 * MediaScanTask. That task passes every MediaStore row to processCursor, which builds a ScanItem
 * by MIME type, adds it to an ItemPool queue and reports it through onScanning. When the wrapper
 * receives the MEDIA finish, it moves the pooled items into StorageCaches queues, clears the pools
 * and forwards the finish. The static running and cancelled flags are shared with MediaScanTask
 * across threads.
 */
package app.media.scan;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.concurrent.ThreadsKt;
import kotlin.text.StringsKt;

import app.storage2.ScanItem;
import app.storage2.ScanResultCache;
import app.storage2.StorageCaches;
import app.storage2.TypedScanResult;
import app.pool.ItemPool;
import app.clean.callback.ScanQuery;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import app.clean.ScanEngine;
import app.clean.model.JunkBundles;
import sdk.clean.api.ScanType;

public final class MediaScanner implements AudioScanService {
    /**
     * Single shared instance; MediaScanTask calls processCursor on it.
     */
    public static final MediaScanner instance;
    /**
     * Set true by MediaScanTask when a pass starts and cleared in the wrapper's onScanFinished;
     * scan returns early while it is true.
     */
    public static volatile boolean running;
    /**
     * Polled by MediaScanTask after each row; scan resets it and cancel sets it.
     */
    public static volatile boolean cancelled;

    static {
        instance = new MediaScanner();
    }

    @Override public void scan(final ScanType scanType, final ScanCallback cb) {
        Context ctx = ScanEngine.INSTANCE.getContext();
        // No scan starts and no callback fires when the engine has no context.
        if (ctx == null) return;

        if (running) {
            return;
        }
        cancelled = false;

        // Its empty onScanning means the per-row progress from processCursor never reaches the
        // caller's callback.
        final ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanning(final ScanType scanType, final InternalScanType internalScanType, final int estimated, final String scanPath, final long startedAtMs, final Bundle extras) {
            }

            @Override
            public void onScanFinished(final ScanType scanType, final InternalScanType internalScanType, final TypedScanResult result, final Bundle extras) {
                final ScanCallback delegate = cb;
                // Cleared on any finish, including the LOG finish and the cached path where the
                // task never ran.
                MediaScanner.running = false;
                if (internalScanType == InternalScanType.MEDIA) {
                    // Move the collected items into the caches, skipping keys that are already known.
                    Iterator iterator = ItemPool.freeItems.iterator();

                    // Image items come from freeItems, as filled by processCursor, and go to
                    // itemQueue4 unless countMap2 already holds their key.
                    while (iterator.hasNext()) {
                        ScanItem item = (ScanItem) iterator.next();
                        StorageCaches caches = StorageCaches.INSTANCE;
                        if (!StorageCaches.countMap2.containsKey(item.key)) {
                            caches = StorageCaches.INSTANCE;
                            StorageCaches.itemQueue4.add(item);
                        }
                    }

                    // Each pool is cleared after draining, so the next pass starts empty.
                    ItemPool.freeItems.clear();
                    iterator = ItemPool.busyItems.iterator();

                    // Video items from busyItems go to itemQueue5 under the same countMap2 check.
                    while (iterator.hasNext()) {
                        ScanItem item = (ScanItem) iterator.next();
                        StorageCaches caches = StorageCaches.INSTANCE;
                        if (!StorageCaches.countMap2.containsKey(item.key)) {
                            caches = StorageCaches.INSTANCE;
                            StorageCaches.itemQueue5.add(item);
                        }
                    }

                    ItemPool.busyItems.clear();
                    iterator = ItemPool.cachedItems.iterator();

                    // Audio items from cachedItems go to itemQueue6 under the same countMap2
                    // check.
                    while (iterator.hasNext()) {
                        ScanItem item = (ScanItem) iterator.next();
                        StorageCaches caches = StorageCaches.INSTANCE;
                        if (!StorageCaches.countMap2.containsKey(item.key)) {
                            caches = StorageCaches.INSTANCE;
                            StorageCaches.itemQueue6.add(item);
                        }
                    }

                    ItemPool.cachedItems.clear();
                    iterator = ItemPool.idleItems.iterator();

                    // idleItems are copied to itemQueue14 with no key check; processCursor never
                    // adds to this pool.
                    while (iterator.hasNext()) {
                        ScanItem item = (ScanItem) iterator.next();
                        StorageCaches caches = StorageCaches.INSTANCE;
                        StorageCaches.itemQueue14.add(item);
                    }

                    ItemPool.idleItems.clear();
                    iterator = ItemPool.spareItems.iterator();

                    // spareItems are checked against countMap1 rather than countMap2 before going
                    // to itemQueue12.
                    while (iterator.hasNext()) {
                        ScanItem item = (ScanItem) iterator.next();
                        StorageCaches caches = StorageCaches.INSTANCE;
                        if (!StorageCaches.countMap1.containsKey(item.key)) {
                            caches = StorageCaches.INSTANCE;
                            StorageCaches.itemQueue12.add(item);
                        }
                    }

                    ItemPool.spareItems.clear();
                } else if (internalScanType == InternalScanType.LOG) {
                }

                // The caller gets a null result but keeps the extras, so cached bundles reach it
                // unchanged.
                delegate.onScanFinished(scanType, internalScanType, (TypedScanResult) null, extras);
            }
        };
        TypedScanResult result103 = ScanResultCache.INSTANCE.get(103);
        TypedScanResult result105 = ScanResultCache.INSTANCE.get(105);
        TypedScanResult ghostResult = ScanResultCache.INSTANCE.get(111);
        TypedScanResult mediaResult = ScanResultCache.INSTANCE.get(112);
        TypedScanResult logResult = ScanResultCache.INSTANCE.get(118);
        SystemClock.elapsedRealtime();

        // With all five cached results present, no thread starts: the wrapper gets a MEDIA finish
        // and then a LOG finish, so the caller receives two finishes.
        if (result103 != null && result105 != null && ghostResult != null && mediaResult != null && logResult != null) {
            callback.onScanFinished(scanType, InternalScanType.MEDIA, (TypedScanResult) null, JunkBundles.INSTANCE.fromCache(true));
            callback.onScanFinished(scanType, InternalScanType.LOG, (TypedScanResult) null, JunkBundles.INSTANCE.fromCache(true));
        } else {
            // Kotlin's thread starts it at once as a non-daemon thread with no class loader set;
            // priority -1 leaves the default priority in place.
            ThreadsKt.thread(true, false, null, "scan-sdcard-media", -1, new MediaScanTask(ctx, scanType, callback));
        }

    }

    @Override public void cancel(final ScanType scanType) {
        // The media loop stops after its current row, while the audio service is cancelled
        // directly.
        cancelled = true;
        ((AudioScanService) AccelSampler.audioEngine$delegate.getValue()).cancel(scanType);
    }

    public final void processCursor(Cursor cr, ScanType scanType, ScanCallback callback) {
        // A missing column leaves the path or the MIME type null.
        int dataCol = cr.getColumnIndex("_data");
        String dataPath = null;
        if (dataCol >= 0) {
            dataPath = cr.getString(dataCol);
        }

        int mimeCol = cr.getColumnIndex("mime_type");
        String mimeType = null;
        if (mimeCol >= 0) {
            mimeType = cr.getString(mimeCol);
        }

        File file = null;

        // new File(null) throws NullPointerException, so rows without a _data path are skipped
        // here.
        try {
            file = new File(dataPath);
        } catch (Exception e) {
            return;
        }

        String path = file.getAbsolutePath();
        ConcurrentLinkedQueue<ScanItem> queue = null;
        ScanQuery provider = null;
        // The MIME type picks the queue and the provider that builds the item.
        if (mimeType != null ? StringsKt.startsWith(mimeType, "video", true) : false) {
            queue = ItemPool.busyItems;
            provider = AccelSampler.videoQuery();
        } else if (mimeType != null ? StringsKt.startsWith(mimeType, "audio", true) : false) {
            queue = ItemPool.cachedItems;
            provider = AccelSampler.audioQuery();
        } else if (mimeType != null ? StringsKt.startsWith(mimeType, "image", true) : false) {
            queue = ItemPool.freeItems;
            provider = AccelSampler.imageQuery();
        }
        ScanItem item = null;
        if (provider != null) {
            item = provider.parse(cr, path, InternalScanType.MEDIA);
        }

        // Rows the provider cannot parse produce no item, no queue entry and no progress call.
        if (item != null) {
            if (queue != null) {
                queue.add(item);
            }

            callback.onScanning(scanType, InternalScanType.MEDIA, item.category, item.path, item.size, null);
        }
    }
}

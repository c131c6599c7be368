/*
 * Finds device images through MediaStore and reports three grouped results through a ScanCallback:
 * a gallery grouping (133), a similar-image grouping (134) and a dim-image grouping (135). Before
 * scanning, it reads ScanResultCache and hands back any cached result instead of recomputing it. A
 * cached gallery result skips the MediaStore query, and its leaf items feed the similar and dim
 * groupers. Otherwise a background thread queries and filters the images, reporting each one as
 * progress. It then starts the similar and dim groupers on their own threads and runs the gallery
 * grouping itself. The three lazily built groupers are shared by the report methods and by cancel.
 */
package app.scan3;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.cache.CacheHolder;
import app.cache.DimCache;
import photo.cache.AlbumGrouper;
import photo.cache.SimilarImageGrouper;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.AccelSampler;
import app.storage2.ScanItem;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import photo.strategy.CacheStrategyInterface;
import app.clean2.PermissionUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

public final class ImageScanner implements AudioScanService {
    /**
     * Single shared instance; the background threads call back through it rather than through the
     * receiver of scan.
     */
    public static final ImageScanner INSTANCE = new ImageScanner();
    public static final CacheHolder cacheHolder = new CacheHolder();
    /**
     * Built on the first getValue call; Kotlin's default lazy mode is synchronized, so concurrent
     * scan threads get one shared grouper.
     */
    public static final Lazy galleryCache = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new AlbumGrouper();
        }
    });
    /**
     * One similar-image grouper is shared across all scans, as cancel relies on.
     */
    public static final Lazy similarCache = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new SimilarImageGrouper();
        }
    });
    /**
     * One dim-image grouper is shared across all scans, as cancel relies on.
     */
    public static final Lazy dimCache = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new DimCache();
        }
    });

    @Override
    public void scan(ScanType scanType, final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // With no engine context the method returns without calling the callback at all, so
        // callers get neither a finish nor an error.
        final Context context = ScanEngine.INSTANCE.getContext();
        if (context == null) {
            return;
        }
        // Cached gallery (133), similar (134) and dim (135) results
        final TypedScanResult cached = ScanResultCache.INSTANCE.get(133);
        final TypedScanResult cachedSimilar = ScanResultCache.INSTANCE.get(134);
        final TypedScanResult cachedDim = ScanResultCache.INSTANCE.get(135);
        // Gallery cache hit: no MediaStore query runs, and the gallery result is reported before
        // the other two.
        if (cached != null) {
            callback.onScanFinished(scanType, InternalScanType.IMAGE, cached, null);
            final ArrayList<ScanItem> list = new ArrayList<>();
            // The cached tree's leaves stand in for the scanned list, so the similar and dim
            // groupers see the same items the gallery grouping was built from.
            flattenItems(cached.items, list);
            final ScanCallback scanCallback = callback;
            final ScanType scanType2 = scanType;
            if (cachedSimilar != null) {
                scanCallback.onScanFinished(scanType2, InternalScanType.IMAGE, cachedSimilar, null);
            } else {
                // Arguments are start=true, isDaemon=false, no class loader, a thread name and
                // priority -1, which keeps the default priority.
                ThreadsKt.thread(true, false, (ClassLoader) null, "scan-similar-image", -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ImageScanner.INSTANCE.reportSimilarResult(scanType2, list, callback);
                        return Unit.INSTANCE;
                    }
                });
            }
            final ScanCallback scanCallback2 = callback;
            final ScanType scanType3 = scanType;
            if (cachedDim != null) {
                scanCallback2.onScanFinished(scanType3, InternalScanType.IMAGE, cachedDim, null);
                // Both cache-hit branches end here or at the return below, so the full scan thread
                // never starts when gallery is cached.
                return;
            }
            ThreadsKt.thread(true, false, (ClassLoader) null, "scan-dim-image", -1, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ImageScanner.INSTANCE.reportDimResult(scanType3, list, callback);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        final ScanType scanType4 = scanType;
        final ScanCallback scanCallback3 = callback;
        // The cached similar and dim results are captured now, so the scan thread uses these
        // values even if the cache changes while it runs.
        final TypedScanResult typedScanResult = cachedSimilar;
        final TypedScanResult typedScanResult2 = cachedDim;
        ThreadsKt.thread(true, false, (ClassLoader) null, "scan-image", -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final ArrayList<ScanItem> arrayList = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // The query selects six columns with no filter, sorted by the formatted
                    // "date_added DESC", so items arrive newest first.
                    cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().build(), new String[]{"_id", "_data", "_size", "mime_type", "date_modified", "date_added"}, (String) null, (String[]) null, String.format("%s DESC", Arrays.copyOf(new Object[]{"date_added"}, 1)));
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            try {
                                int columnIndex = cursor.getColumnIndex("_data");
                                // A missing _data column gives an empty path, which
                                // isValidImagePath rejects, so the row is dropped.
                                String string = columnIndex >= 0 ? cursor.getString(columnIndex) : "";
                                ImageScanner imageScanner = ImageScanner.INSTANCE;
                                // A null path throws here; the per-row catch below skips that row
                                // only.
                                Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(dateIndex)");
                                if (imageScanner.isValidImagePath(string)) {
                                    // A null from parse means the row adds no item and sends no
                                    // progress event.
                                    ScanItem createItem = AccelSampler.imageQuery().parse(cursor, string, InternalScanType.IMAGE);
                                    if (createItem != null) {
                                        arrayList.add(createItem);
                                        // The 32 mask is Kotlin's default-argument bitmask (bit
                                        // 5), so the sixth parameter takes its declared default
                                        // rather than the null passed.
                                        ScanCallback.onScanning$default(scanCallback3, scanType4, InternalScanType.IMAGE, 0, createItem.path, createItem.size, null, 32, (Object) null);
                                    }
                                }
                            } catch (Exception unused) {
                                // a row that cannot be read is skipped and the scan goes on
                            }
                        }
                    }
                } catch (Exception unused) {
                    // a failed query keeps the items collected so far
                } finally {
                    // Closing in finally releases the cursor whether the loop finished, threw, or
                    // the query failed.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception unused) {
                        }
                    }
                }
                // The similar and dim threads read arrayList while this thread groups it for the
                // gallery; the list is no longer modified after the query loop.
                if (typedScanResult == null) {
                    ThreadsKt.thread(true, false, (ClassLoader) null, "scan-similar-image", -1, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ImageScanner.INSTANCE.reportSimilarResult(scanType4, arrayList, scanCallback3);
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    scanCallback3.onScanFinished(scanType4, InternalScanType.IMAGE, typedScanResult, null);
                }
                if (typedScanResult2 == null) {
                    ThreadsKt.thread(true, false, (ClassLoader) null, "scan-dim-image", -1, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ImageScanner.INSTANCE.reportDimResult(scanType4, arrayList, scanCallback3);
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    scanCallback3.onScanFinished(scanType4, InternalScanType.IMAGE, typedScanResult2, null);
                }
                // Gallery grouping runs on this thread last, but the three finish callbacks can
                // arrive in any order.
                ImageScanner.INSTANCE.reportGalleryResult(scanType4, arrayList, scanCallback3);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns true only for a non-empty path whose extension is not gif in any case ("a.GIF" is
     * rejected) and whose file exists; any exception from the file check counts as invalid.
     */
    public final boolean isValidImagePath(String str) {
        if (TextUtils.isEmpty(str) || StringsKt.equals("gif", PermissionUtils.FileCleaner.INSTANCE.getExtensionAfterDot(str), true)) {
            return false;
        }
        try {
            if (!new File(str).exists()) {
                return false;
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * The grouper returns one root item or null. With null, the empty result is still reported, so
     * the callback always fires once per call.
     */
    public final void reportDimResult(ScanType scanType, ArrayList<ScanItem> arrayList, ScanCallback scanCallback) {
        ArrayList<ScanItem> arrayList2;
        ScanItem buildItem = ((CacheStrategyInterface) dimCache.getValue()).group(arrayList);
        TypedScanResult typedScanResult = new TypedScanResult(135);
        if (buildItem != null) {
            typedScanResult.setItems(CollectionsKt.arrayListOf(new ScanItem[]{buildItem}));
            typedScanResult.totalSize = buildItem.size;
        }
        // Only a root with at least one child is cached; an empty grouping is not stored and is
        // recomputed on the next scan.
        if (!(typedScanResult.items.size() == 0 || (arrayList2 = typedScanResult.items.get(0).children) == null || arrayList2.size() == 0)) {
            ScanResultCache.INSTANCE.put(135, typedScanResult);
        }
        scanCallback.onScanFinished(scanType, InternalScanType.IMAGE, typedScanResult, null);
    }

    /**
     * Mirrors reportDimResult using the similar grouper and type 134; an empty grouping is
     * reported but never cached.
     */
    public final void reportSimilarResult(ScanType scanType, ArrayList<ScanItem> arrayList, ScanCallback scanCallback) {
        ArrayList<ScanItem> arrayList2;
        ScanItem buildItem = ((CacheStrategyInterface) similarCache.getValue()).group(arrayList);
        TypedScanResult typedScanResult = new TypedScanResult(134);
        if (buildItem != null) {
            typedScanResult.setItems(CollectionsKt.arrayListOf(new ScanItem[]{buildItem}));
            typedScanResult.totalSize = buildItem.size;
        }
        if (!(typedScanResult.items.size() == 0 || (arrayList2 = typedScanResult.items.get(0).children) == null || arrayList2.size() == 0)) {
            ScanResultCache.INSTANCE.put(134, typedScanResult);
        }
        scanCallback.onScanFinished(scanType, InternalScanType.IMAGE, typedScanResult, null);
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        ((CacheStrategyInterface) galleryCache.getValue()).cancel();
        ((CacheStrategyInterface) similarCache.getValue()).cancel();
        ((CacheStrategyInterface) dimCache.getValue()).cancel();
    }

    /**
     * Mirrors the other report methods using type 133. Its cached value is what lets a later scan
     * skip the MediaStore query.
     */
    public final void reportGalleryResult(ScanType scanType, ArrayList<ScanItem> arrayList, ScanCallback scanCallback) {
        ArrayList<ScanItem> arrayList2;
        ScanItem buildItem = ((CacheStrategyInterface) galleryCache.getValue()).group(arrayList);
        TypedScanResult typedScanResult = new TypedScanResult(133);
        if (buildItem != null) {
            typedScanResult.setItems(CollectionsKt.arrayListOf(new ScanItem[]{buildItem}));
            typedScanResult.totalSize = buildItem.size;
        }
        if (!(typedScanResult.items.size() == 0 || (arrayList2 = typedScanResult.items.get(0).children) == null || arrayList2.size() == 0)) {
            ScanResultCache.INSTANCE.put(133, typedScanResult);
        }
        scanCallback.onScanFinished(scanType, InternalScanType.IMAGE, typedScanResult, null);
    }

    // Collects the leaf items of the item tree into arrayList2.
    public final ArrayList<ScanItem> flattenItems(ArrayList<ScanItem> arrayList, ArrayList<ScanItem> arrayList2) {
        // Any item whose children list is non-null, even an empty one, adds nothing itself; for
        // [A(no children), B([C])] the output gets A then C, appended to and returning arrayList2.
        for (ScanItem scanItem : arrayList) {
            ArrayList<ScanItem> arrayList3 = scanItem.children;
            if (arrayList3 != null) {
                flattenItems(arrayList3, arrayList2);
            } else {
                arrayList2.add(scanItem);
            }
        }
        return arrayList2;
    }
}

/*
 * Worker body for ThumbnailScanner. It queries the file path of every MediaStore image thumbnail
 * and reports each non-empty path to the callback as it goes, summing the files under a
 * /dcim/.thumbnails folder into one ScanItem. It stops early when ThumbnailScanner.cancelRequested
 * is set. It finishes by sending a TypedScanResult built with 104 that holds the item only if the
 * item's size is positive.
 */
package app.media.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.scan.util.ScanTaskUtils;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import sdk.clean.api.ScanType;

public final class ThumbnailScanner$1 extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final ScanCallback callback;
    public final ScanType scanType;

    public ThumbnailScanner$1(Context ref, final ScanCallback callback, final ScanType scanType, long start) {
        super(0);
        this.context = ref;
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public Unit invoke() {
        scanThumbnails();
        return Unit.INSTANCE;
    }

    public final void scanThumbnails() {
        // With no storage volumes the worker returns without any callback, so no finish event is
        // sent.
        if (StorageVolumes.provider.getAllVolumes(context).isEmpty()) return;

        List<ScanItem> out = new ArrayList<>();

        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
            String[] proj = new String[]{MediaStore.Images.Thumbnails.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Created once before the loop so every matching file accumulates into this single
                // item: its paths go into tags and their byte counts into size.
                ScanItem item = new ScanItem();
                item.category = 44;
                item.selectedByDefault = false;
                item.safeToClean = true;
                item.showAdvice = true;
                item.tags = new HashSet<>();
                item.title = "str_res_alis_gallery_thumbnails";
                item.description = "str_res_alis_gallery_thumbnail_advice";

                // The loop condition advances the cursor first and then checks the cancel flag, so
                // a cancel lets the current row finish before stopping.
                do {
                    int col = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
                    String path;
                    if (col >= 0) {
                        path = cursor.getString(col);
                        if (path == null) path = "";
                        Intrinsics.checkNotNullExpressionValue(path, "cursor.getString(dataIndex)");
                    } else {
                        path = "";
                    }

                    if (!TextUtils.isEmpty(path)) {
                        File f = new File(path);

                        if (f.exists()) {
                            // Only files under /dcim/.thumbnails are collected into the item
                            String p = path.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(p, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (StringsKt.contains(p, "/dcim/.thumbnails", false)) {
                                if (item.tags != null) item.tags.add(path);
                                item.size += f.length();
                            }
                        }

                        // Sent for every non-empty path, including paths outside the thumbnail
                        // folder; File.length() reports 0 for a missing file.
                        callback.onScanning(scanType, InternalScanType.MORE, item.category, path, f.length(), null);
                    }
                } while (cursor.moveToNext() && !ThumbnailScanner.cancelRequested);

                // Only reached when the loop ends normally; an exception skips it, and the empty
                // list is still reported below.
                if (item.size > 0L) out.add(item);
            }
        } catch (Throwable ignore) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                }
            }
        }

        TypedScanResult result = new TypedScanResult(104);
        result.items.addAll(out);
        result.header = ScanTaskUtils.summarize(out);

        long end = SystemClock.elapsedRealtime();

        // Sent after a normal end, a cancel or a swallowed exception, as long as volumes existed.
        callback.onScanFinished(scanType, InternalScanType.MORE, result, null);

    }
}

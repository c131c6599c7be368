/*
 * Finds log files on the primary storage volume through the MediaStore files table and reports
 * those under the volume's Android/data/ folder as LOG items. The query keeps rows whose path is
 * under the volume root and whose file name contains ".log". The loop then keeps only
 * Android/data/ paths and ends with an onScanFinished that carries no result. cancel() only sets a
 * static flag that the loop reads between rows, and scan() clears it first.
 */
package app.media.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

public final class LogScanner implements AudioScanService {
    public static final LogScanner INSTANCE = new LogScanner();

    public static boolean cancelRequested;

    @Override
    public void scan(final ScanType scanType, final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ScanEngine engine = ScanEngine.INSTANCE;
        final Context ref = engine.getContext();
        if (ref == null) return;
        // Reset so a stale cancel() does not cut this scan short.
        cancelRequested = false;

        ExternalStorageItem primary = StorageVolumes.provider.getPrimaryVolume(ref);

        // Without a primary root path this is empty, so the LIKE argument below matches every
        // path.
        final String ref2 = (primary != null && primary.rootPath != null) ? primary.rootPath : "";

        final String[] proj = new String[]{"_data"};
        // The inner rtrim strips every trailing non-'/' character, leaving the directory part, and
        // replacing that prefix leaves the bare file name. For example,
        // "/sdcard/Android/data/x/a.log.1" gives "a.log.1", which matches '%.log%'.
        final String selection = "(mime_type IS NOT NULL OR _size != 0)  AND (((_data LIKE ?)) AND ( (replace(_data, rtrim(_data, replace(_data, '/', '')), '')  LIKE '%.log%') ))";
        final String[] selectionArgs = new String[]{ref2 + "%"};

        // Plain concatenation, so the root must end with '/': "/storage/emulated/0/" gives
        // "/storage/emulated/0/Android/data/".
        final String ref3 = Intrinsics.stringPlus(ref2, "Android/data/");

        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Files.getContentUri("external");
            cursor = ref.getContentResolver().query(uri, proj, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int col = cursor.getColumnIndex("_data");
                    String path = col >= 0 ? cursor.getString(col) : null;

                    boolean isEmpty = (path == null || path.length() == 0);
                    if (!isEmpty && StringsKt.startsWith(path, ref3, false)) {
                        ScanItem item = AccelSampler.logQuery().parse(cursor, path, InternalScanType.LOG);
                        if (item != null) {
                            callback.onScanning(scanType, InternalScanType.LOG, item.category, item.path, item.size, null);
                        }
                    }

                    if (!cursor.moveToNext()) break;
                    if (cancelRequested) break;
                } while (true);
            }
        } catch (Throwable ignore) {
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }

        // Reached after a normal end, a cancel or a swallowed exception, so once a context exists
        // the caller always gets one finish event.
        callback.onScanFinished(scanType, InternalScanType.LOG, null, null);
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        cancelRequested = true;
    }
}

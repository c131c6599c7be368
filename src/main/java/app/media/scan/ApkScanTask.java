package app.media.scan;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import app.clean.ScanEngine;
import app.registry2.AccelSampler;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sdk.clean.api.ScanType;

/**
 * Thread body ("scan-apk") of ApkScanner.scan: reads the APK files the media store knows, turns each
 * row into an item through the APK source (AccelSampler.apkQuery()), reports each item, then hands
 * the whole list over once as result 101 and keeps it in ScanResultCache for ApkScanner's next call.
 */
public final class ApkScanTask extends Lambda<Unit> implements Function0<Unit> {
    public final ScanCallback callback;
    public final ScanType scanType;

    public ApkScanTask(ScanCallback callback, ScanType scanType) {
        super(0);
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public Unit invoke() {
        Context context = ScanEngine.INSTANCE.getContext();
        ArrayList<ScanItem> items = new ArrayList<>();
        long total = 0L;
        ApkScanner.cancelled = false;
        if (context != null) {
            Cursor cursor = null;
            try {
                String[] projection = {"_id", "_data", "_size", "mime_type", "date_modified"};
                cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                        projection, "_data LIKE ?", new String[]{"%.apk"}, "date_modified DESC");
                while (cursor != null && cursor.moveToNext() && !ApkScanner.cancelled) {
                    int col = cursor.getColumnIndex("_data");
                    String path = col >= 0 ? cursor.getString(col) : null;
                    if (path == null || path.isEmpty()) continue;
                    ScanItem item = AccelSampler.apkQuery().parse(cursor, path, InternalScanType.APK);
                    if (item == null) continue;
                    items.add(item);
                    total += item.size;
                    callback.onScanning(scanType, InternalScanType.APK, item.category, path, item.size, null);
                }
            } catch (Throwable ignore) {
                // A failed query still finishes, with the items read so far.
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
        TypedScanResult result = new TypedScanResult(101);
        result.setItems(items);
        result.totalSize = total;
        // A cancelled scan is not kept, so the next scan starts afresh.
        if (!ApkScanner.cancelled) ScanResultCache.INSTANCE.put(101, result);
        callback.onScanFinished(scanType, InternalScanType.APK, result, null);
        return Unit.INSTANCE;
    }
}

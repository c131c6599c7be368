package app.scan3;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import app.clean.ScanEngine;
import app.clean.callback.ScanQuery;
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
 * Thread body ("scan-document") of DocumentScanEngine.scan: reads the documents the media store
 * knows (PDF, Word, Excel, PowerPoint, text), turns each row into an item through the document
 * source (the locator's accelSource), reports each item, then hands the list over once as result
 * 119 and keeps it in ScanResultCache, which DocumentScanEngine answers from on its next call.
 * DocumentScanEngine.cancel() stops the row loop.
 */
public final class AccelSampler extends Lambda<Unit> implements Function0<Unit> {
    /** MIME types read as documents. */
    public static final String[] DOCUMENT_TYPES = {
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain"};

    public final ScanCallback callback;
    public final ScanType scanType;

    public AccelSampler(ScanCallback callback, ScanType scanType) {
        super(0);
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public Unit invoke() {
        Context context = ScanEngine.INSTANCE.getContext();
        ArrayList<ScanItem> items = new ArrayList<>();
        long total = 0L;
        if (context != null) {
            StringBuilder selection = new StringBuilder("mime_type IN (");
            for (int i = 0; i < DOCUMENT_TYPES.length; i++) {
                selection.append(i == 0 ? "?" : ",?");
            }
            selection.append(")");
            Cursor cursor = null;
            try {
                String[] projection = {"_id", "_data", "_size", "mime_type", "date_modified", "date_added"};
                cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                        projection, selection.toString(), DOCUMENT_TYPES, "date_modified DESC");
                ScanQuery source = (ScanQuery) app.registry2.AccelSampler.accelSource$delegate.getValue();
                while (cursor != null && cursor.moveToNext() && !DocumentScanEngine.cancelled) {
                    int col = cursor.getColumnIndex("_data");
                    String path = col >= 0 ? cursor.getString(col) : null;
                    if (path == null || path.isEmpty()) continue;
                    ScanItem item = source.parse(cursor, path, InternalScanType.DOCUMENT);
                    if (item == null) continue;
                    items.add(item);
                    total += item.size;
                    callback.onScanning(scanType, InternalScanType.DOCUMENT, item.category, path, item.size, null);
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
        TypedScanResult result = new TypedScanResult(119);
        result.setItems(items);
        result.totalSize = total;
        // A cancelled scan is not kept, so the next scan starts afresh.
        if (!DocumentScanEngine.cancelled) ScanResultCache.INSTANCE.put(119, result);
        callback.onScanFinished(scanType, InternalScanType.DOCUMENT, result, null);
        return Unit.INSTANCE;
    }
}

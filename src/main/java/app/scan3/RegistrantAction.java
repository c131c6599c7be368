/*
 * Background task that reads audio entries from the media store, turns each row into a scan item,
 * and reports a single result to the callback. A failed or null query yields a partial or empty
 * list, and the callback is still called after the cursor is closed.
 */
package app.scan3;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.AccelSampler;
import app.storage2.ScanItem;
import app.storage2.TypedScanResult;
import app.scan.util.ScanTaskUtils;
import sdk.clean.api.ScanType;

public final class RegistrantAction extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {
    public final Context $context;
    public final ScanCallback $callback;
    public final ScanType $scanType;

    public RegistrantAction(Context context, ScanCallback callback, ScanType scanType) {
        super(0);
        this.$context = context;
        this.$callback = callback;
        this.$scanType = scanType;
    }

    /**
     * Queries the media store for audio files, newest first, and reports them to the callback.
     */
    @Override
    public final Object invoke() {
        SystemClock.elapsedRealtime();
        ArrayList<ScanItem> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projection = {"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"};
            ContentResolver contentResolver = this.$context.getContentResolver();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.buildUpon().build();
            // Builds the sort clause "date_added DESC", so the newest files come first.
            String sortOrder = String.format("%s DESC", Arrays.copyOf(new Object[]{"date_added"}, 1));
            cursor = contentResolver.query(uri, projection, null, null, sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // getColumnIndex returns -1 when the column is missing, so the path falls back
                    // to an empty string.
                    int columnIndex = cursor.getColumnIndex("_data");
                    String path;
                    if (columnIndex >= 0) {
                        path = cursor.getString(columnIndex);
                    } else {
                        path = "";
                    }
                    // The parser gets the whole cursor row plus the path and may return null for
                    // rows it rejects; those rows are skipped.
                    ScanItem item = AccelSampler.audioQuery().parse(cursor, path, InternalScanType.AUDIO);
                    if (item == null) {
                        continue;
                    }
                    list.add(item);
                }
            }
        } catch (Exception e) {
            // A failed query leaves the items collected so far.
        } finally {
            if (cursor != null) {
                try {
                    // Close errors are ignored so they cannot stop the result from being reported.
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        TypedScanResult result = new TypedScanResult(112);
        result.setItems(list);
        // The header is a summary computed from the same collected list.
        result.header = ScanTaskUtils.summarize(list);
        SystemClock.elapsedRealtime();
        // This runs on every path, including failure, so the caller always gets exactly one finish
        // call per scan; the last argument is always null here.
        this.$callback.onScanFinished(this.$scanType, InternalScanType.AUDIO, result, null);
        return Unit.INSTANCE;
    }
}

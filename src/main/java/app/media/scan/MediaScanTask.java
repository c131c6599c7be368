/*
 * Runs one paged MediaStore query pass over image, audio and video rows on a worker thread,
 * handing each row to MediaScanner.processCursor. Pages hold 5000 rows per query. The shared
 * MediaScanner.running flag keeps a second pass from starting, and MediaScanner.cancelled is
 * polled after each row. Each break out of the loop first reports onScanFinished for the MEDIA
 * type, and the audio scan service is started once the loop ends.
 */
package app.media.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.storage2.TypedScanResult;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import sdk.clean.api.ScanType;

/**
 * Kotlin zero-argument function object; MediaScanner.scan runs its invoke on the
 * "scan-sdcard-media" thread.
 */
public final class MediaScanTask extends Lambda implements Function0 {
    public final Context context;
    public final ScanType scanType;
    public final ScanCallback callback;

    public MediaScanTask(final Context context, final ScanType scanType, final ScanCallback cb) {
        super(0);
        this.context = context;
        this.scanType = scanType;
        this.callback = cb;
    }

    @Override
    public Object invoke() {
        Cursor cursor;
        // Returns without scanning while a pass is marked running; the flag set here is cleared by
        // the onScanFinished wrapper built in MediaScanner.scan.
        if (!MediaScanner.running) {
            MediaScanner.running = true;

            String[] projection = new String[]{"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"};
            Uri uri = MediaStore.Files.getContentUri("external");
            int pageSize = 5000;
            int offset = 0;
            int loopCount = 0;
            cursor = null;
            String selection;
            String[] selectionArgs;
            // Pages through the image, audio and video rows of the MediaStore files table.
            while (true) {
                try {
                    selection = "media_type =? or media_type =? or media_type =?";
                    selectionArgs = new String[]{"1", "3", "2"};
                    Cursor curr;
                    // On API 30 and above, selection, offset and limit go through the query-args
                    // Bundle; older versions append LIMIT and OFFSET to the "_id" sort order, so
                    // pages follow _id order.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Bundle args = new Bundle();
                        args.putString("android:query-arg-sql-selection", selection);
                        args.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                        args.putInt("android:query-arg-offset", offset);
                        args.putInt("android:query-arg-limit", pageSize);
                        curr = context.getContentResolver().query(uri, projection, args, null);
                    } else {
                        curr = context.getContentResolver().query(uri, projection, selection, selectionArgs, ("_id limit " + pageSize + " offset " + offset));
                    }

                    cursor = curr;
                    if (curr != null) {
                        int count = curr.getCount();
                        // An empty page ends the scan: with 12000 matching rows, offsets run 0,
                        // 5000, 10000, the third page holds 2000 rows and moves offset to 12000,
                        // and the fourth query returns none.
                        if (!curr.moveToFirst() || count <= 0) {
                            this.callback.onScanFinished(this.scanType, InternalScanType.MEDIA, (TypedScanResult) null, (Bundle) null);
                            break;
                        }

                        offset += count;
                        ++loopCount;

                        // The do-while handles the first row before checking cancelled, so a
                        // cancel takes effect only after the current row.
                        do {
                            MediaScanner.instance.processCursor(curr, this.scanType, this.callback);
                        } while (curr.moveToNext() && !MediaScanner.cancelled);

                        if (MediaScanner.cancelled) {
                            this.callback.onScanFinished(this.scanType, InternalScanType.MEDIA, (TypedScanResult) null, (Bundle) null);
                            break;
                        }
                    }
                } catch (Exception e) {
                    this.callback.onScanFinished(this.scanType, InternalScanType.MEDIA, (TypedScanResult) null, (Bundle) null);
                    break;
                } finally {
                    // Runs on every iteration, including the break paths, so each page's cursor is
                    // closed before the next query.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ignored) {
                        }
                    }

                }

                // Caps the pass at 5000 pages, reusing the page size as the page limit.
                if (loopCount >= pageSize) {
                    this.callback.onScanFinished(this.scanType, InternalScanType.MEDIA, (TypedScanResult) null, (Bundle) null);
                    break;
                }
            }

            ((AudioScanService) AccelSampler.audioEngine$delegate.getValue()).scan(this.scanType, this.callback);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Finds candidate duplicate files in MediaStore by size and streams them to the callback as
 * InternalScanType.DUPLICATE. On a "scan-other" worker thread, a first query groups external files
 * larger than 204800 bytes by _size and keeps only sizes shared by more than one file. A second
 * query then fetches every file with one of those sizes, and each row is parsed into a ScanItem
 * and reported through onScanning. Files match on size alone, not on content. cancel sets the
 * shared stopped flag, which both cursor loops and the step between the queries check, and scan
 * resets it before starting.
 */
package app.media.scan;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;

import app.clean.callback.ScanQuery;
import app.scan3.AudioScanService;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.AccelSampler;
import app.storage2.ScanItem;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

public final class OtherFilesScanner implements AudioScanService {
    public static final OtherFilesScanner INSTANCE = new OtherFilesScanner();
    /**
     * The flag is static and volatile because cancel writes it from the caller's thread while the
     * worker reads it. There is one flag for all scans, so a new scan clears an earlier cancel.
     */
    public static volatile boolean stopped;

    @Override
    public void scan(ScanType scanType, ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Context context = ScanEngine.INSTANCE.getContext();
        // Without a context nothing is queried and no callback is made.
        if (context == null) {
            return;
        }
        stopped = false;
        ThreadsKt.thread(true, false, null, "scan-other", -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SystemClock.elapsedRealtime();

                String[] projection = new String[] {
                        "_size"
                };

                Uri uri = MediaStore.Files.getContentUri("external");

                Cursor cursor = null;

                ArrayList<Long> duplicateGroupList = new ArrayList<>();
                try {
                    // API 30 and above accept GROUP BY and HAVING as separate ContentResolver
                    // query arguments, while older levels take the selection-string route below.
                    if (Build.VERSION.SDK_INT >= 30) {
                        String[] selectionArgs = new String[] {"204800"};

                        Bundle queryArgs = new Bundle();
                        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION,
                                "_size> ?");
                        queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                                selectionArgs);
                        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                                "_id");
                        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_GROUP_BY,
                                "_size");
                        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_HAVING,
                                "count(1)> 1");

                        cursor = context.getContentResolver().query(uri, projection,
                                queryArgs, null);
                    } else {
                        // 通过 selection 拼接 group by / having，查找大小重复的文件
                        String selection = "_size>204800) group by (_size) having (count(1)> 1";

                        cursor = context.getContentResolver().query(uri, projection,
                                selection, null, "_id");
                    }

                    if (cursor != null && cursor.moveToFirst()) {
                        // The loop ends when rows run out or cancel is called, and sizes read
                        // before cancelling are kept.
                        do {
                            // A missing _size column yields -1 here, and in that case size 0 is
                            // recorded.
                            int sizeIndex = cursor.getColumnIndex("_size");

                            long sizeBytes = 0;
                            if (sizeIndex >= 0) {
                                sizeBytes = cursor.getLong(sizeIndex);
                            }

                            duplicateGroupList.add(Long.valueOf(sizeBytes));
                        } while (cursor.moveToNext() && !stopped);
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable th) {
                        }
                    }
                }

                if (duplicateGroupList.size() > 0) {
                    // If cancelled after the first query, the method returns without calling
                    // onScanFinished.
                    if (stopped) {
                        return Unit.INSTANCE;
                    }

                    String[] projection2 = new String[] {
                            "_id",
                            "_data",
                            "_size",
                            "mime_type",
                            "date_modified",
                            "date_added",
                            "duration"
                    };

                    StringBuilder sizes = new StringBuilder();
                    for (long sizeItem : duplicateGroupList) {
                        sizes.append(sizeItem);
                        sizes.append(",");
                    }

                    // The IN list is built by trimming the trailing comma, so sizes 300000 and
                    // 512000 become " _size in(300000,512000) ". The size() > 0 check above keeps
                    // the builder non-empty for the trim.
                    String selection2 = (" _size in(" +
                            (sizes.substring(0, sizes.length() - 1))
                            + ") ");
                    try {
                        cursor = context.getContentResolver().query(uri, projection2,
                                selection2, null, "_id");
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                int dataIndex = cursor.getColumnIndex("_data");
                                String data = "";
                                if (dataIndex >= 0) {
                                    data = cursor.getString(dataIndex);
                                    if (data != null) {
                                        Intrinsics.checkNotNullExpressionValue(data, "cursor.getString(dataIndex)");
                                    }
                                }

                                if (!TextUtils.isEmpty(data)) {
                                    // The ScanQuery from that delegate turns the current row and
                                    // its path into a ScanItem. A null return skips the row, and
                                    // items are reported one by one rather than collected into a
                                    // result.
                                    ScanItem item = ((ScanQuery) AccelSampler.queuedEntryFactory$delegate.getValue()).parse(cursor, data, InternalScanType.DUPLICATE);
                                    if (item != null) {
                                        callback.onScanning(scanType, InternalScanType.DUPLICATE, item.category, item.path, item.size, null);
                                    }
                                }
                            } while (cursor.moveToNext() && !stopped);
                        }
                    } catch (Exception e) {
                        if (cursor == null) {
                            callback.onScanFinished(scanType, InternalScanType.DUPLICATE, null, null);
                            return Unit.INSTANCE;
                        }
                    } finally {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable th) {
                            }
                        }
                    }
                }

                // The finish call carries no result object, so callers get duplicates only through
                // the onScanning calls above.
                callback.onScanFinished(scanType, InternalScanType.DUPLICATE, null, null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * 用于动态停止正在运行的任务
     */
    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");

        stopped = true;
    }
}

/*
 * Queries the file indexer content provider for rows of five type codes and hands each row whose
 * file still exists on disk to a callback as a scan item. When the primary volume has a non-empty
 * root path, only rows under that root are read. Types 105, 103, 101 and 102 are parsed by a
 * matching query from the registry class of the same name. Type 106 and any other type reach the
 * callback as null. The scanning flag covers the run, and another thread may set cancelled to stop
 * it between rows. Any exception ends the scan quietly, and the cursor is closed in every case.
 */
package app.fileindex;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import app.clean.callback.ScanQuery;
import app.clean2.PathHelpers;
import app.indexer.IndexerUris;
import app.registry2.InternalScanType;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads entries of the file indexer and reports those whose files exist to a callback.
 */
public final class AccelSampler {

    /**
     * Indicates whether a scanning process is currently in progress.
     */
    public volatile boolean scanning;

    /**
     * Indicates whether the current scan process was cancelled.
     */
    public volatile boolean cancelled;

    /**
     * A null context returns at once without touching either flag. Rows are delivered to the
     * callback synchronously on the calling thread.
     */
    public final void scan(Context context, ItemCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (context == null) {
            return;
        }
        scanning = true;

        Uri uri = IndexerUris.instance.uriFor("file_indexer");
        ExternalStorageItem volume = StorageVolumes.provider.getPrimaryVolume(context);
        String selection = "file_indexer.type" + "=101 or " + "file_indexer.type" + "=105 or " + "file_indexer.type"
            + "=103 or " + "file_indexer.type" + "=106 or " + "file_indexer.type" + "=102";
        // Without a usable root path no root filter is added, so matching rows from every root are
        // returned.
        if (!TextUtils.isEmpty(volume == null ? null : volume.rootPath)) {
            Intrinsics.checkNotNull(volume);
            // Quotes are doubled so the root path stays a single SQL string literal.
            selection = "(" + selection + ") and (root_indexer.rd='" + volume.rootPath.replace("'", "''") + "')";
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                uri,
                new String[] {
                    "file_indexer._id",
                    "file_indexer.path",
                    "file_indexer.uri_path",
                    "file_indexer.rd",
                    "root_indexer.rd",
                    "file_indexer.is_file",
                    "file_indexer.type",
                    "file_indexer.level",
                    "file_indexer.st",
                    "file_indexer.ut",
                    "file_indexer.ct"
                },
                selection,
                null,
                null
            );
            // The root is concatenated with no separator added, so a root of "/r/" gives
            // "/r/Android/data/". With a null volume, Kotlin's stringPlus turns the null into the
            // text "null".
            String dataPrefix = Intrinsics.stringPlus(
                volume == null ? null : volume.rootPath,
                "Android/data/"
            );
            String obbPrefix = Intrinsics.stringPlus(
                volume == null ? null : volume.rootPath,
                "Android/obb/"
            );
            String[] downloadRoots = new String[] {
                Intrinsics.stringPlus(volume == null ? null : volume.rootPath, "download"),
                Intrinsics.stringPlus(volume == null ? null : volume.rootPath, "downloads"),
                Intrinsics.stringPlus(volume == null ? null : volume.rootPath, "ucdownloads")
            };
            // An empty or null result skips the loop, so the callback is never called.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int pathIndex = cursor.getColumnIndex("path");
                    String path = pathIndex >= 0 ? cursor.getString(pathIndex) : null;
                    // Inside do-while, continue jumps to the loop condition, so cancellation is
                    // still checked and the cursor still advances.
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    int rdIndex = cursor.getColumnIndex("rd");
                    String rd = rdIndex >= 0 ? cursor.getString(rdIndex) : null;
                    int typeIndex = cursor.getColumnIndex("type");
                    int type = typeIndex >= 0 ? cursor.getInt(typeIndex) : 0;
                    int uriPathIndex = cursor.getColumnIndex("uri_path");
                    String uriPath = uriPathIndex >= 0 ? cursor.getString(uriPathIndex) : null;

                    // The row's directory value rd is joined with its relative path and then
                    // normalized. A row is skipped when the join gives nothing.
                    String resolved = PathHelpers.PathUtils.INSTANCE.joinPath(rd, path);
                    if (TextUtils.isEmpty(resolved)) {
                        continue;
                    }

                    Intrinsics.checkNotNull(resolved);
                    String filePath = PathHelpers.PathUtils.INSTANCE.normalize(resolved);
                    Intrinsics.checkNotNull(filePath);

                    // Index entries whose file no longer exists are dropped without any callback.
                    if (!new File(filePath).exists()) {
                        continue;
                    }

                    ScanQuery query = null;
                    switch (type) {
                        case 105:
                            query = app.registry2.AccelSampler.imageQuery();
                            break;
                        case 103:
                            query = app.registry2.AccelSampler.videoQuery();
                            break;
                        case 101:
                            // For type 101 the query comes from a lazy delegate rather than a
                            // factory method.
                            query = (ScanQuery) app.registry2.AccelSampler.accelSource$delegate.getValue();
                            break;
                        case 102:
                            query = app.registry2.AccelSampler.audioQuery();
                            break;
                        default:
                            break;
                    }

                    // The results of these checks are not used.
                    TextUtils.isEmpty(uriPath);
                    filePath.startsWith(dataPrefix);
                    filePath.startsWith(obbPrefix);
                    for (String dr : downloadRoots) {
                        if (filePath.startsWith(dr)) {
                            break;
                        }
                    }

                    ScanItem item = null;
                    if (query != null) {
                        Intrinsics.checkNotNull(path);
                        // The parser reads from the cursor at its current row and gets the raw
                        // indexed path, not the joined file path.
                        item = query.parse(cursor, path, InternalScanType.FILE_INDEX);
                    } else {
                        item = null; // unsupported type
                    }
                    // Callers must accept null items, which are sent for type 106 and for any
                    // unmapped type.
                    callback.onItem(item);
                } while (!cancelled && cursor.moveToNext());
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Exception ignored) {}
            }
        }
        // Both flags are reset once the scan ends normally or by a caught exception, so a cancel
        // request does not carry over to the next scan.
        scanning = false;
        cancelled = false;
    }

    public interface ItemCallback {
        void onItem(ScanItem item);
    }
}

/*
 * Builds audio ScanItem entries, either from a FileItem met while walking folders or from a
 * media-store cursor row. Folder items that are hidden, or no larger than the engine's
 * invalid-media size, are dropped by returning null. Other folder items get a path from their URI
 * or plain path and may be recorded in FolderRegistry's audio list and seen map. Cursor rows read
 * the date_added and duration columns, converting the date to milliseconds.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.clean2.DateUtils;
import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.media.scanner.BaseMediaScanner;
import app.scan.FileItem;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.FileType;

public final class AudioItemFactory extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.AUDIO;
    }

    @Override
    public ScanItem createItem(Context context, FileItem leveledDir, long size, long dateAdded) {
        ScanItem item;
        Intrinsics.checkNotNullParameter(leveledDir, "leveledDir");
        // The check uses <=, so a file exactly at the configured invalid size is also rejected,
        // and callers must handle a null result.
        if (leveledDir.isHidden || size <= ((long)ScanEngine.INSTANCE.getConfig().getInvalidMediaFileSize())) {
            return null;
        }
        else {
            item = new ScanItem();
            item.category = 0x11;
            item.kind = FileType.AUDIO;
            item.editable = false;
            item.enabled = true;
            Uri fileUri = leveledDir.uri;
            if(fileUri == null) {
                String path = leveledDir.path;
                if(path == null) {
                    path = "";
                }

                item.path = path;
            }
            else {
                UriPathConfig.UriPaths uriPaths = UriPathConfig.UriPaths.INSTANCE;
                Intrinsics.checkNotNull(fileUri);
                String uriText = fileUri.toString();
                Intrinsics.checkNotNullExpressionValue(uriText, "leveledDir.fileUri!!.toString()");
                item.path = uriPaths.fullPath(context, uriText);
                Uri currentUri = leveledDir.uri;
                Intrinsics.checkNotNull(currentUri);
                item.uri = currentUri.toString();
            }

            item.dateAdded = dateAdded;
            item.dateText = DateUtils.DateFormatter.INSTANCE.format(dateAdded);
            item.size = size;
            // Registration needs a file that is neither system nor excluded and whose path is not
            // yet in StorageCaches.countMap1. The item is returned whether or not it was
            // registered.
            if(!leveledDir.isSystem) {
                if(!leveledDir.isExcluded) {
                    if(!StorageCaches.countMap1.containsKey(item.path)) {
                        FolderRegistry.audioItems.add(item);
                        FolderRegistry.seen.put(item.path, 1);
                    }

                    return item;
                }
            }

            return item;
        }
    }

    @Override
    public ScanItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        long dateAdded;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        ScanItem item = new ScanItem();
        item.category = 0x11;
        item.kind = FileType.AUDIO;
        item.editable = false;
        item.expandable = false;
        item.path = filePath;
        item.enabled = true;
        item.size = size;
        long duration = 0;
        // getColumnIndex gives a negative index for an absent column, which leaves the date at 0.
        // Scaled, 0 is still 0, so such rows keep a zero date.
        int columnIndex = cursor.getColumnIndex("date_added");
        if(columnIndex >= 0) {
            dateAdded = cursor.getLong(columnIndex);
        }
        else {
            dateAdded = 0;
        }

        // date_added is read as seconds; the raw value is kept when scaling it would lie in the future
        long dateAddedMillis = dateAdded * 1000;
        // For example, a stored value of 120 becomes 120000 and is used. A value already in
        // milliseconds would exceed the current time once multiplied, so it is kept unchanged.
        if(dateAddedMillis <= System.currentTimeMillis()) {
            dateAdded = dateAddedMillis;
        }

        // Duration is copied as stored, with no unit conversion, and stays 0 when the column is
        // missing.
        columnIndex = cursor.getColumnIndex("duration");
        if(columnIndex >= 0) {
            duration = cursor.getLong(columnIndex);
        }

        item.dateAdded = dateAdded;
        item.duration = duration;
        return item;
    }
}

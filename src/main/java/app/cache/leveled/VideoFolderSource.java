/*
 * Builds VIDEO ScanItems from either a scanned folder or a media-store cursor row. createItem
 * resolves the path and stamps a formatted date key. It adds the item to
 * FolderRegistry.videoFolders when the folder is neither system nor remote and its path is in
 * neither StorageCaches.countMap2 nor FolderRegistry.seenKeys. createItemFromCursor instead reads
 * the video id, added date and duration from the row and queries the thumbnails table for a
 * thumbnail path; it never touches FolderRegistry. Both methods mark items shallow and not
 * scannable.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.clean2.DateUtils;
import app.clean2.PathHelpers;
import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.scan.FileItem;
import app.media.scanner.BaseMediaScanner;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import sdk.clean.api.FileType;

public final class VideoFolderSource extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.VIDEO;
    }

    @Override
    public ScanItem createItem(
            Context context,
            FileItem leveledDir,
            long size,
            long timestamp
    ) {

        ScanItem item = new ScanItem();

        item.category = 16;
        item.kind = FileType.VIDEO;
        item.scannable = false;
        item.shallow = true;

        Uri leveledDirUri = leveledDir.uri;

        if (leveledDirUri != null) {

            item.path =
                    UriPathConfig.UriPaths.INSTANCE.fullPath(
                            context,
                            String.valueOf(leveledDirUri)
                    );

            item.uri =
                    leveledDir.uri.toString();

        } else {

            item.path =
                    leveledDir.path == null
                            ? ""
                            : leveledDir.path;
        }

        item.lastModified = timestamp;

        item.dateKey =
                DateUtils.DateFormatter.INSTANCE.format(timestamp);

        item.size = size;

        if (!leveledDir.isSystem
                && !leveledDir.isRemote) {

            // The seenKeys check, also made by the image and log sources, keeps a path from being
            // listed twice.
            if (!StorageCaches.countMap2
                    .containsKey(item.path)
                    && !FolderRegistry.seenKeys.containsKey(item.path)) {

                FolderRegistry.videoFolders
                        .add(item);

                FolderRegistry.seenKeys.put(item.path, 1);
            }
        }

        return item;
    }

    @Override
    public ScanItem createItemFromCursor(
            Context context,
            Cursor cursor,
            String filePath
    ) {

        ScanItem item = new ScanItem();

        // -1 stays when the cursor has no _ID column, and the thumbnail query then asks for
        // VIDEO_ID -1.
        int videoId = -1;

        int idIndex = cursor.getColumnIndex(
                MediaStore.Video.VideoColumns._ID
        );

        if (idIndex >= 0) {
            videoId = cursor.getInt(idIndex);
        }

        String[] projection = {
                MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.VIDEO_ID,
        };

        // look up the thumbnail file stored for this video
        if (context != null) {

            Cursor thumbCursor = null;

            try {

                thumbCursor =
                        context.getContentResolver().query(
                                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                                projection,
                                MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
                                new String[]{ String.valueOf(videoId) },
                                null
                        );

                // Only the first matching thumbnail row is used; summary receives its DATA path.
                if (thumbCursor != null && thumbCursor.moveToFirst()) {

                    int thumbIndex = thumbCursor.getColumnIndex(
                            MediaStore.Video.Thumbnails.DATA
                    );

                    if (thumbIndex >= 0) {
                        item.summary = thumbCursor.getString(thumbIndex);
                    }
                }

            } catch (Exception ignored) {

            } finally {

                // Any query failure is swallowed and leaves summary untouched; the thumbnail
                // cursor is closed here in every case, and a failure while closing is ignored too.
                if (thumbCursor != null) {
                    try {
                        thumbCursor.close();
                    } catch (Throwable ignored) {}
                }
            }
        }

        // Stays 0 when the row has no DATE_ADDED column.
        long modifiedTime = 0L;

        int lastModifiedIndex = cursor.getColumnIndex(
                MediaStore.Video.VideoColumns.DATE_ADDED
        );

        if (lastModifiedIndex >= 0) {

            long dateSeconds = cursor.getLong(lastModifiedIndex);

            // For example, 1000 seconds becomes 1,000,000 ms, which lies in the past and is kept.
            long dateMs = dateSeconds * 1000L;

            // the value is taken as seconds unless that lands in the future
            if (dateMs <= System.currentTimeMillis()) {
                modifiedTime = dateMs;
            } else {
                // A value already in milliseconds becomes a thousand times larger after scaling,
                // lands in the future and is kept as read.
                modifiedTime = dateSeconds;
            }
        }

        int sizeIndex = cursor.getColumnIndex(
                MediaStore.Video.VideoColumns.DURATION
        );

        // Filled from the DURATION column, or left at 0 when that column is absent.
        long duration = 0;

        if (sizeIndex >= 0) {
            duration = cursor.getLong(sizeIndex);
        }

        item.category = 16;
        item.kind = FileType.VIDEO;
        item.scannable = false;
        item.pending = false;

        String dispName =
                PathHelpers.PathUtils.INSTANCE.lastSegment(filePath);

        // fileName here is only the last path segment, whereas the image source stores the full
        // path in fileName.
        item.fileName =
                dispName != null ? dispName : "";

        item.path = filePath;
        item.shallow = true;

        // size is the base's field, read from the cursor's SIZE column in parse().
        item.size = size;
        item.lastModified = modifiedTime;
        item.duration = duration;

        return item;
    }
}

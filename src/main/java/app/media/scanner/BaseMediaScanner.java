/*
 * Builds ScanItem records for a cleaning scan, either from a MediaStore cursor row in parse or
 * from a file-system entry in build, with subclasses supplying the actual item. Both paths drop
 * directories (except for the EMPTY_FILE type) and files that shouldScan rejects. They then stamp
 * the primary volume root and a fallback file name, and pass the item to resolveDisplayName and
 * the recent and large queues. rootPath must be set before resolveDisplayName runs, because name
 * matching slices the path at rootPath's length.
 */
package app.media.scanner;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;
import java.util.Optional;

import sdk.clean.api.FileType;
import app.clean.ScanEngine;
import app.scan.FileItem;
import app.registry2.InternalScanType;
import app.storage2.StorageCaches;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;
import app.clean2.PathHelpers;
import app.clean2.UriPathConfig;
import app.clean2.AppLabelCache;
import app.pool.ItemPool;
import app.fileindex.FolderRegistry;
import app.clean.callback.ScanQuery;

/**
 * Subclasses implement getFileType and createItem for build, and override createItemFromCursor for
 * parse; without that override, parse always returns null once the size check passes.
 */
public abstract class BaseMediaScanner implements ScanQuery {
    /**
     * Written by parse from the cursor's SIZE column; when the column is absent it keeps the value
     * from an earlier row.
     */
    public long size;
    public long dateModified;
    public abstract FileType getFileType();
    public abstract ScanItem createItem(
            Context context,
            FileItem leveledDir,
            long size,
            long dateModified
    );

    @Override
    public ScanItem parse(Cursor cursor, String filePath, InternalScanType internalScanType) {
        Context context = ScanEngine.INSTANCE.getContext();
        // EMPTY_FILE scanners skip the directory test, so only they can receive a directory path
        // here.
        if(this.getFileType() != FileType.EMPTY_FILE){
            if (filePath != null) {
                if (isExistingDir(filePath)) return null;
            }
        }
        int index;
        index = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
        if (index >= 0) {
            this.size = cursor.getLong(index);
        }
        // Uses this.size, which the lines above just filled in from the current row.
        if (shouldScan(this.size, internalScanType)) {
            index = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
            if (index >= 0) {
                String mimeType = cursor.getString(index);
            }
            index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);
            if (index >= 0) {
                this.dateModified = cursor.getLong(index);
            }

            // convert seconds to ms
            if (this.dateModified * 1000 <= System.currentTimeMillis()) {
                this.dateModified *= 1000;
            }

            ScanItem item = createItemFromCursor(context, cursor, filePath);
            if(item != null){
                // Becomes empty when no primary volume is found, and resolveDisplayName then
                // matches from the start of the path.
                item.rootPath = Optional.ofNullable(StorageVolumes.provider.getPrimaryVolume(context))
                        .map(e -> e.rootPath)
                        .orElse("");
                // A builder that names nothing shows the file by the last segment of its path.
                if (item.fileName.isEmpty()) item.fileName = Optional.ofNullable(PathHelpers.PathUtils.INSTANCE.lastSegment(item.path)).orElse("");
            }
            // Category 47 items are returned without a display name and never enter the recent or
            // large queues.
            boolean isSystem = item != null && item.category == 47;
            if (!isSystem) {
                resolveDisplayName(context, item);
                queueRecentMedia(context, item, internalScanType);
                queueLargeFiles(context, item, internalScanType);
            }
            return item;
        }
        return null;
    }

    public ScanItem createItemFromCursor(
            Context context,
            Cursor cursor,
            String filePath
    ) {
        return null;
    }

    /**
     * Copies a big file into a category 13 entry whose kind is this scanner's type, and queues
     * each path at most once across calls via countMap5. Integer division truncates, so with a 150
     * MB limit a file of 157,286,399 bytes counts as 149 MB and is skipped.
     */
    public final void queueLargeFiles(Context context, ScanItem item, InternalScanType internalScanType) {
        if (item == null) {
            return;
        }
        // size in MB
        if (item.size / 1048576 >= ScanEngine.INSTANCE.getConfig().getLargeFileSize()) {
            ScanItem scanItem = new ScanItem();
            scanItem.isFolder = false;
            scanItem.selected = false;
            scanItem.path = item.path;
            scanItem.key = item.path; // ScanItem.toItem (category 13) shows the big file by its key
            scanItem.fileName = item.fileName;
            scanItem.extension = item.extension;
            scanItem.mimeType = item.mimeType;
            scanItem.parentPath = item.parentPath;
            scanItem.packageName = item.packageName;
            scanItem.iconPath = item.iconPath;
            scanItem.thumbnailPath = item.thumbnailPath;
            scanItem.duration = item.duration;
            scanItem.width = item.width;
            scanItem.height = item.height;
            scanItem.createdTime = item.createdTime;
            scanItem.md5 = item.md5;
            scanItem.uri = item.uri;
            scanItem.copied = true;
            scanItem.size = item.size;
            scanItem.childCount = item.childCount;
            scanItem.lastModified = item.lastModified;
            scanItem.category = 13;
            scanItem.kind = getFileType();
            scanItem.rootPath = item.rootPath;
            scanItem.mediaId = item.mediaId;
            // Every category 13 item gets the album key here, whatever its path.
            resolveDisplayName(context, scanItem);
            if (!StorageCaches.countMap5.containsKey(scanItem.path)) {
                // The target queue depends on the scan type: MEDIA, FULL_SCAN and all other types
                // each use their own collection.
                switch (internalScanType) {
                    case MEDIA:
                        ItemPool.idleItems.add(scanItem);
                        break;
                    case FULL_SCAN:
                        FolderRegistry.largeQueue.add(scanItem);
                        break;
                    default:
                        StorageCaches.itemQueue14.add(scanItem);
                }
                StorageCaches.countMap5.put(scanItem.path, 1);
            }
        }
    }

    /**
     * Copies a file modified within the configured recent window into a category 30 entry of kind
     * UN_KNOW. With a 7-day window (604,800,000 ms), a file is queued when its lastModified is at
     * least now minus that. There is no path dedup here, unlike queueLargeFiles.
     */
    public final void queueRecentMedia(Context context, ScanItem item, InternalScanType internalScanType) {
        if (item == null) {
            return;
        }
        long timestamp = item.lastModified;
        if (timestamp >= System.currentTimeMillis() - ScanEngine.INSTANCE.getConfig().getRecentFileMs()) {
            ScanItem scanItem = new ScanItem();
            scanItem.isFolder = false;
            scanItem.selected = false;
            scanItem.path = item.path;
            scanItem.fileName = item.fileName;
            scanItem.extension = item.extension;
            scanItem.mimeType = item.mimeType;
            scanItem.parentPath = item.parentPath;
            scanItem.packageName = item.packageName;
            scanItem.iconPath = item.iconPath;
            scanItem.thumbnailPath = item.thumbnailPath;
            scanItem.duration = item.duration;
            scanItem.width = item.width;
            scanItem.height = item.height;
            scanItem.createdTime = item.createdTime;
            scanItem.md5 = item.md5;
            scanItem.uri = item.uri;
            scanItem.copied = true;
            scanItem.size = item.size;
            scanItem.childCount = item.childCount;
            scanItem.lastModified = timestamp;
            scanItem.category = 30;
            scanItem.kind = FileType.UN_KNOW;
            scanItem.rootPath = item.rootPath;
            scanItem.mediaId = item.mediaId;
            resolveDisplayName(context, scanItem);
            // Queue choice mirrors queueLargeFiles but uses the recent collections.
            switch (internalScanType) {
                case MEDIA:
                    ItemPool.spareItems.add(scanItem);
                    break;
                case FULL_SCAN:
                    FolderRegistry.recentQueue.add(scanItem);
                    break;
                default:
                    StorageCaches.itemQueue12.add(scanItem);
            }
        }
    }

    /**
     * Any exception from the file check, such as a security failure, is treated as "not a
     * directory".
     */
    public final boolean isExistingDir(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists() && file.isDirectory()) {
                return true;
            }
        } catch (Exception e) {
            //noop
        }
        return false;
    }

    @Override
    public ScanItem build(
            FileItem leveledDir,
            long size,
            long dateModified,
            InternalScanType internalScanType
    ) {
        Context context = ScanEngine.INSTANCE.getContext();
        // Content-URI entries are resolved to a full path so the directory check can test them on
        // disk.
        String filePath = leveledDir.uri != null ? UriPathConfig.UriPaths.INSTANCE.fullPath(
                context,
                leveledDir.uri.toString()
        ) : leveledDir.path;
        if(this.getFileType() != FileType.EMPTY_FILE){
            if (filePath != null) {
                if (isExistingDir(filePath)) return null;
            }
        }
        if (!shouldScan(size, internalScanType)) {
            return null;
        }

        // build passes dateModified straight to createItem, with none of the seconds-to-ms scaling
        // that parse applies.
        ScanItem item = createItem(context, leveledDir, size, dateModified);

        if(item != null){
            item.rootPath = Optional.ofNullable(StorageVolumes.provider.getPrimaryVolume(context))
                    .map(e -> e.rootPath)
                    .orElse("");
            // A builder that names nothing shows the file by the last segment of its path.
            if (item.fileName.isEmpty()) item.fileName = Optional.ofNullable(PathHelpers.PathUtils.INSTANCE.lastSegment(item.path)).orElse("");
        }

        boolean isSystem = item != null && item.category == 47;

        // Category 20 items skip naming and the recent queue but may still reach queueLargeFiles,
        // which names only its own copy. With a null item both calls return at once.
        if ((item == null || item.category != 20) && !isSystem) {
            resolveDisplayName(context, item);
            queueRecentMedia(context, item, internalScanType);
        }

        if (!isSystem) {
            queueLargeFiles(context, item, internalScanType);
        }

        return item;
    }

    /**
     * Scans typed AUDIO, IMAGE or VIDEO accept any size. Otherwise image, video, audio and
     * document scanners require size strictly above the configured invalid size, so a threshold of
     * 0 drops zero-byte files. Every other file type passes.
     */
    public final boolean shouldScan(long size, InternalScanType internalScanType) {
        if (internalScanType == InternalScanType.AUDIO
                || internalScanType == InternalScanType.IMAGE
                || internalScanType == InternalScanType.VIDEO) {
            return true;
        }

        FileType fileType = this.getFileType();
        if (fileType == FileType.IMAGE
                || fileType == FileType.VIDEO
                || fileType == FileType.AUDIO
                || fileType == FileType.DOCUMENT) {
            return size > ScanEngine.INSTANCE.getConfig().getInvalidMediaFileSize();
        }

        return true;
    }

    public final void resolveDisplayName(Context context, ScanItem item) {
        if (item == null) {
            return;
        }
        // Matching runs on the lowercased path, offset by rootPath's length, so the path is
        // expected to begin with rootPath.
        String pathLower = item.path.toLowerCase(Locale.US);
        int sliceFrom = item.rootPath.length();

        // path relative to the storage root starts with DCIM
        boolean isInDcimDir = pathLower.regionMatches(true, sliceFrom, "dcim", 0, 4);
        // Parsed as (isInDcimDir && category 30) || category 13: recent items under DCIM and all
        // large-file items get the album key.
        if (isInDcimDir && item.category == 30 || item.category == 13) {
            item.displayName = "str_res_alis_album";
            return;
        }

        if (item.kind == FileType.VIDEO || item.kind == FileType.IMAGE) {
            if (isInDcimDir) {
                // Skips "dcim" plus one separator. With root "/storage/emulated/0/" (20 chars),
                // ".../DCIM/Camera/a.jpg" moves sliceFrom from 20 to 25, where "camera" matches.
                sliceFrom += 5;
            } else if (pathLower.regionMatches(true, sliceFrom, "pictures", 0, 8)) {
                sliceFrom += 9;
            } else {
                // A zero offset sends media outside DCIM and Pictures on to the app and
                // first-directory naming below.
                sliceFrom = 0;
            }
            if(sliceFrom > 0) {
                if (pathLower.startsWith("camera", sliceFrom)) {
                    // The choice between image and video follows the scanner's type, not
                    // item.kind.
                    item.displayName = getFileType() == FileType.IMAGE
                            ? "str_res_alis_camera_image"
                            : "str_res_alis_camera_video";
                    return;
                }
                if (pathLower.startsWith("screenshots", sliceFrom)) {
                    item.displayName = "str_res_alis_screenshots";
                    return;
                }
                // Other DCIM or Pictures subfolders are named after the parent directory of the
                // lowercased path, so the name comes out lowercased.
                item.displayName = Optional.ofNullable(PathHelpers.PathUtils.INSTANCE.parentDirNameOf(pathLower)).orElse("");
                return;
            }
        }

        // Files under an app's package directory take that app's label and record appName; other
        // files fall back to their first directory below the root.
        String appName = PathHelpers.PathUtils.INSTANCE.packageFromPath(item.rootPath, pathLower);
        if (appName == null || appName.length() == 0) {
            item.displayName = Optional.ofNullable(PathHelpers.PathUtils.INSTANCE.relativeFirstDir(item.rootPath, pathLower)).orElse("");
        } else {
            item.displayName = Optional.ofNullable(AppLabelCache.helper.getLabel(context, appName)).orElse("");
            item.appName = appName;
        }

        // Audio whose resolved name is exactly "qqmusic" is given a fixed key instead.
        if (item.kind == FileType.AUDIO && "qqmusic".equals(item.displayName)) {
            item.displayName = "str_res_alis_qq_music";
        }
    }

}

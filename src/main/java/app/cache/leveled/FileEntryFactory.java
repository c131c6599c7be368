/*
 * Builds plain category 19 scan items that are neither temporary nor queued, from a walked entry
 * or a cursor row, and gives each a label. The label is derived from the item's path and the root
 * of the primary storage volume. Nothing is scheduled or recorded in shared registries; the only
 * outside state read is the primary volume and, for URIs, the path resolver. Only the cursor
 * method fills dateKey, and its size and date come from the inherited size and dateModified fields
 * rather than the cursor.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;

import app.clean2.DateUtils;
import app.clean2.PathHelpers;
import app.clean2.UriPathConfig;
import app.media.scanner.BaseMediaScanner;
import app.scan.FileItem;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.FileType;

public final class FileEntryFactory extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.UN_KNOW;
    }

    @Override
    public ScanItem createItem(Context context,
                                     FileItem leveledDir,
                                     long groupId,
                                     long modified) {
        Intrinsics.checkNotNullParameter(leveledDir, "leveledDir");
        ScanItem data = new ScanItem();
        data.category = 19;
        data.kind = FileType.UN_KNOW;
        data.enabled = true;
        data.queued = false;
        data.temporary = false;
        // A URI entry gets a path resolved from the URI string and keeps the URI itself; unlike
        // the temp scanner, it records no FileEntry.
        if (leveledDir.uri != null) {
            UriPathConfig.UriPaths paths = UriPathConfig.UriPaths.INSTANCE;
            Intrinsics.checkNotNull(leveledDir.uri);
            String vPath = leveledDir.uri.toString();
            Intrinsics.checkNotNullExpressionValue(vPath, "leveledDir.uri!!.toString()");
            data.path = paths.fullPath(context, vPath);
            Intrinsics.checkNotNull(leveledDir.uri);
            data.uri =  leveledDir.uri.toString();
        } else {
            if (leveledDir.path == null) {
                data.path = "";
            } else {
                data.path = leveledDir.path;
            }
        }
        data.lastModified = modified;
        data.groupId = groupId;
        data.size = groupId; // the walked size, which the lists show
        // The root stays empty when there is no primary volume or it has no root path, so joinPath
        // always receives a non-null second argument.
        String externalPath = "";
        PathHelpers.PathUtils pathUtils = PathHelpers.PathUtils.INSTANCE;
        String path = data.path;
        ExternalStorageItem media = StorageVolumes.provider.getPrimaryVolume(context);
        if (media != null) {
            String mediaPath = media.rootPath;
            if (mediaPath != null) externalPath = mediaPath;
        }
        // The label is whatever joinPath makes of the item's path and the volume root, and a null
        // result becomes an empty label.
        String joinPath = pathUtils.joinPath(path, externalPath);
        String label = "";
        if (joinPath != null) label = joinPath;
        data.label = label;
        return data;
    }

    @Override
    public ScanItem createItemFromCursor(
            Context context,
            Cursor cursor,
            String filePath
    ) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        ScanItem data = new ScanItem();
        data.category = 19;
        data.kind = FileType.UN_KNOW;
        data.temporary = false;
        data.queued = false;
        data.path = filePath;
        data.enabled = true;
        // groupId and size are both the inherited size field, matching createItem, where groupId
        // doubles as the size.
        data.groupId = this.size;
        data.size = this.size;
        data.lastModified = this.dateModified;
        // Only the cursor path fills dateKey, formatted from the modification time set just above.
        data.dateKey =
                DateUtils.DateFormatter.INSTANCE.format(
                        data.lastModified
                );
        String externalPath = "";
        PathHelpers.PathUtils pathUtils = PathHelpers.PathUtils.INSTANCE;
        String path = data.path;
        ExternalStorageItem media = StorageVolumes.provider.getPrimaryVolume(context);
        if (media != null) {
            String mediaPath = media.rootPath;
            if (mediaPath != null) externalPath = mediaPath;
        }
        String joinPath = pathUtils.joinPath(path, externalPath);
        String label = "";
        if (joinPath != null) label = joinPath;
        data.label = label;
        return data;
    }
}

/*
 * Builds category 45 scan items, either from a walked folder entry or from a cursor row, and adds
 * each path not seen before to FolderRegistry.pendingItems for later handling. Both methods share
 * FolderRegistry.seen as a once-per-path guard, so a path met first in the walk and then from a
 * cursor is added only once. Paths already present in StorageCaches.countMap1 are never added. The
 * cursor method takes its size and date from the inherited size and dateModified fields, not from
 * the cursor, which is only null-checked.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;

import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.media.scanner.BaseMediaScanner;
import app.scan.FileItem;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.FileType;

public final class EntryStorage extends BaseMediaScanner {
    /**
     * Reports TEMP as the scanner's type, while every item it builds carries kind UN_KNOW.
     */
    @Override
    public FileType getFileType() {
        return FileType.TEMP;
    }

    @Override
    public ScanItem createItem(Context context, FileItem leveledDir, long groupId, long modified) {
        Intrinsics.checkNotNullParameter(leveledDir, "leveledDir");
        ScanItem data = new ScanItem();
        data.category = 45;
        data.kind = FileType.UN_KNOW;
        data.enabled = true;
        // A URI entry gets a full path resolved from the URI string, plus one FileEntry holding
        // the URI, that path, groupId, modified and two empty strings.
        if (leveledDir.uri != null) {
            data.uri = String.valueOf(leveledDir.uri);
            UriPathConfig.UriPaths paths = UriPathConfig.UriPaths.INSTANCE;
            Intrinsics.checkNotNull(leveledDir.uri);
            String vPath = leveledDir.uri.toString();
            Intrinsics.checkNotNullExpressionValue(vPath, "leveledDir.fileUri!!.toString()");
            data.path = paths.fullPath(context, vPath);
            // The set is created here only when the new item has none, so the add below never
            // meets a null set.
            if (data.files == null) {
                data.files = new HashSet<ScanItem.FileEntry>();
            }
            Intrinsics.checkNotNull(data.files);
            Intrinsics.checkNotNull(leveledDir.uri);
            String uri = leveledDir.uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "leveledDir.fileUri!!.toString()");
            String vPath2 = data.path;
            String str = "";
            data.files.add(new ScanItem.FileEntry(uri, vPath2, groupId, modified, str, str));
        } else {
            if (leveledDir.path == null) {
                // An empty path keeps data.path non-null for the map lookups further down.
                data.path = "";
            } else {
                data.path = leveledDir.path;
            }
        }
        data.lastModified = modified;
        data.groupId = groupId;
        data.size = groupId; // the walked size, which the lists show
        // ---------------------------- SCHEDULE --------------------------------
        if ((leveledDir.isHidden || leveledDir.isExcluded)) {
            return data;
        }
        if (!StorageCaches.INSTANCE.countMap1.containsKey(data.path)) {
            data.temporary = true;
            data.queued = true;
            // Seen is checked and then written, so a second call with the same path, for example
            // 100 walked and then read from a cursor, is not added to pendingItems again.
            if (!StorageCaches.INSTANCE.countMap1.containsKey(data.path) && !FolderRegistry.INSTANCE.seen.containsKey(data.path)) {
                FolderRegistry.INSTANCE.pendingItems.add(data);
                FolderRegistry.INSTANCE.seen.put(data.path, 1);
            }
        }
        // ---------------------------- SCHEDULE --------------------------------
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
        data.category = 45;
        data.kind = FileType.UN_KNOW;
        data.enabled = true;
        // Unlike createItem, the cursor path sets both flags whether or not the path is scheduled
        // below.
        data.queued = true;
        data.temporary = true;
        data.lastModified = this.dateModified;
        data.path = filePath;
        data.groupId = this.size;
        data.size = this.size;
        // ---------------------------- SCHEDULE --------------------------------
        if (!StorageCaches.INSTANCE.countMap1.containsKey(filePath) && !FolderRegistry.INSTANCE.seen.containsKey(data.path)) {
            FolderRegistry.INSTANCE.pendingItems.add(data);
            FolderRegistry.INSTANCE.seen.put(data.path, 1);
        }
        // ---------------------------- SCHEDULE --------------------------------
        return data;
    }
}

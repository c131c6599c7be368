/*
 * Builds category-6 ScanItem records for temporary files from folder-scan entries. A URI-backed
 * entry also carries a FileEntry for its URI. Entries that are neither hidden nor locked, and
 * whose key is not yet in StorageCaches.countMap3, are marked queued and fresh and added to
 * FolderRegistry.tempItems.
 */
package app.cache.leveled;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.scan.FileItem;
import app.media.scanner.BaseMediaScanner;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import sdk.clean.api.FileType;

/**
 * 临时文件源
 */
public final class TempFileSource extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.TEMP;
    }

    @Override
    public ScanItem createItem(Context context, FileItem leveledDir, long keyCount, long sizeTotal) {
        ScanItem item = new ScanItem();
        item.category = 6;
        item.kind = getFileType();
        item.active = true;
        if (leveledDir.uri != null) {
            item.uri = String.valueOf(leveledDir.uri);
            item.key = UriPathConfig.UriPaths.INSTANCE.fullPath(context, leveledDir.uri.toString());
            // The set starts null on a new item, so it is created before the single FileEntry is
            // added with the URI text, the resolved key, both numeric arguments and two empty
            // strings.
            if (item.files == null) {
                item.files = new HashSet<>();
            }
            Set<ScanItem.FileEntry> entryRef = item.files;
            String uriText = leveledDir.uri.toString();
            String entryKey = item.key;
            entryRef.add(new ScanItem.FileEntry(uriText, entryKey, keyCount, sizeTotal, "", ""));
        } else {
            item.key = leveledDir.path != null ? leveledDir.path : "";
        }
        item.size = keyCount;
        // build passes (size, time), as the entry above records them.
        item.lastModified = sizeTotal;

        // 去重
        if (!leveledDir.isHidden && !leveledDir.locked) {
            if (!StorageCaches.countMap3.containsKey(item.key)) {
                item.queued = true;
                item.fresh = true;
                FolderRegistry.tempItems.add(item);
                FolderRegistry.keyCounts.put(item.key, 1);
            }
        }
        return item;
    }
}

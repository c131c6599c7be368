/*
 * Builds ScanItem records for image files and sorts folder-scan entries into small or large groups
 * by comparing keyCount with the configured low-resolution size. Each group is deduplicated
 * against its own pair of key maps before the item joins a FolderRegistry list. The item is
 * returned even when it was already registered.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;

import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.scan.FileItem;
import app.media.scanner.BaseMediaScanner;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import app.clean.ScanEngine;
import sdk.clean.api.FileType;

/**
 * 图片文件源
 */
public final class StringDecoder extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.IMAGE;
    }

    @Override
    public ScanItem createItem(Context context, FileItem leveledDir, long keyCount, long sizeTotal) {
        ScanItem item = new ScanItem();
        // 先确定 key，后续去重依赖它
        if (leveledDir.uri != null) {
            item.key = UriPathConfig.UriPaths.INSTANCE.fullPath(context, leveledDir.uri.toString());
            item.uri = leveledDir.uri.toString();
        } else {
            item.key = leveledDir.path != null ? leveledDir.path : "";
        }
        item.path = item.key; // the image scans (ImageScanner, DimCache, SimilarImageGrouper) read the path
        // The boundary is inclusive: with a threshold of 100, a keyCount of 100 goes to category
        // 20 and smallItems, while 101 goes to category 21 and largeItems.
        long sizeFilter = ScanEngine.INSTANCE.getConfig().getImageLowResolutionSize();

        if (keyCount <= sizeFilter) {
            item.category = 20;
            item.kind = getFileType();
            // Small items are checked against smallKeyCounts and countMap4, and large ones against
            // keyCounts and countMap3, so the two groups track duplicates separately.
            if (!FolderRegistry.smallKeyCounts.containsKey(item.key)
                    && !StorageCaches.countMap4.containsKey(item.key)) {
                FolderRegistry.smallItems.add(item);
                FolderRegistry.smallKeyCounts.put(item.key, 1);
            }
        } else {
            item.category = 21;
            item.kind = getFileType();
            if (!FolderRegistry.keyCounts.containsKey(item.key)
                    && !StorageCaches.countMap3.containsKey(item.key)) {
                FolderRegistry.largeItems.add(item);
                FolderRegistry.keyCounts.put(item.key, 1);
            }
        }
        item.fresh = false;
        item.queued = false;
        item.active = true;
        item.lastModified = sizeTotal;
        item.size = keyCount;
        return item;
    }

    @Override
    public ScanItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        ScanItem item = new ScanItem();
        // getColumnIndex returns -1 when the cursor has no duration column, so the duration
        // defaults to 0. The row is tagged category 36, and its size and time come from the
        // inherited size and dateModified fields.
        int durationIdx = cursor.getColumnIndex("duration");
        long dur = durationIdx >= 0 ? cursor.getLong(durationIdx) : 0L;
        item.category = 36;
        item.kind = getFileType();
        item.fresh = false;
        item.queued = false;
        item.active = true;
        item.lastModified = dateModified;
        item.key = filePath;
        item.path = filePath;
        item.size = size;
        item.duration = dur;
        return item;
    }
}

/*
 * Turns scanned files into document-kind ScanItem entries, either from a FileItem found while
 * walking folders or from a media-store cursor row. The folder path takes the item's path from its
 * URI when one is present, and it may record the item in FolderRegistry's document list and seen
 * map. The cursor path only builds the item and records nothing.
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
import sdk.clean.api.FileType;

public final class AccelSampler extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.DOCUMENT;
    }

    @Override
    public ScanItem createItem(Context context, FileItem leveledDir, long size, long dateAdded) {
        Intrinsics.checkNotNullParameter(leveledDir, "leveledDir");
        ScanItem item = new ScanItem();
        item.category = 0x16;
        item.kind = FileType.DOCUMENT;
        item.enabled = true;
        Uri fileUri = leveledDir.uri;
        // A FileItem without a URI keeps its plain path, with null turned into an empty string.
        // With a URI, the path is expanded through UriPaths and the URI text is also stored on the
        // item.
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
        item.size = size;
        item.expandable = false;
        item.editable = false;
        item.dateText = DateUtils.DateFormatter.INSTANCE.format(dateAdded);
        // Only files that are neither system nor excluded, and whose path is not yet a key of
        // StorageCaches.countMap1, are added to the registry. Every other case still returns the
        // built item, so callers receive it either way.
        if(!leveledDir.isSystem) {
            if(!leveledDir.isExcluded) {
                if(!StorageCaches.countMap1.containsKey(item.path)) {
                    FolderRegistry.documentItems.add(item);
                    FolderRegistry.seen.put(item.path, 1);
                }

                return item;
            }
        }

        return item;
    }

    @Override
    public ScanItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        ScanItem item = new ScanItem();
        item.category = 0x16;
        item.kind = FileType.DOCUMENT;
        item.enabled = true;
        item.path = filePath;
        // Date and size come from the scanner's inherited dateModified and size fields, not from
        // the cursor, which this method never reads beyond the null check.
        long dateAdded = item.dateAdded = dateModified;
        item.size = size;
        item.expandable = false;
        item.editable = false;
        item.dateText = DateUtils.DateFormatter.INSTANCE.format(dateAdded);
        return item;
    }
}

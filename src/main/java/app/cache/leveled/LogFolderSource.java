/*
 * Builds LOG ScanItems from either a scanned folder (createItem) or a media-store row
 * (createItemFromCursor), and registers new ones in the shared FolderRegistry.logFolders list.
 * Both paths mark the item shallow. Both skip registration for a path already in
 * StorageCaches.countMap2 or FolderRegistry.seenKeys, and put the path into seenKeys when they
 * register it. Only createItem checks the folder's system and remote flags; the cursor path
 * registers whenever those two lookups miss.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.scan.FileItem;
import app.media.scanner.BaseMediaScanner;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import sdk.clean.api.FileType;

public final class LogFolderSource extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.LOG;
    }

    @Override
    public ScanItem createItem(
            Context context,
            FileItem leveledDir,
            long size,
            long timestamp
    ) {

        ScanItem item = new ScanItem();

        item.category = 42;
        item.kind = FileType.LOG;
        item.shallow = true;

        Uri leveledDirUri = leveledDir.uri;

        if (leveledDirUri != null) {

            item.uri = String.valueOf(leveledDirUri);

            item.path =
                    UriPathConfig.UriPaths.INSTANCE.fullPath(
                            context,
                            leveledDir.uri.toString()
                    );

            // The files set is created when absent and then receives one FileEntry carrying the
            // URI, the resolved path, size and timestamp, plus two empty strings.
            if (item.files == null) {
                item.files = new HashSet<>();
            }

            Set<ScanItem.FileEntry> entries = item.files;

            ScanItem.FileEntry entry =
                    new ScanItem.FileEntry(
                            leveledDir.uri.toString(),
                            item.path,
                            size,
                            timestamp,
                            "",
                            ""
                    );

            entries.add(entry);

        } else {

            // Without a URI no FileEntry is added, so files stays as the new ScanItem had it.
            item.path =
                    leveledDir.path == null
                            ? ""
                            : leveledDir.path;
        }

        item.lastModified = timestamp;

        item.size = size;

        // scannable and pending are set true only for a folder that is neither system nor remote
        // and whose path is absent from StorageCaches.countMap2; otherwise they keep their
        // defaults.
        if (!leveledDir.isSystem
                && !leveledDir.isRemote) {

            if (!StorageCaches.countMap2
                    .containsKey(item.path)) {

                item.scannable = true;
                item.pending = true;

                if (!StorageCaches.countMap2
                        .containsKey(item.path)) {

                    if (!FolderRegistry.seenKeys
                            .containsKey(item.path)) {

                        FolderRegistry.logFolders
                                .add(item);

                        // Putting the path into seenKeys stops any later call with the same path,
                        // from this or the image and video sources, from adding it to a list
                        // again.
                        FolderRegistry.seenKeys.put(
                                item.path,
                                1
                        );
                    }
                }
            }
        }

        return item;
    }

    @Override
    public ScanItem createItemFromCursor(
            android.content.Context context,
            Cursor cursor,
            String filePath
    ) {

        ScanItem item = new ScanItem();

        item.category = 42;
        item.kind = FileType.LOG;
        item.shallow = true;
        item.pending = true;
        item.scannable = true;

        // dateModified and size are inherited fields, not reads from the cursor, so they must
        // already hold this row's values when the method runs.
        item.lastModified = dateModified;

        item.path = filePath;

        item.size = size;

        if (!StorageCaches.countMap2.containsKey(filePath)) {

            if (!FolderRegistry.seenKeys.containsKey(item.path)) {

                FolderRegistry.logFolders.add(item);
                FolderRegistry.seenKeys.put(item.path, 1);
            }
        }

        return item;
    }
}

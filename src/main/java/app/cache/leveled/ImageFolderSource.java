/*
 * Turns a scanned folder into an EMPTY_FILE ScanItem for the image-folder list, or returns null
 * when the folder is filtered out. createItem first screens the folder's access flags. It then
 * resolves a path from the URI or the raw path and rejects dot-names and names ending in .nomedia.
 * Finally it records the item in the shared FolderRegistry.imageFolders list.
 * FolderRegistry.seenKeys and StorageCaches.countMap2 are also read by the log and video sources,
 * so a path already in seenKeys is not listed again.
 */
package app.cache.leveled;

import android.content.Context;
import android.net.Uri;

import kotlin.text.StringsKt;

import app.clean2.PathHelpers;
import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.scan.FileItem;
import app.media.scanner.BaseMediaScanner;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import sdk.clean.api.FileType;

public final class ImageFolderSource extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.EMPTY_FILE;
    }

    @Override
    public ScanItem createItem(
            Context context,
            FileItem leveledDir,
            long size,
            long timestamp
    ) {

        long itemCount = size;

        // A folder is kept only if it is readable and, when size is positive, also writable; a
        // writable folder is then dropped if it is hidden, a link, system, known or empty. For
        // example, a readable, read-only folder with size 0 passes even when hidden, because the
        // flag checks apply only to writable folders.
        if ((itemCount > 0
                && (!leveledDir.isReadable || !leveledDir.isWritable))
                || !leveledDir.isReadable
                || (leveledDir.isWritable &&
                (leveledDir.isHidden
                        || leveledDir.isLink
                        || leveledDir.isSystem
                        || leveledDir.isKnownDir
                        || leveledDir.isEmpty))) {

            return null;
        }

        ScanItem item = new ScanItem();

        item.category = 10;
        item.kind = FileType.EMPTY_FILE;
        item.shallow = !leveledDir.isWritable;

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

        String name = PathHelpers.PathUtils.INSTANCE.lastSegment(
                item.path
        );

        // An empty path yields an empty name, which passes both name checks below.
        if (name == null) {
            name = "";
        }

        // Both name comparisons are case-sensitive, so a name ending in .NOMEDIA is not rejected
        // here.
        if (StringsKt.endsWith(name, ".nomedia", false)) {
            return null;
        }

        if (StringsKt.startsWith(name, ".", false)) {
            return null;
        }

        item.fileName = item.path;
        item.lastModified = timestamp;
        // Size is reset to 0 whatever size was passed in, while lastModified keeps the given
        // timestamp.
        item.size = 0L;
        item.pending = true;
        item.scannable = true;

        String leveledDirPath = item.fileName;

        // The folder is registered only when its path is absent from StorageCaches.countMap2 and
        // from FolderRegistry.seenKeys; the item is returned either way.
        if (!StorageCaches.countMap2
                .containsKey(leveledDirPath)
                && !FolderRegistry.seenKeys.containsKey(item.path)) {

            FolderRegistry.imageFolders.add(
                    item
            );

            FolderRegistry.seenKeys.put(
                    item.path,
                    1
            );
        }

        return item;
    }
}

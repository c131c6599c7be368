/*
 * Builds category 47 items keyed by their path and files each one into a per-size queue in
 * FolderRegistry.queues, so that items with the same groupId end up together.
 * FolderRegistry.counts records the paths already queued, and StorageCaches.skipCounts lists paths
 * to leave out; a path found in either is not queued again. createItem still returns the built
 * item in that case, while createItemFromCursor returns null without building anything. Both
 * methods install queues with putIfAbsent, so callers racing on the same size share a single
 * queue.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;

import app.clean2.DateUtils;
import app.clean2.PathHelpers;
import app.fileindex.FolderRegistry;
import app.media.scanner.BaseMediaScanner;
import app.scan.FileItem;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import app.storage2.StorageVolumes;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.FileType;

public final class QueuedEntryFactory extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.UN_KNOW;
    }

    @Override
    public ScanItem createItem(Context context, FileItem leveledDir, long groupId, long modified) {
        Intrinsics.checkNotNullParameter(leveledDir, "leveledDir");
        ScanItem data = new ScanItem();
        data.category = 47;
        data.kind = FileType.UN_KNOW;
        data.enabled = true;
        data.queued = false;
        data.temporary = false;
        // A URI entry gets a path resolved from the URI string and keeps the URI; otherwise the
        // plain path is used, or an empty string when it is null.
        if (leveledDir.uri != null) {
            app.clean2.UriPathConfig.UriPaths paths = app.clean2.UriPathConfig.UriPaths.INSTANCE;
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
        data.size = groupId; // the size the walk queues the candidate under, and the path as the key that
        data.key = data.path; // ScanItem.toItem (category 47) shows and deletes it by (DeepScanTest: duplicates)
        // The label is made the same way as in the plain factory: the path joined with the primary
        // volume's root, with empty strings standing in for a missing root or a null result.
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
        // ---------------------------- SCHEDULE --------------------------------
        if (!FolderRegistry.INSTANCE.counts.containsKey(data.path) && !StorageCaches.INSTANCE.skipCounts.containsKey(data.path)) {
            ConcurrentLinkedQueue<ScanItem> queuedItems = FolderRegistry.INSTANCE.queues.get(data.groupId);
            if (queuedItems == null) {
                queuedItems = new ConcurrentLinkedQueue<>();
            }
            // The walk's workers queue files of one size at the same time: a queue is stored only
            // where none is, and one that another worker stored meanwhile is used instead.
            ConcurrentLinkedQueue<ScanItem> stored = FolderRegistry.INSTANCE.queues.putIfAbsent(data.groupId, queuedItems);
            if (stored != null) queuedItems = stored;
            queuedItems.add(data);
            // The path is marked only after its item is in the queue, and this mark is what the
            // check above tests on later calls.
            FolderRegistry.INSTANCE.counts.put(data.path, 1);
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
        // ---------------------------- SCHEDULE --------------------------------
        if (FolderRegistry.INSTANCE.counts.containsKey(filePath) || StorageCaches.INSTANCE.skipCounts.containsKey(filePath)) {
            return null;
        }
        ScanItem data = new ScanItem();
        data.category = 47;
        data.kind = FileType.UN_KNOW;
        data.temporary = false;
        data.queued = false;
        data.path = filePath;
        data.enabled = true;
        // The queue key is groupId, here the inherited size field, so cursor rows and walked files
        // of equal size share a queue.
        data.groupId = this.size;
        data.size = this.size;
        data.key = filePath;
        data.lastModified = this.dateModified;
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
        // ---------------------------- SCHEDULE --------------------------------
        ConcurrentLinkedQueue<ScanItem> queuedItems = FolderRegistry.INSTANCE.queues.get(data.groupId);
        if (queuedItems == null) {
            queuedItems = new ConcurrentLinkedQueue<>();
        }
        ConcurrentLinkedQueue<ScanItem> stored = FolderRegistry.INSTANCE.queues.putIfAbsent(data.groupId, queuedItems);
        if (stored != null) queuedItems = stored;
        queuedItems.add(data);
        // Recording the path in counts makes any later call for the same path return null from the
        // check at the top.
        FolderRegistry.INSTANCE.counts.put(data.path, 1);
        // ---------------------------- SCHEDULE --------------------------------
        return data;
    }
}

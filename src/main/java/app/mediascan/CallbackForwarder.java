package app.mediascan;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.fileindex.FolderRegistry;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.StorageCaches;
import app.storage2.TypedScanResult;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.ScanType;

/**
 * Wraps the caller's callback. Progress is passed straight through, while a finish first merges
 * FolderRegistry's results into StorageCaches.
 */
public final class CallbackForwarder
        extends ScanCallback {

    public final ScanCallback target;

    public CallbackForwarder(
            ScanCallback target) {
        this.target = target;
    }

    @Override
    public void onScanning(
            ScanType scanType,
            InternalScanType internalScanType,
            int status,
            String scanPath,
            long size,
            Bundle data) {
        Intrinsics.checkNotNullParameter(
                scanType, "scanType");
        Intrinsics.checkNotNullParameter(
                internalScanType, "internalScanType");
        Intrinsics.checkNotNullParameter(
                scanPath, "scanPath");

        target.onScanning(
                scanType,
                internalScanType,
                status,
                scanPath,
                size,
                data
        );
    }

    @Override
    public void onScanFinished(
            ScanType scanType,
            InternalScanType internalScanType,
            TypedScanResult result,
            Bundle data) {
        Intrinsics.checkNotNullParameter(
                scanType, "scanType");
        Intrinsics.checkNotNullParameter(
                internalScanType, "internalScanType");

        FolderRegistry reg =
                FolderRegistry.INSTANCE;

        // Maps are merged with putAll, so keys from this scan overwrite earlier values and keys
        // from earlier scans are kept.
        StorageCaches.sizes.putAll(
                FolderRegistry.sizes);

        StorageCaches.paths.putAll(
                FolderRegistry.paths);

        StorageCaches.counts.putAll(
                FolderRegistry.counts);

        StorageCaches.names.putAll(
                FolderRegistry.names);

        StorageCaches.dirs.putAll(
                FolderRegistry.dirs);

        StorageCaches.skipCounts.putAll(
                FolderRegistry.skipCounts);

        // Collections are appended to rather than replaced, so they grow across scans.
        StorageCaches.folders.addAll(
                FolderRegistry.scanned);

        StorageCaches.pending.addAll(
                FolderRegistry.files);

        StorageCaches.files.addAll(
                FolderRegistry.dirList);

        StorageCaches.done.addAll(
                FolderRegistry.hidden);

        StorageCaches.dirList.addAll(
                FolderRegistry.done);

        StorageCaches.mediaFiles.addAll(
                FolderRegistry.folders);

        StorageCaches.itemQueue9.addAll(
                FolderRegistry.pending);

        StorageCaches.albums.addAll(
                FolderRegistry.mediaFiles);

        StorageCaches.queue.addAll(
                FolderRegistry.itemQueue9);

        StorageCaches.scanned.addAll(
                FolderRegistry.tags);

        StorageCaches.covers.addAll(
                FolderRegistry.albums);

        StorageCaches.hidden.addAll(
                FolderRegistry.queue);

        StorageCaches.tags.addAll(
                FolderRegistry.covers);

        StorageCaches.bundles.addAll(
                FolderRegistry.bundles);

        // Each sizeIndex value is copied into a new ArrayList, so the cache holds its own list and
        // not the registry's.
        for (Map.Entry e :
                FolderRegistry.sizeIndex.entrySet()) {
            ((Map) StorageCaches.sizeIndex).put(
                    e.getKey(),
                    new ArrayList<>(
                            (Collection) e.getValue()
                    )
            );
        }

        // The flush comes after every copy, so all registry data is read before it is flushed.
        reg.flush();

        // The target always receives null as the result, whatever result was passed in.
        target.onScanFinished(
                scanType,
                internalScanType,
                null,
                data
        );
    }
}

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
        StorageCaches.countMap1.putAll(
                FolderRegistry.seen);

        StorageCaches.countMap2.putAll(
                FolderRegistry.seenKeys);

        StorageCaches.countMap3.putAll(
                FolderRegistry.keyCounts);

        StorageCaches.countMap4.putAll(
                FolderRegistry.smallKeyCounts);

        StorageCaches.skipCounts.putAll(
                FolderRegistry.counts);

        StorageCaches.skipCounts.putAll(
                FolderRegistry.skipCounts);

        // Collections are appended to rather than replaced, so they grow across scans.
        StorageCaches.itemQueue11.addAll(
                FolderRegistry.documentItems);

        StorageCaches.itemQueue7.addAll(
                FolderRegistry.unknownItems);

        StorageCaches.itemQueue6.addAll(
                FolderRegistry.audioItems);

        StorageCaches.itemQueue13.addAll(
                FolderRegistry.apkItems);

        StorageCaches.itemQueue9.addAll(
                FolderRegistry.cachedApkItems);

        StorageCaches.itemQueue8.addAll(
                FolderRegistry.smallItems);

        StorageCaches.itemQueue10.addAll(
                FolderRegistry.largeItems);

        StorageCaches.itemQueue1.addAll(
                FolderRegistry.tempItems);

        StorageCaches.itemQueue4.addAll(
                FolderRegistry.imageFolders);

        StorageCaches.itemQueue2.addAll(
                FolderRegistry.logFolders);

        StorageCaches.itemQueue5.addAll(
                FolderRegistry.videoFolders);

        StorageCaches.itemQueue3.addAll(
                FolderRegistry.pendingItems);

        StorageCaches.itemQueue14.addAll(
                FolderRegistry.largeQueue);

        StorageCaches.itemQueue12.addAll(
                FolderRegistry.recentQueue);

        // Each sizeIndex value is copied into a new ArrayList, so the cache holds its own list and
        // not the registry's.
        for (Map.Entry e :
                FolderRegistry.queues.entrySet()) {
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

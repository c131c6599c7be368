/*
 * Extends ScanEventListener with callbacks for item deletion, per-storage-type cleaning and
 * completion of a clean.
 */
package app.clean.file;

import app.cache2.StorageType;
import sdk.clean.api.ScanEventListener;

public interface CleanListener extends ScanEventListener {
    void onCleanDone();

    void onItemDeleted(String str, long j);

    void onStorageCleaned(StorageType storageType, long j, boolean z);
}

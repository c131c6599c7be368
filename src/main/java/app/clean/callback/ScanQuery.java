/*
 * Builds storage ScanItems from a scanned FileItem or from a database Cursor row, given a scan
 * type.
 */
package app.clean.callback;

import android.database.Cursor;

import app.registry2.InternalScanType;
import app.scan.FileItem;
import app.storage2.ScanItem;

public interface ScanQuery {
    ScanItem build(FileItem item, long j, long j2, InternalScanType type);

    ScanItem parse(Cursor cursor, String str, InternalScanType type);
}

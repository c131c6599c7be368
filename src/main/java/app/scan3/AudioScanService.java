/*
 * Starts and cancels audio scans, reporting through a callback.
 */
package app.scan3;

import app.registry2.ScanCallback;
import sdk.clean.api.ScanType;

public interface AudioScanService {
    void scan(ScanType scanType, ScanCallback callback);

    void cancel(ScanType scanType);
}

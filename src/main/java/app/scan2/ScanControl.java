/*
 * Declares the scan operations a controller offers: starting, stopping and querying a scan per
 * type, attaching a listener, and saving clean rules with an event listener.
 */
package app.scan2;

import java.util.ArrayList;

import app.clean.model.ScanItem;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;

public interface ScanControl {
    void startScan(ScanType scanType, CleanListener listener);

    void stopScan(ScanType scanType);

    boolean isScanning(ScanType scanType);

    void setListener(CleanListener listener);

    void saveCleanRules(ArrayList<ScanItem> results, ScanEventListener listener);
}

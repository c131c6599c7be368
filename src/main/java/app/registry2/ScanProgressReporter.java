package app.registry2;

import java.util.ArrayList;

import app.clean.model.JunkGroup;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;

/**
 * A scan listener that also wants the finished result: the scan controllers send progress through
 * the CleanListener part to every listener, and the junk groups of a finished (or stopped) scan
 * only to a listener that is a ScanProgressReporter.
 */
public interface ScanProgressReporter extends CleanListener {
    /**
     * The scan of scanType has ended. groups holds its junk groups (may be null or empty when
     * nothing was found); stopped is true when the scan was cancelled before it completed.
     */
    void report(ScanType scanType, ArrayList<JunkGroup> groups, boolean stopped);
}

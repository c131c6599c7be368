/*
 * Callbacks for the start and end of a whole scan/clean run and of each per-type item scan.
 * CleanEventReporter turns each one into an analytics event.
 */
package app.clean.listener;

import sdk.clean.api.ScanType;

import app.cache2.StorageType;

/**
 * 扫描监听器.
 */
public interface CleanListener {

  void onScanStart(ScanType scanName);

  void onCleanEnd(ScanType scanName, boolean manualTrigger, StorageType deleteType, long costTimes,
      long freedSize, long totalSize);

  void onItemScanStart(ScanType scanName);

  void onItemScanEnd(ScanType scanName, boolean manualTrigger, long costTimes, long collectSize,
      long currentTotalSize);

}

/*
 * Runs a scan through a lazily created audio scan service and relays its callbacks. Each found
 * path goes straight to the current listener, while each finished result is passed with the stop
 * flag to a ScanWorker. The worker in turn calls two handlers built in the constructor: one
 * rebuilds the grouped results list from a displayed summary, and one reports the outcome once per
 * run. startScan resets the flags, the worker and the start time before asking the service to
 * scan, and stopScan marks the run stopped and cancels it.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.storage2.TypedScanResult;
import app.scan3.AudioScanService;
import app.scan.util.ScanTaskUtils;
import app.residual.scan.worker.ScanWorker;

public final class ScanManager4 implements ScanControl {
   /**
    * Receives each finished engine result and calls back the displayed-result and finished
    * handlers built in the constructor.
    */
   public final ScanWorker worker;
   /**
    * Grouped results, cleared and refilled on each displayed-result call and handed to the final
    * report.
    */
   public ArrayList<JunkGroup> results = new ArrayList<>();
   public boolean scanning;
   public long startTime;
   /**
    * Set by stopScan and cleared on a new scan and after the final report, so the report tells
    * whether the run was cancelled.
    */
   public boolean stopped;
   public CleanListener listener;
   public final ScanCallback engineCallback;
   /**
    * Ensures the finish handler reports at most once until startScan clears it.
    */
   public boolean finished;
   /**
    * The audio scan service is not created until the first start or stop.
    */
   public final Lazy engineLazy = LazyKt.lazy(EngineFactory.INSTANCE);
   public final Function2<Integer, CleanSummary, Unit> displayedResultHandler;

   @Override
   public void setListener(CleanListener listener) {
      Intrinsics.checkNotNullParameter(this, "this");
   }

   @Override
   public boolean isScanning(ScanType scanType) {
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      // One flag covers every scan type; scanType is only null-checked.
      return this.scanning;
   }

   @Override
   public void startScan(ScanType scanType, CleanListener listener) {
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      this.listener = listener;
      this.scanning = true;
      this.stopped = false;
      this.finished = false;
      // All per-run state is reset before the engine is asked to scan, so callbacks from this run
      // start from a fresh state.
      this.worker.reset();
      this.startTime = SystemClock.elapsedRealtime();
      ((AudioScanService) this.engineLazy.getValue()).scan(scanType, this.engineCallback);
   }

   @Override
   public void stopScan(ScanType scanType) {
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      // The flag is set before cancelling, so results delivered after the cancel reach the worker
      // marked as stopped.
      this.stopped = true;
      ((AudioScanService) this.engineLazy.getValue()).cancel(scanType);
   }

   @Override
   public void saveCleanRules(ArrayList<ScanItem> items, ScanEventListener listener) {
      ScanTaskUtils.setScanListener(this, listener);
   }

   public ScanManager4() {
      final class DisplayedResultHandler extends Lambda implements Function2 {
         public DisplayedResultHandler() {
            super(2);
         }

         @Override
         public Object invoke(Object position, Object result) {
            ((Number) position).intValue();
            CleanSummary displayedResult = (CleanSummary) result;
            Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
            // Results are rebuilt from scratch, so only the latest summary remains.
            ScanManager4.this.results.clear();
            ArrayList<JunkGroup> target = ScanManager4.this.results;
            // Keyed by "path_type", so there is one group per key, and values come out sorted by
            // key.
            TreeMap map = new TreeMap<>();
            for (ScanItem item : displayedResult.getItems()) {
               String abbrev = item.getPath();
               // Items with a null or empty path are skipped.
               if (TextUtils.isEmpty(abbrev)) {
                  continue;
               }
               Intrinsics.checkNotNull(abbrev);
               int type = item.getType();
               Intrinsics.checkNotNullParameter(abbrev, "abbrev");
               // types 0, 1 and 2 are merged into one group
               if (type == 0 || type == 1 || type == 2) {
                  // For example, items of types 1 and 2 under path "a" both map to key "a_0" and
                  // share one group.
                  type = 0;
               }
               String key = abbrev + "_" + type;
               JunkGroup group = (JunkGroup) map.get(key);
               if (group == null) {
                  group = new JunkGroup();
                  // The group keeps the unmerged type of the item that created it, while its title
                  // and key are the path alone.
                  group.setGroupType(item.getType());
                  group.setTitle(abbrev);
                  group.setKey(abbrev);
                  group.setItems(new ArrayList<>());
                  map.put(key, group);
               }
               // For example, two items of sizes 100 and 50 in one group give a total of 150.
               group.setTotalSize(group.getTotalSize() + item.getSize());
               group.setCount(group.getCount() + item.getCount());
               // Only the children are added to the group's list, never the item itself.
               if (item.getChildren() != null) {
                  ArrayList groupItems = group.getItems();
                  Intrinsics.checkNotNull(groupItems);
                  ArrayList<ScanItem> children = item.getChildren();
                  Intrinsics.checkNotNull(children);
                  groupItems.addAll(children);
               }
            }
            target.addAll(new ArrayList(map.values()));
            return Unit.INSTANCE;
         }
      }

      this.displayedResultHandler = new DisplayedResultHandler();

      final class ScanFinishedHandler extends Lambda implements Function1 {
         public ScanFinishedHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object type) {
            ScanType scanType = (ScanType) type;
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            // Later finish calls in the same run return without reporting.
            if (!ScanManager4.this.finished) {
               ScanManager4.this.finished = true;
               SystemClock.elapsedRealtime();
               long scanStartTime = ScanManager4.this.startTime;
               CleanListener currentListener = ScanManager4.this.listener;
               ScanProgressReporter finishListener;
               // Only a listener that is also a ScanProgressReporter receives the final report.
               if (currentListener instanceof ScanProgressReporter) {
                  finishListener = (ScanProgressReporter) currentListener;
               } else {
                  finishListener = null;
               }
               if (finishListener != null) {
                  finishListener.report(scanType, ScanManager4.this.results, ScanManager4.this.stopped);
               }
               // Clearing the flags here makes isScanning return false and starts the next run
               // unstopped.
               ScanManager4.this.stopped = false;
               ScanManager4.this.scanning = false;
            }
            return Unit.INSTANCE;
         }
      }

      ScanFinishedHandler finishedHandler = new ScanFinishedHandler();
      // The worker is built once both handlers exist, since it takes them as arguments.
      this.worker = new ScanWorker(this.displayedResultHandler, finishedHandler);
      this.engineCallback = new ScanCallback() {
         @Override
         public void onScanning(ScanType scanType, InternalScanType internalScanType, int progress,
               String scanPath, long size, Bundle bundle) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
            Intrinsics.checkNotNullParameter(scanPath, "scanPath");
            CleanListener currentListener = ScanManager4.this.listener;
            // Progress bypasses the worker, and nothing is sent while no listener is set.
            if (currentListener != null) {
               currentListener.onItemFound(scanType, scanPath, size, bundle);
            }
         }

         @Override
         public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result,
               Bundle bundle) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
            // The listener and stop flag are read at delivery time, so a stop issued during the
            // run marks results that are still arriving.
            ScanManager4.this.worker.sendScan(scanType, internalScanType, result,
                  ScanManager4.this.listener, ScanManager4.this.stopped, bundle);
         }
      };
   }
}

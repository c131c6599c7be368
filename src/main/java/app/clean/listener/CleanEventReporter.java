/*
 * Turns scan and clean lifecycle callbacks into "CLN_EG" analytics events, but only for installs
 * that the rollout check admits. Each callback follows the same path. It resolves names for the
 * scan type, reads a percentage from config under "PG5v5BG" (default 100) and clamps it. It then
 * asks RolloutBucket100 whether the engine's rollout key falls inside that percentage, and only
 * then builds a Bundle and logs it. Whole-run callbacks log under 84059253 and per-item callbacks
 * under 84060021. The class keeps no fields, so every call reads config afresh.
 */
package app.clean.listener;

import android.os.Bundle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.cache2.StorageType;
import app.scan.util.ScanTaskUtils;
import app.analytics.core.event.EventRequest;
import app.broadcast.internal.ApiBridge;
import app.config.store.RolloutBucket100;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

public final class CleanEventReporter implements CleanListener {

  @Override
  public void onScanStart(ScanType scanType) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");

    ScanTaskUtils.scanTypeName(scanType);
    final String typeName = ScanTaskUtils.cleanTypeName(scanType);

    // The clamp keeps the bucket check within 0..100 even if config holds a stray value: 150
    // becomes 100 and -5 becomes 0.
    final int percent = clampPercent(ApiBridge.config.getInt("PG5v5BG", 100));

    // No event object or Bundle is created unless this check passes, so installs outside the
    // rollout pay only for the config read.
    if (RolloutBucket100.inBucket(ScanEngine.INSTANCE.rolloutKey(), percent)) {
      final EventRequest event = EventRequest.forName("CLN_EG");
      final Bundle params = new Bundle();
      params.putString("action_s", "start");
      event.log(84059253, params);
    }
  }

  /**
   * Bounds the value to the range 0..100 and passes values inside it through unchanged, for
   * example 101 → 100, -1 → 0 and 37 → 37.
   */
  public final int clampPercent(int percent) {
    if (percent > 100) {
      percent = 100;
    } else if (percent < 0) {
      percent = 0;
    }
    return percent;
  }

  @Override
  public void onCleanEnd(ScanType scanType, boolean manualTrigger, StorageType deleteType, long costTimes,
      long freedSize, long totalSize) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");
    Intrinsics.checkNotNullParameter(deleteType, "deleteType");

    ScanTaskUtils.scanTypeName(scanType);
    final String typeName = ScanTaskUtils.cleanTypeName(scanType);

    // Records whether the clean was user-started or automatic, as the label sent in "trigger_s".
    final String trigger = manualTrigger ? "manual" : "auto";

    final int percent = clampPercent(ApiBridge.config.getInt("PG5v5BG", 100));

    if (RolloutBucket100.inBucket(ScanEngine.INSTANCE.rolloutKey(), percent)) {
      final EventRequest event = EventRequest.forName("CLN_EG");
      final Bundle params = new Bundle();
      params.putString("action_s", "end");
      final String container;
      // Maps the storage kind to the "container_s" label. Any StorageType constant without a case
      // here throws NoWhenBranchMatchedException, so a new constant needs a case or onCleanEnd
      // fails for reporting installs.
      switch (deleteType) {
        case FILE:
          container = "file";
          break;
        case CACHE:
          container = "cache";
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      params.putString("container_s", container);
      params.putString("trigger_s", trigger);
      params.putLong("duration_l", costTimes);
      // The long sizes widen to double for the "_d" keys. Values beyond 2^53 lose low-order
      // precision.
      params.putDouble("clean_size_d", freedSize);
      params.putDouble("storage_size_d", totalSize);
      event.log(84059253, params);
    }
  }

  @Override
  public void onItemScanStart(ScanType scanType) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");

    final String name = ScanTaskUtils.scanTypeName(scanType);
    final String typeName = ScanTaskUtils.cleanTypeName(scanType);

    final int percent = clampPercent(ApiBridge.config.getInt("PG5v5BG", 100));

    if (RolloutBucket100.inBucket(ScanEngine.INSTANCE.rolloutKey(), percent)) {
      final EventRequest event = EventRequest.forName("CLN_EG");
      final Bundle params = new Bundle();
      // Per-item events carry the item name and type, which the whole-run events omit.
      params.putString("name_s", name);
      params.putString("type_s", typeName);
      params.putString("action_s", "start");
      event.log(84060021, params);
    }
  }

  @Override
  public void onItemScanEnd(ScanType scanType, boolean manualTrigger, long costTimes, long garbageSize,
      long totalSize) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");

    final String name = ScanTaskUtils.scanTypeName(scanType);
    final String typeName = ScanTaskUtils.cleanTypeName(scanType);

    final String trigger = manualTrigger ? "manual" : "auto";

    final int percent = clampPercent(ApiBridge.config.getInt("PG5v5BG", 100));

    if (RolloutBucket100.inBucket(ScanEngine.INSTANCE.rolloutKey(), percent)) {
      final EventRequest event = EventRequest.forName("CLN_EG");
      final Bundle params = new Bundle();
      params.putString("name_s", name);
      params.putString("type_s", typeName);
      params.putString("action_s", "end");
      params.putString("trigger_s", trigger);
      params.putLong("duration_l", costTimes);
      // The item's collected garbage size goes under "garbage_size_d", where onCleanEnd uses
      // "clean_size_d" for the freed size.
      params.putDouble("garbage_size_d", garbageSize);
      params.putDouble("storage_size_d", totalSize);
      event.log(84060021, params);
    }
  }
}

package defPackage;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import sdk.clean.api.CleanListener;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.request.ScanRequest;

import cleaner.app.common.qq.databinding.ActivityScanBinding;
import app.codec3.StringDecoder;

public final class ScanListener implements CleanListener {
  public final ScanActivity local_activity;

  public ScanListener(ScanActivity activity) {
    super();
    this.local_activity = activity;
  }

  @Override
  public void onItemFound(ScanType scanType, String path, long totalSize, Bundle bundle) {
    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
  }

  @Override
  public void onStatus(ScanType scanType, ScanRequest cleanResult, boolean isPartial) {
    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(cleanResult, StringDecoder.decode(""));
    ((ActivityScanBinding) ScanActivity.bindingOf(local_activity)).loadingView.setVisibility(8);
    // Results of a scan other than the one this screen started are ignored.
    if (scanType != ScanActivity.getScanState(local_activity)) {
      return;
    }
    ScanActivity.setScanning(local_activity, false);
    LifecycleOwnerKt.getLifecycleScope(local_activity).launchWhenStarted(new ScanFinishCoroutine(cleanResult, local_activity, null));
  }

  @Override
  public void onProgress(ScanType scanType, int percent) {
    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
  }

  @Override
  public void onTypeProgress(ScanType scanType, int requestCode, JunkGroup junkGroup) {
    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
  }

  @Override
  public void onError(CleanError error) {
    CleanListener.DefaultImpls.onError(this, error);
  }
}

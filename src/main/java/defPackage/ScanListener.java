package defPackage;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import toolkit.scanner.api.ScanEngineListener;
import toolkit.scanner.api.ScanError;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import toolkit.scanner.model.result.ScanResult;

import cleaner.app.common.qq.databinding.ActivityScanBinding;
import app.codec3.StringDecoder;

public final class ScanListener implements ScanEngineListener {
  public final ScanActivity local_activity;

  public ScanListener(ScanActivity activity) {
    super();
    this.local_activity = activity;
  }

  @Override
  public void onStart(ScanType scanType, String path, long totalSize, Bundle bundle) {
    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
  }

  @Override
  public void onScanFinish(ScanType scanType, ScanResult cleanResult, boolean isPartial) {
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
  public void onItemScanned(ScanType scanType, int requestCode, JunkGroup junkGroup) {
    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
  }

  @Override
  public void onError(ScanError error) {
    ScanEngineListener.DefaultImpls.onError(this, error);
  }
}

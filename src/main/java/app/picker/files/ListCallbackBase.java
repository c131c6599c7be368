package app.picker.files;

import java.util.ArrayList;
import java.util.List;

import app.feature.picker.codec.StringDecoder;
import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import app.clean.model.ScanItem;

import util.lang.checks.Preconditions;

public abstract class ListCallbackBase {
  public abstract void onUpdate();

  public ListCallbackBase(ArrayList<ScanItem> data) {
    Preconditions.checkNotNull(data, StringDecoder.decode(""));
    ScanEventListener listener = new ScanEventListener() {
      @Override
      public void onScanFinished(long totalSize, boolean cancelled) {
        ListCallbackBase.this.onUpdate();
      }

      @Override
      public void onScanFailed(List<String> causes, long totalSize) {
        Preconditions.checkNotNull(causes, StringDecoder.decode(""));
      }
    };
    ScanEngine.SCANNER.register(data, listener);
  }
}

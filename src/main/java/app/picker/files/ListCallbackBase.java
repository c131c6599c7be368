package app.picker.files;

import java.util.ArrayList;
import java.util.List;

import app.codec3.StringDecoder;
import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import app.clean.model.ScanItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListCallbackBase {
  public abstract void onUpdate();

  public ListCallbackBase(ArrayList<ScanItem> data) {
    Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
    ScanEventListener listener = new ScanEventListener() {
      @Override
      public void onScanDone(long totalSize, boolean cancelled) {
        ListCallbackBase.this.onUpdate();
      }

      @Override
      public void onFilesFound(List<String> causes, long totalSize) {
        Intrinsics.checkNotNullParameter(causes, StringDecoder.decode(""));
      }
    };
    // The browser's items are deleted whole, marked as the other callers mark theirs
    // (CacheCleanViewModel, DuplicateCleanerActivity); an unmarked photo went to dirs and stayed.
    for (ScanItem item : data) {
      item.setPinned(true);
    }
    ScanEngine.INSTANCE.deleteItems(data, listener);
  }
}

package app.list.item.res;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;
import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import app.clean.model.ScanItem;

/**
 * Observes changes in a list of {@link ScanItem} and handles data changes.
 *
 * <p>This class registers a listener with {@link ScanEngine} and provides an abstract
 * method to handle these changes.</p>
 *
 */
public abstract class BaseListObserver {

  /**
   * Constructs a {@link BaseListObserver} instance.
   *
   * <p>Registers for changes in the specified list of scan items.</p>
   *
   * @param hub The list of {@link ScanItem} to observe for data changes.
   */
  public BaseListObserver(ArrayList<ScanItem> hub) {
    Intrinsics.checkNotNullParameter(hub, StringDecoder.decode(""));

    ScanEngine.INSTANCE.deleteItems(hub, new ScanEventListener() {
      @Override
      public void onScanDone(long id, boolean idEquals) {
        onDataChanged();
      }

      @Override
      public void onFilesFound(List<String> paths, long operationId) {
        Intrinsics.checkNotNullParameter(paths, StringDecoder.decode(""));
      }
    });
  }

  /**
   * Abstract method to handle data changes.
   *
   * <p>This method is called when the observed list of {@link ScanItem} changes. Subclasses must
   * implement this method to define custom behaviour.</p>
   */
  public abstract void onDataChanged();
}

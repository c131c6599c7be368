package app.picker.files;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;

import java.util.ArrayList;

import app.codec3.StringDecoder;
import app.clean.ScanEngine;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileListLoader {
  public ArrayList<ScanItem> items;

  public abstract void onSizeChanged(long bytes);

  public abstract void onLoaded(ArrayList<ScanItem> files);

  public FileListLoader(Activity activity, ScanType scanType) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("")); Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
    this.items = new ArrayList<ScanItem>();
    CleanListener listener = new CleanListener() {
      @Override
      public void onItemFound(ScanType type, String message, long bytes, Bundle data) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        message = message + StringDecoder.decode("") + Formatter.formatShortFileSize(activity, bytes);
        FileListLoader.this.onSizeChanged(bytes);
      }

      @Override
      public void onProgress(ScanType type, int level) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
      }

      @Override
      public void onStatus(ScanType type, ScanRequest cache, boolean hasData) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode("")); Intrinsics.checkNotNullParameter(cache, StringDecoder.decode(""));
        // Collect the items of every group, then report the whole list.
        Iterable<JunkGroup> groups = cache.provide().getData();
        if (groups != null) {
          for (JunkGroup group : groups) {
            Iterable<ScanItem> groupItems = group.getItems();
            if (groupItems == null) continue;
            for (ScanItem item : groupItems) {
              FileListLoader.this.items.add(item);
            }
          }
        }
        activity.runOnUiThread(() -> FileListLoader.this.onLoaded(FileListLoader.this.items));
      }

      @Override
      public void onTypeProgress(ScanType type, int level, JunkGroup group) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
      }

      @Override
      public void onError(CleanError error) {
        CleanListener.DefaultImpls.onError(this, error);
      }
    };
    ScanEngine.INSTANCE.scan(scanType, listener);
  }
}

package cleaner.app.main.clean.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import sdk.clean.api.ScanEventListener;

/** Deletes chosen junk files through the scan engine and reports the freed size on the main thread. */
public final class JunkCleaner {

    /** Hears the end of a cleanup with the bytes freed. */
    public interface Callback {
        void onCleaned(long size);
    }

    public final void clean(Context context, ArrayList<ScanItem> items, Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        ScanEngine.deleteItems(items, new ScanEventListener() {
            @Override
            public void onScanDone(long freedSize, boolean isFullScan) {
                main.post(() -> callback.onCleaned(freedSize));
            }

            @Override
            public void onFilesFound(List<String> filePaths, long totalSize) {
            }
        });
    }
}

package common.cleaner.app.feature;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import sdk.clean.api.ScanEventListener;

/**
 * Cleans a scan's items as soon as it is made (defPackage.JunkCleanActivity): the files of the items the
 * user keeps checked are deleted through the scan engine in the background, then {@link #onFinish()} runs
 * on the main thread with the size freed at hand ({@link #getFreedSize()}).
 * An item with children is looked into: its checked children go, its unchecked ones stay.
 */
public abstract class CleanTask {
    private final Handler main = new Handler(Looper.getMainLooper());
    private long freedSize;

    public CleanTask(ArrayList<ScanItem> items) {
        ArrayList<ScanItem> checked = new ArrayList<>();
        if (items != null) {
            collectChecked(items, checked);
        }
        if (checked.isEmpty()) {
            main.post(this::onFinish);
            return;
        }
        ScanEngine.INSTANCE.deleteItems(checked, new ScanEventListener() {
            @Override
            public void onScanDone(long freed, boolean complete) {
                main.post(() -> {
                    freedSize = freed;
                    onFinish();
                });
            }

            @Override
            public void onFilesFound(List<String> filePaths, long totalSize) {
            }
        });
    }

    private static void collectChecked(List<ScanItem> items, ArrayList<ScanItem> out) {
        for (ScanItem item : items) {
            ArrayList<ScanItem> children = item.getChildren();
            if (children != null && !children.isEmpty()) {
                collectChecked(children, out);
            } else if (item.isSelected()) {
                out.add(item);
            }
        }
    }

    /** The size the engine freed, once {@link #onFinish()} runs. */
    public final long getFreedSize() {
        return freedSize;
    }

    /** Runs on the main thread when the clean is over. */
    public abstract void onFinish();
}

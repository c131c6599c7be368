package cleaner.app.core.photo.scan.loader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.clean.ScanEngine;
import app.clean.model.JunkGroup;
import app.request.ScanRequest;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;

/**
 * Loads the phone's photo groups (gallery, similar, dark or bright) through the clean SDK's image scan
 * (ScanEngine, ScanType.IMAGE) for defPackage/PhotoPreviewActivity. The subclass hears, on the main
 * thread: the start, the groups of the finished scan, or a failure.
 */
public abstract class PhotoLoader {

    public abstract void onLoadStart();

    /** The groups of the finished scan; null when the scan gave none. */
    public abstract void onItemsLoaded(ArrayList<JunkGroup> groups);

    public abstract void onError(String message, long code);

    private final Handler main = new Handler(Looper.getMainLooper());

    /** Starts the image scan; its answer comes to the callbacks above. */
    public final void start() {
        onLoadStart();
        ScanEngine.scan(ScanType.IMAGE, new CleanListener() {
            @Override
            public void onItemFound(ScanType scanType, String filePath, long itemSize, Bundle bundle) {
            }

            @Override
            public void onStatus(ScanType scanType, ScanRequest status, boolean isDone) {
                if (scanType != ScanType.IMAGE) {
                    return;
                }
                ArrayList<JunkGroup> groups = status == null || status.provide() == null ? null : status.provide().getData();
                main.post(() -> onItemsLoaded(groups));
            }

            @Override
            public void onProgress(ScanType scanType, int progress) {
            }

            @Override
            public void onTypeProgress(ScanType scanType, int progress, JunkGroup fileType) {
            }

            @Override
            public void onError(CleanError failInfo) {
                main.post(() -> PhotoLoader.this.onError(String.valueOf(failInfo.message), failInfo.code));
            }
        });
    }
}

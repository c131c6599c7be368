package app.cleaner.main.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sdk.clean.api.ScanEventListener;

/**
 * Deletes the files a detail page confirmed (defPackage.CleanupConfirmActivity): the items go to the delete
 * engine (ScanEngine.deleteItems) and, once it is done, the page's callback runs on the main thread while the
 * page is still open. The request code is the one the page's owner hears back under.
 */
public final class CleanManager {
    public static final Companion Companion = new Companion();
    /** The request code of the clean-up confirm flow. */
    public static final int REQUEST_CODE = 0x0C1E;

    private static final CleanManager INSTANCE = new CleanManager();

    private CleanManager() {
    }

    public Integer getRequestCode() {
        return REQUEST_CODE;
    }

    public void deleteFiles(Activity owner, Integer requestCode, ArrayList<ScanItem> items, Function0<Unit> onDeleted) {
        ScanEngine.INSTANCE.deleteItems(items, new ScanEventListener() {
            @Override
            public void onScanDone(long freedSize, boolean complete) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!owner.isFinishing() && !owner.isDestroyed()) {
                        onDeleted.invoke();
                    }
                });
            }

            @Override
            public void onFilesFound(List<String> paths, long totalSize) {
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public CleanManager getInstance() {
            return INSTANCE;
        }
    }
}

package battery.task;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Document-tree helper of the file indexer (app.fileindex.MediaScanner): after a folder under Android/data has
 * been listed through its document uri, {@link #refresh} asks the documents provider to bring that folder's
 * content up to date (ContentResolver.refresh), so the next listing sees current children.
 */
public final class BatteryTask {
    public static final BatteryTask helper = new BatteryTask();

    private BatteryTask() {
    }

    /**
     * Returns whether the provider took the request. Before API 26 there is no refresh call; a uri without a grant
     * (SecurityException) or a provider that is gone gives false.
     */
    public boolean refresh(Context context, Uri uri) {
        if (context == null || uri == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        try {
            return context.getContentResolver().refresh(uri, null, null);
        } catch (RuntimeException e) {
            return false;
        }
    }
}

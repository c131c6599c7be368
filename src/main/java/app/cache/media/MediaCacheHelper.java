package app.cache.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.clean.model.ScanItem;

/**
 * Puts a copy of each image into the recycle bin before the images are deleted, so the bin
 * (ImageRecycleActivity) can restore them. The mode picks the bin folder (1, 2 or 3, see
 * AsyncRequest.createRecords). The callback runs on the main thread once the copies are made;
 * deleting the originals is the caller's part (ScanEngine.deleteItems).
 */
public final class MediaCacheHelper {
    public static final MediaCacheHelper INSTANCE = new MediaCacheHelper();
    /** The same helper under the name some callers use. */
    public static final MediaCacheHelper Companion = INSTANCE;

    private MediaCacheHelper() {
    }

    /** SyncService.sync: the photo module backs the items up before another module deletes them. */
    public final void sync(Context context, Integer mode, List<ScanItem> items, Function0<Unit> done) {
        backUp(context, mode, items, done);
    }

    /** The swipe cleaner's delete: the item goes into the bin, then done refreshes the cards. */
    public final void clean(Context context, int mode, List<ScanItem> items, Function0<Unit> done) {
        backUp(context, mode, items, done);
    }

    /** The selection screen's delete: the items go into the bin, then done deletes them. */
    public final void showAsync(Context context, int mode, List<ScanItem> items, Function0<Unit> done) {
        backUp(context, mode, items, done);
    }

    private static void backUp(Context context, Integer mode, List<ScanItem> items, Function0<Unit> done) {
        if (context == null || items == null || items.isEmpty()) {
            if (done != null) {
                done.invoke();
            }
            return;
        }
        AsyncRequest.INSTANCE.restoreAll(context.getApplicationContext(), mode == null ? 1 : mode,
                new ArrayList<>(items), done);
    }
}

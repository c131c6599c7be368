package project.common.lib.feature.file.manage.action;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cache.media.AsyncRequest;
import app.clean.model.ScanItem;

/**
 * What the recycle bin's single-item screen does with its image: select puts it back where it was deleted
 * from (its record removed from the bin), delete removes the bin copy and its record for good. done runs on
 * the main thread afterwards.
 */
public final class ItemOperator {
    public static final ItemOperator INSTANCE = new ItemOperator();

    private ItemOperator() {
    }

    public final void select(Activity activity, List<ScanItem> items, Function0<Unit> done) {
        // AsyncRequest's deleteAllFiles runs RecycleListTask, which restores the files (restoreFiles).
        AsyncRequest.INSTANCE.deleteAllFiles(activity.getApplicationContext(), new ArrayList<>(items), done);
    }

    public final void delete(Activity activity, List<ScanItem> items, Function0<Unit> done) {
        // deleteAll runs BulkSaveTask, which deletes the bin copies and their records (deleteFiles).
        AsyncRequest.INSTANCE.deleteAll(activity.getApplicationContext(), new ArrayList<>(items), done);
    }
}

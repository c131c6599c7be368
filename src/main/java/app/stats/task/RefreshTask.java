/*
 * A deferred action that deletes a list of items through the activity, then selects all again and
 * closes the activity once no items remain.
 */
package app.stats.task;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.clean.model.ScanItem;

import defPackage.CleanerActivity;

public class RefreshTask implements Function0<Unit> {
    public final CleanerActivity activity;
    public final ArrayList items;

    public RefreshTask(CleanerActivity activity, ScanItem item, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Unit invoke() {
        // The follow-up is the completion callback given to deleteItems, so it runs only when
        // deleteItems calls it.
        activity.deleteItems(items, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                RefreshTask.this.activity.applySelectAll(true);
                if (RefreshTask.this.activity.items.size() == 0) {
                    RefreshTask.this.activity.finish();
                }
                return null;
            }

        });
        return null;
    }
}

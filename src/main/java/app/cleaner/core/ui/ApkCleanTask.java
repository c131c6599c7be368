package app.cleaner.core.ui;

import com.selmelor.yxgjercts.R;

/** String id of the item count on a shelf row (app/ui/shelf/ShelfAdapter; values/h9adapters.xml). */
public final class ApkCleanTask {
    public static final int ITEM_COUNT_TEXT = R.string.h9a_item_count;

    private ApkCleanTask() {
    }
}

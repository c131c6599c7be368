package cleaner.app.core.feature;

import com.selmelor.yxgjercts.R;

/** Layout id of the document page's sort popup (defPackage.DocumentCleanActivity.showSortSheet). */
public final class SortPopupLayout {
    public static final int layout = R.layout.h8video_sort_popup;

    private SortPopupLayout() {
    }
}

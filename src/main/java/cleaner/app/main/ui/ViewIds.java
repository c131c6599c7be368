package cleaner.app.main.ui;

import com.selmelor.yxgjercts.R;

/** Views of the category clean page: the frame its scan-progress and result fragments go into. */
public final class ViewIds {
    public static final int containerId = R.id.source_container;

    private ViewIds() {
    }
}

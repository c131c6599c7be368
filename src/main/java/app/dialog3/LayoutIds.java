package app.dialog3;

import com.selmelor.yxgjercts.R;

/** Layouts of the app.ui.binding2 bindings. */
public final class LayoutIds {
    public static final int recycler_container = R.layout.recycler_container;
    public static final int dual_text = R.layout.dual_text;
    public static final int relative_text = R.layout.relative_text;

    private LayoutIds() {
    }
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int list_item = com.selmelor.yxgjercts.R.layout.binding2_list_item;
    public static final int round_frame = com.selmelor.yxgjercts.R.layout.binding2_round_frame;
    public static final int single_text = com.selmelor.yxgjercts.R.layout.binding2_single_text;
}

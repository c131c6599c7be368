package app.dialog3;

import com.selmelor.yxgjercts.R;

/** Layouts of the app.ui.binding2 bindings. */
public final class LayoutIds {
    public static final int recycler_container = R.layout.recycler_container;
    public static final int dual_text = R.layout.dual_text;
    public static final int relative_text = R.layout.relative_text;

    private LayoutIds() {
    }
}

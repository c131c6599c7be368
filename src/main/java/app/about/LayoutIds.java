package app.about;

import com.selmelor.yxgjercts.R;

/** Layout ids the bindings of this area inflate. */
public final class LayoutIds {
    public static final int scrollContent = R.layout.scroll_content;
    public static final int nestedScrollImages = R.layout.tools_grid;
    public static final int topBar = R.layout.about_top_bar;

    private LayoutIds() {
    }
}

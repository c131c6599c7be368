package app.heater.ui;

import com.selmelor.yxgjercts.R;

/** View ids of the app.ui.binding6 bindings. */
public final class ViewIds {
    public static final int frameId = R.id.frame;
    public static final int recyclerId = R.id.recycler;
    public static final int coverId = R.id.cover;
    public static final int titleId = R.id.title;

    private ViewIds() {
    }
}

package app.core.common.ui;

/** Resource ids the callers of this package read by name. */
public final class DrawableIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int normalBackground = com.selmelor.yxgjercts.R.drawable.hj_normal_background;
    public static final int selectedBackground = com.selmelor.yxgjercts.R.drawable.hj_selected_background;
}

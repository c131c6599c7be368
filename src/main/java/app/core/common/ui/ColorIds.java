package app.core.common.ui;

/** Resource ids the callers of this package read by name. */
public final class ColorIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int normalColor = com.selmelor.yxgjercts.R.color.hj_normal_color;
    public static final int selectedColor = com.selmelor.yxgjercts.R.color.hj_selected_color;
}

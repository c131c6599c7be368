package app.shared.common.base;

/** Resource ids the callers of this package read by name. */
public final class DrawableIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int iconChecked = com.selmelor.yxgjercts.R.id.iconChecked;
    public static final int iconUnchecked = com.selmelor.yxgjercts.R.id.iconUnchecked;
}

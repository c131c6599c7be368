package app.core.core.ui;

/** Resource ids the callers of this package read by name. */
public final class ViewIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int updateHint = com.selmelor.yxgjercts.R.string.hj_update_hint;
}

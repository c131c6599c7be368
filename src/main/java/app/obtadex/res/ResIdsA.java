package app.obtadex.res;

/**
 * Compile-time constants are copied into the code that uses them, so callers must be recompiled
 * after a change.
 */
public final class ResIdsA {
    public static final int resId01 = 2131427386;
    public static final int resId02 = 2131427388;
    public static final int resId03 = 2131427385;
    public static final int resId04 = 2131427387;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int ITEM_LAYOUT = com.selmelor.yxgjercts.R.layout.res_ids_a_item_layout;
}

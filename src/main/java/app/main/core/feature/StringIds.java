package app.main.core.feature;

/** Resource ids the callers of this package read by name. */
public final class StringIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int textCount = com.selmelor.yxgjercts.R.string.hj_text_count;
    public static final int textDefault = com.selmelor.yxgjercts.R.string.hj_text_default;
    public static final int textType1036 = com.selmelor.yxgjercts.R.string.hj_text_type1036;
    public static final int textType1037 = com.selmelor.yxgjercts.R.string.hj_text_type1037;
}

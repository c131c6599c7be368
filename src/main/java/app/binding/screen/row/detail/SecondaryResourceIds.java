package app.binding.screen.row.detail;

public final class SecondaryResourceIds {
    public static final int tabs = 2131034435;
    public static final int keys = 2131034415;
    public static final int values = 2131034438;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int accentColor = com.selmelor.yxgjercts.R.color.hj_accent_color;
    public static final int backgroundColor = com.selmelor.yxgjercts.R.color.hj_background_color;
    public static final int statusBarColor = com.selmelor.yxgjercts.R.color.hj_status_bar_color;
}

package app.about;

/**
 * Style resource ids.
 */
public final class ResIds {
    public static final int dialogStyle;
    public static final int confirmStyle;
    public static final int spinnerStyle;

    static {
        spinnerStyle = 2131755809;
        dialogStyle = 2131755310;
        confirmStyle = 2131755811;
    }
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int dialogAnimation = com.selmelor.yxgjercts.R.style.Hj_DialogAnimation;
    public static final int dialogTheme = com.selmelor.yxgjercts.R.style.Hj_DialogTheme;
}

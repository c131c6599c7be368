package app.binding.screen.row.detail;

public final class StyleIds {
    public static final int style_7f100327 = 2131755815;
    public static final int style_7f100326 = 2131755814;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int dialog_theme = com.selmelor.yxgjercts.R.style.Hj_Dialog_theme;
    public static final int progressTheme = com.selmelor.yxgjercts.R.style.Hj_ProgressTheme;
}

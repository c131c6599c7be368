package app.list.item.res;

/**
 * String resource IDs.
 */
public final class StringRes {

  public static final int stringId01 = 2131755802;
  public static final int stringId02 = 2131755800;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int bottomDialogTheme = com.selmelor.yxgjercts.R.style.Hj_BottomDialogTheme;
    public static final int theme = com.selmelor.yxgjercts.R.style.Hj_Theme;
}

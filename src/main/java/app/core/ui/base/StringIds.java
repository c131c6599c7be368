package app.core.ui.base;

public final class StringIds {
  /**
   * Literal id values; changing one points code at another entry.
   */
  public static final int ITEM_1 = 2131689608;
  public static final int ITEM_2 = 2131689607;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int errorMessage = com.selmelor.yxgjercts.R.string.hj_error_message;
}

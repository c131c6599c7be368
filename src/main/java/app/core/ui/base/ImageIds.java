package app.core.ui.base;

public final class ImageIds {
  /**
   * Literal image ids; each value must stay a valid entry.
   */
  public static final int backIcon = 2131165313;
  public static final int ITEM_2 = 2131165320;
  public static final int ITEM_3 = 2131165311;
  public static final int ITEM_4 = 2131165319;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int NONE = com.selmelor.yxgjercts.R.drawable.hj_none;
}

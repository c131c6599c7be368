package app.core.ui.base;

public final class LayoutIds {
  /**
   * Literal layout ids; a wrong value inflates a different layout.
   */
  public static final int ITEM_1 = 2131427371;
  public static final int ITEM_2 = 2131427374;
  public static final int ITEM_3 = 2131427370;
  public static final int ITEM_4 = 2131427372;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int dialogImage = com.selmelor.yxgjercts.R.layout.layout_ids_dialog_image;
    public static final int dialogMessage = com.selmelor.yxgjercts.R.layout.layout_ids_dialog_message;
}

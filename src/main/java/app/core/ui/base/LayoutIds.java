package app.core.ui.base;

public final class LayoutIds {
  /**
   * Literal layout ids; a wrong value inflates a different layout.
   */
  public static final int ITEM_1 = 2131427371;
  public static final int ITEM_2 = 2131427374;
  public static final int ITEM_3 = 2131427370;
  public static final int ITEM_4 = 2131427372;
}

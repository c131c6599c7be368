package app.core.ui.base;

public final class StringIds {
  /**
   * Literal id values; changing one points code at another entry.
   */
  public static final int ITEM_1 = 2131689608;
  public static final int ITEM_2 = 2131689607;
}

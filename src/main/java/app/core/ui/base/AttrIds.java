package app.core.ui.base;

// Attribute ids of a styleable and the indexes into that array.
public final class AttrIds {
  public static final int INDEX_0 = 0;
  public static final int INDEX_3 = 3;
  public static final int INDEX_2 = 2;
  public static final int INDEX_1 = 1;

  /**
   * INDEX_n reads position n of ATTRS; keep the array order.
   */
  public static final int[] ATTRS = {
    2130903239,
    2130903240,
    2130903241,
    2130903242
  };
}

/*
 * Holds two style resource ids as integer constants.
 */
package app.core.ui.base;

public final class StyleIds {
  public static final int ITEM_1 = 2131755246;
  public static final int ITEM_2 = 2131755245;
}

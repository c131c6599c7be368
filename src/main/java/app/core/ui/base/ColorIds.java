/*
 * Holds the title and link color resource ids as integer constants.
 */
package app.core.ui.base;

public final class ColorIds {
  public static final int colorTitle = 2131034227;
  public static final int colorLink = 2131034177;
}

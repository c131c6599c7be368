/*
 * Holds one animation resource id as an integer constant.
 */
package app.core.ui.base;

public final class AnimIds {
  public static final int ITEM_1 = 2130771997;
}

package app.list.item.res;

/**
 * Resource ID constant.
 */
public final class StringIds {

  public static final int stringId = 2131100407;
}

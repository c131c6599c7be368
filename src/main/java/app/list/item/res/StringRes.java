package app.list.item.res;

/**
 * String resource IDs.
 */
public final class StringRes {

  public static final int stringId01 = 2131755802;
  public static final int stringId02 = 2131755800;
}

package app.list.item.res;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {

  public static final int layoutId01 = 2131492874;
  public static final int layoutId02 = 2131492893;
  public static final int layoutId03 = 2131492869;
  public static final int layoutId04 = 2131492892;
}

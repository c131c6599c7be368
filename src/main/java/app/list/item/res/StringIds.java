package app.list.item.res;

/**
 * Resource ID constant.
 */
public final class StringIds {

  public static final int stringId = 2131100407;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int INDENT_WIDTH = com.selmelor.yxgjercts.R.dimen.hj_indent_width;
}

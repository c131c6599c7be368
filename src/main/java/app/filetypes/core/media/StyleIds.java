package app.filetypes.core.media;

public final class StyleIds {
   public static final int STYLE_01 = 2131034465;
   public static final int STYLE_02 = 2131034464;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int get = com.selmelor.yxgjercts.R.color.hj_get;
}

package app.filetypes.core.media;

public final class StyleIds {
   public static final int STYLE_01 = 2131034465;
   public static final int STYLE_02 = 2131034464;
}

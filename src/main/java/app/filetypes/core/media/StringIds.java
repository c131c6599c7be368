package app.filetypes.core.media;

public final class StringIds {
   public static final int STRING_01 = 2131755821;
}

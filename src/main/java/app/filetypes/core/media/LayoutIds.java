package app.filetypes.core.media;

public final class LayoutIds {
   public static final int LAYOUT_01 = 2131427498;
   public static final int LAYOUT_02 = 2131427504;
   public static final int LAYOUT_03 = 2131427502;
   public static final int LAYOUT_04 = 2131427497;
   public static final int LAYOUT_05 = 2131427506;
   public static final int LAYOUT_06 = 2131427501;
}

package app.filetypes.core.media;

public final class DrawableIds {
   public static final int DRAWABLE_01 = 2131231404;
   public static final int DRAWABLE_02 = 2131231559;
   public static final int DRAWABLE_03 = 2131231670;
   public static final int DRAWABLE_04 = 2131230859;
   public static final int DRAWABLE_05 = 2131231086;
   public static final int DRAWABLE_06 = 2131231024;
   public static final int DRAWABLE_07 = 2131231396;
   public static final int DRAWABLE_08 = 2131231105;
   public static final int DRAWABLE_09 = 2131231643;
   public static final int DRAWABLE_10 = 2131231401;
   public static final int DRAWABLE_11 = 2131231651;
   public static final int DRAWABLE_12 = 2131231394;
   public static final int DRAWABLE_13 = 2131231614;
   public static final int DRAWABLE_14 = 2131231688;
   public static final int DRAWABLE_15 = 2131231226;
   public static final int DRAWABLE_16 = 2131231144;
   public static final int DRAWABLE_17 = 2131231693;
   public static final int DRAWABLE_18 = 2131231196;
   public static final int DRAWABLE_19 = 2131231127;
   public static final int DRAWABLE_20 = 2131231393;
   public static final int DRAWABLE_21 = 2131231669;
   public static final int DRAWABLE_22 = 2131230856;
   public static final int DRAWABLE_23 = 2131231400;
   public static final int DRAWABLE_24 = 2131231117;
   public static final int DRAWABLE_25 = 2131231153;
   public static final int DRAWABLE_26 = 2131231104;
   public static final int DRAWABLE_27 = 2131231553;
   public static final int DRAWABLE_28 = 2131230876;
}

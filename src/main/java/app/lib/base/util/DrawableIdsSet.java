package app.lib.base.util;

/**
 * Every field is a compile-time constant that javac copies into each caller. Changing a value here
 * without rebuilding those callers leaves them holding the old number.
 */
public final class DrawableIdsSet {

    public static final int drawable01 = 2131231693;

    public static final int drawable02 = 2131231417;

    public static final int drawable03 = 2131231582;

    public static final int drawable04 = 2131231641;

    public static final int drawable05 = 2131230878;

    public static final int drawable06 = 2131230896;

    public static final int drawable07 = 2131231701;

    public static final int drawable08 = 2131230891;

    public static final int drawable09 = 2131231688;

    public static final int drawable10 = 2131231329;

    public static final int drawable11 = 2131230908;

    public static final int drawable12 = 2131231612;

    public static final int drawable13 = 2131231412;

    public static final int drawable14 = 2131231634;

    public static final int drawable15 = 2131231178;

    public static final int drawable16 = 2131231584;

    public static final int drawable17 = 2131231702;

    public static final int drawable18 = 2131231669;

    public static final int drawable19 = 2131231700;

    public static final int drawable20 = 2131231643;

    public static final int drawable21 = 2131231169;

    public static final int drawable22 = 2131231103;

    public static final int drawable23 = 2131231652;

    public static final int drawable24 = 2131231143;

    public static final int drawable25 = 2131230950;

    public static final int drawable26 = 2131231170;

    public static final int drawable27 = 2131231636;

    public static final int drawable28 = 2131231671;

    public static final int drawable29 = 2131230806;

    public static final int drawable30 = 2131231407;

    public static final int drawable31 = 2131230909;

    public static final int drawable32 = 2131231117;

    public static final int drawable33 = 2131230900;

    public static final int drawable34 = 2131231577;

    public static final int drawable35 = 2131230890;
}

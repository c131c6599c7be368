package app.obtadex.res;

/**
 * Compile-time int constants are inlined at each use. Changing a value only takes effect in code
 * that is compiled again.
 */
public final class ResIdsMain {
    public static final int mainResId01 = 2131231624;
    public static final int mainResId02 = 2131231626;
    public static final int mainResId03 = 2131231713;
    public static final int mainResId04 = 2131230926;
    public static final int mainResId05 = 2131230976;
    public static final int mainResId06 = 2131230975;
    public static final int mainResId07 = 2131231584;
    public static final int mainResId08 = 2131230981;
    public static final int mainResId09 = 2131231710;
    public static final int mainResId10 = 2131231623;
    public static final int mainResId11 = 2131231711;
    public static final int mainResId12 = 2131231551;
    public static final int mainResId13 = 2131231644;
    public static final int mainResId14 = 2131231714;
    public static final int mainResId15 = 2131231333;
    public static final int mainResId16 = 2131231330;
    public static final int mainResId17 = 2131231715;
    public static final int mainResId18 = 2131231332;
    public static final int mainResId19 = 2131231074;
    public static final int mainResId20 = 2131231415;
    public static final int mainResId21 = 2131231712;
    public static final int mainResId22 = 2131230858;
    public static final int mainResId23 = 2131231612;
    public static final int mainResId24 = 2131231020;
    public static final int mainResId25 = 2131231331;
    public static final int mainResId26 = 2131230977;
    public static final int mainResId27 = 2131231625;
    public static final int mainResId28 = 2131230950;
}

/*
 * Thirty-six distinct int constants with no methods or state, which other code reads through their
 * field names. They are compile-time constants, so each reading class gets a copy of the value
 * when it is compiled. Editing a value here has no effect on a reader until that reader is
 * recompiled.
 */
package app.res2;

final public class ResourceIdsSetB {

    // VALEURS en DUR ANDROID ID
    public static final int resourceId01 = 2131100761;
    public static final int resourceId02 = 2131100662;
    public static final int resourceId03 = 2131100667;
    public static final int resourceId04 = 2131100683;
    public static final int resourceId05 = 2131100198;
    public static final int resourceId06 = 2131100208;
    public static final int resourceId07 = 2131100768;
    public static final int resourceId08 = 2131100203;
    public static final int resourceId09 = 2131100749;
    public static final int resourceId10 = 2131100630;
    public static final int resourceId11 = 2131100223;
    /**
     * resourceId12, 14, 28, 04 and 21 form the run 2131100680 to 2131100684, and resourceId20, 07,
     * 18 and 17 form the run 2131100767 to 2131100770, so neighbouring values sit under scattered
     * suffixes.
     */
    public static final int resourceId12 = 2131100680;
    public static final int resourceId13 = 2131100660;
    public static final int resourceId14 = 2131100681;
    public static final int resourceId15 = 2131100628;
    public static final int resourceId16 = 2131100668;
    public static final int resourceId17 = 2131100770;
    public static final int resourceId18 = 2131100769;
    public static final int resourceId19 = 2131100707;
    public static final int resourceId20 = 2131100767;
    public static final int resourceId21 = 2131100684;
    public static final int resourceId22 = 2131100625;
    public static final int resourceId23 = 2131100229;
    public static final int resourceId24 = 2131100706;
    public static final int resourceId25 = 2131100624;
    public static final int resourceId26 = 2131100228;
    public static final int resourceId27 = 2131100626;
    public static final int resourceId28 = 2131100682;
    public static final int resourceId29 = 2131100709;
    public static final int resourceId30 = 2131100184;
    public static final int resourceId31 = 2131100659;
    public static final int resourceId32 = 2131100226;
    /**
     * resourceId33, 25, 22 and 27 make up a further run, 2131100623 to 2131100626.
     */
    public static final int resourceId33 = 2131100623;
    public static final int resourceId34 = 2131100222;
    public static final int resourceId35 = 2131100666;
    public static final int resourceId36 = 2131100202;

}

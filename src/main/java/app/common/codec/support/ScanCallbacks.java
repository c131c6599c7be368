/*
 * Holds fifty-three literal int ids, ID_1 through ID_53, as compile-time constants; it has no
 * methods or instance state. No two fields share a value, and values are unordered relative to
 * field numbers.
 */
package app.common.codec.support;

/** Resource identifiers. */
public final class ScanCallbacks {

    /**
     * Each literal is copied into calling code at compile time, so editing one here needs callers
     * rebuilt before they see it.
     */
    public static final int ID_1 = 2131231622;

    public static final int ID_2 = 2131231679;

    public static final int ID_3 = 2131231374;

    public static final int ID_4 = 2131231703;

    public static final int ID_5 = 2131231391;

    public static final int ID_6 = 2131231575;

    public static final int ID_7 = 2131231693;

    /**
     * ID_8, 2131230851, is one of four values below 2131231000; the others are ID_12, ID_39 and
     * ID_53.
     */
    public static final int ID_8 = 2131230851;

    public static final int ID_9 = 2131231048;

    public static final int ID_10 = 2131231659;

    public static final int ID_11 = 2131231646;

    public static final int ID_12 = 2131230895;

    public static final int ID_13 = 2131231614;

    public static final int ID_14 = 2131231323;

    public static final int ID_15 = 2131231119;

    public static final int ID_16 = 2131231416;

    /**
     * ID_3 and ID_17 hold adjacent values, 2131231374 and 2131231373; likewise ID_23, ID_22 and
     * ID_45 run from 2131231648 to 2131231650.
     */
    public static final int ID_17 = 2131231373;

    public static final int ID_18 = 2131231675;

    public static final int ID_19 = 2131231421;

    public static final int ID_20 = 2131231295;

    public static final int ID_21 = 2131231407;

    public static final int ID_22 = 2131231649;

    public static final int ID_23 = 2131231648;

    public static final int ID_24 = 2131231673;

    public static final int ID_25 = 2131231685;

    public static final int ID_26 = 2131231606;

    public static final int ID_27 = 2131231637;

    public static final int ID_28 = 2131231576;

    public static final int ID_29 = 2131231150;

    public static final int ID_30 = 2131231676;

    public static final int ID_31 = 2131231132;

    public static final int ID_32 = 2131231583;

    public static final int ID_33 = 2131231149;

    public static final int ID_34 = 2131231123;

    public static final int ID_35 = 2131231191;

    public static final int ID_36 = 2131231463;

    public static final int ID_37 = 2131231656;

    public static final int ID_38 = 2131231610;

    /**
     * ID_39, 2131230797, is the smallest value in the class.
     */
    public static final int ID_39 = 2131230797;

    public static final int ID_40 = 2131231339;

    public static final int ID_41 = 2131231120;

    /**
     * ID_42, 2131231739, is the largest value in the class.
     */
    public static final int ID_42 = 2131231739;

    public static final int ID_43 = 2131231147;

    public static final int ID_44 = 2131231118;

    public static final int ID_45 = 2131231650;

    public static final int ID_46 = 2131231664;

    public static final int ID_47 = 2131231683;

    public static final int ID_48 = 2131231677;

    public static final int ID_49 = 2131231383;

    public static final int ID_50 = 2131231686;

    public static final int ID_51 = 2131231678;

    public static final int ID_52 = 2131231674;

    /**
     * ID_53, 2131230887, ends the list, though not the value range.
     */
    public static final int ID_53 = 2131230887;
}

/*
 * Holds 28 static final int constants, res00 to res27, with distinct values between 2131230856 and
 * 2131231693 that are not in field order. Because they are compile-time constants, they are copied
 * into each referencing class, so a changed value here takes effect only after those classes are
 * recompiled.
 */
package app.sdk.core.startup;

public final class AccountStore {
    public static final int res00 = 2131231404;
    public static final int res01 = 2131231559;
    public static final int res02 = 2131231670;
    public static final int res03 = 2131230859;
    public static final int res04 = 2131231086;
    public static final int res05 = 2131231024;
    public static final int res06 = 2131231396;
    public static final int res07 = 2131231105;
    public static final int res08 = 2131231643;
    public static final int res09 = 2131231401;
    public static final int res10 = 2131231651;
    public static final int res11 = 2131231394;
    public static final int res12 = 2131231614;
    public static final int res13 = 2131231688;
    public static final int res14 = 2131231226;
    public static final int res15 = 2131231144;
    /**
     * Highest value in this class.
     */
    public static final int res16 = 2131231693;
    public static final int res17 = 2131231196;
    public static final int res18 = 2131231127;
    public static final int res19 = 2131231393;
    public static final int res20 = 2131231669;
    /**
     * Lowest value in this class; res27, at 2131230876, is twenty higher.
     */
    public static final int res21 = 2131230856;
    public static final int res22 = 2131231400;
    public static final int res23 = 2131231117;
    public static final int res24 = 2131231153;
    public static final int res25 = 2131231104;
    public static final int res26 = 2131231553;
    public static final int res27 = 2131230876;
}

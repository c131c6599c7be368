/*
 * Holds six int constants spanning 2131427485 to 2131427493, with 2131427487, 2131427488 and
 * 2131427492 unassigned.
 */
package app.sdk.core.startup;

public final class ActivityBinder {
    public static final int res0 = 2131427486;
    public static final int res1 = 2131427491;
    public static final int res2 = 2131427490;
    public static final int res3 = 2131427485;
    public static final int res4 = 2131427493;
    public static final int res5 = 2131427489;
}

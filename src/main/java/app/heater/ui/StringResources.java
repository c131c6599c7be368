/*
 * Five fixed int constants with no logic, inlined into callers at compile time.
 */
package app.heater.ui;

public final class StringResources {
    public static final int id1 = 2131689786;
    public static final int id2 = 2131689790;
    public static final int id3 = 2131689789;
    public static final int id4 = 2131689785;
    public static final int id5 = 2131689788;
}

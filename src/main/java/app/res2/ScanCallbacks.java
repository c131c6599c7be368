/*
 * Declares thirteen named int constants and nothing else. Their values are copied into reading
 * classes at compile time, so those classes must be recompiled to see a change.
 */
package app.res2;

public final class ScanCallbacks {
    /**
     * Fields are in name order, not value order: id8 holds the smallest value and id4 the largest.
     */
    public static final int id0 = 2131427514;
    public static final int id1 = 2131427523;
    public static final int id10 = 2131427546;
    public static final int id11 = 2131427537;
    public static final int id12 = 2131427521;
    public static final int id2 = 2131427522;
    public static final int id3 = 2131427538;
    public static final int id4 = 2131427551;
    public static final int id5 = 2131427545;
    public static final int id6 = 2131427550;
    public static final int id7 = 2131427542;
    public static final int id8 = 2131427513;
    public static final int id9 = 2131427540;
}

/*
 * Declares sixteen named int constants, id0 to id15, all with distinct values. Because
 * ScanCallbacks uses the same field names, code should qualify them with the class name.
 */
package app.res2;

public final class StringIds {
    /**
     * The values are unsorted: id11 holds the smallest and id3 the largest.
     */
    public static final int id0 = 2131755467;
    public static final int id1 = 2131755693;
    public static final int id10 = 2131755742;
    public static final int id11 = 2131755403;
    public static final int id12 = 2131755701;
    public static final int id13 = 2131755740;
    public static final int id14 = 2131755699;
    public static final int id15 = 2131755468;
    public static final int id2 = 2131755626;
    public static final int id3 = 2131755793;
    public static final int id4 = 2131755700;
    public static final int id5 = 2131755749;
    public static final int id6 = 2131755741;
    public static final int id7 = 2131755722;
    public static final int id8 = 2131755736;
    public static final int id9 = 2131755713;
}

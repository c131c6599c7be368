/*
 * Holds four named int constants, copied at compile time into any code that reads them.
 */
package app.res2;

public final class DrawableIds {
    public static final int drawable0 = 2130837506;
    public static final int drawable1 = 2130837524;
    public static final int drawable2 = 2130837505;
    public static final int drawable3 = 2130837523;
}

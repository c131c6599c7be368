/*
 * Nine fixed int constants with no logic; as compile-time constants their values are copied into
 * callers, so changing one needs those callers rebuilt.
 */
package app.heater.ui;

public final class ColorResources {
    public static final int id1 = 2131034370;
    public static final int id2 = 2131034373;
    public static final int id3 = 2131034372;
    public static final int id4 = 2131034375;
    public static final int id5 = 2131034385;
    public static final int id6 = 2131034361;
    public static final int id7 = 2131034376;
    public static final int id8 = 2131034374;
    public static final int id9 = 2131034371;
}

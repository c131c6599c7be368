/*
 * Holds forty-five int resource IDs that all share the upper half 0x7f07 and differ only in the
 * lower 16 bits, which run from 0x0006 to 0x0053 with gaps and no repeats. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and a changed
 * value reaches callers only after they are recompiled.
 */
package app.res;

// Generated resource ID constants.
public final class ResourceIdsExtended {

    /**
     * The number in a name does not follow the value: resourceId01 has low half 0x0045 (69) while
     * resourceId05 has 0x0008 (8), so ordering by name gives no ordering by ID.
     */
    public static final int resourceId01 = 0x7f070045;
    public static final int resourceId02 = 0x7f070024;
    public static final int resourceId03 = 0x7f07002b;
    public static final int resourceId04 = 0x7f07003a;
    public static final int resourceId05 = 0x7f070008;
    public static final int resourceId06 = 0x7f07000d;
    public static final int resourceId07 = 0x7f07004d;
    public static final int resourceId08 = 0x7f070047;
    public static final int resourceId09 = 0x7f07000a;
    public static final int resourceId10 = 0x7f070044;
    public static final int resourceId11 = 0x7f070020;
    public static final int resourceId12 = 0x7f07000f;
    public static final int resourceId13 = 0x7f070037;
    public static final int resourceId14 = 0x7f070023;
    public static final int resourceId15 = 0x7f070051;
    public static final int resourceId16 = 0x7f070038;
    public static final int resourceId17 = 0x7f07001e;
    public static final int resourceId18 = 0x7f070036;
    public static final int resourceId19 = 0x7f070049;
    public static final int resourceId20 = 0x7f070048;
    public static final int resourceId21 = 0x7f07004f;
    public static final int resourceId22 = 0x7f070042;
    public static final int resourceId23 = 0x7f070046;
    public static final int resourceId24 = 0x7f070040;
    public static final int resourceId25 = 0x7f07001a;
    public static final int resourceId26 = 0x7f070052;
    public static final int resourceId27 = 0x7f070016;
    public static final int resourceId28 = 0x7f070041;
    public static final int resourceId29 = 0x7f070019;
    public static final int resourceId30 = 0x7f070015;
    public static final int resourceId31 = 0x7f07001b;
    public static final int resourceId32 = 0x7f070039;
    public static final int resourceId33 = 0x7f07004c;
    public static final int resourceId34 = 0x7f070043;
    /**
     * resourceId35 carries the smallest low half in this class, 0x0006, and no field uses 0x0000
     * to 0x0005.
     */
    public static final int resourceId35 = 0x7f070006;
    public static final int resourceId36 = 0x7f070021;
    public static final int resourceId37 = 0x7f070010;
    public static final int resourceId38 = 0x7f070017;
    public static final int resourceId39 = 0x7f07000e;
    public static final int resourceId40 = 0x7f07004b;
    public static final int resourceId41 = 0x7f07004e;
    /**
     * resourceId42 carries the largest low half, 0x0053 (83).
     */
    public static final int resourceId42 = 0x7f070053;
    public static final int resourceId43 = 0x7f070025;
    public static final int resourceId44 = 0x7f070050;
    public static final int resourceId45 = 0x7f070009;

}

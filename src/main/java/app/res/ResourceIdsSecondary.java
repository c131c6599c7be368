/*
 * Holds fifteen int resource IDs sharing the upper half 0x7f06; the same field names recur in the
 * other ID classes, so code must qualify them by class.
 */
package app.res;

// Generated resource ID constants.
public final class ResourceIdsSecondary {

    public static final int resourceId01 = 0x7f06000a;
    public static final int resourceId02 = 0x7f060029;
    public static final int resourceId03 = 0x7f060017;
    public static final int resourceId04 = 0x7f060036;
    /**
     * This and three other fields sit at 0x0666 to 0x066a, far above the other low halves, which
     * top out at 0x003d.
     */
    public static final int resourceId05 = 0x7f06066a;
    public static final int resourceId06 = 0x7f060667;
    public static final int resourceId07 = 0x7f06003c;
    public static final int resourceId08 = 0x7f060666;
    public static final int resourceId09 = 0x7f06003b;
    public static final int resourceId10 = 0x7f060669;
    public static final int resourceId11 = 0x7f060009;
    public static final int resourceId12 = 0x7f060037;
    public static final int resourceId13 = 0x7f06003d;
    public static final int resourceId14 = 0x7f06002a;
    public static final int resourceId15 = 0x7f060016;

}

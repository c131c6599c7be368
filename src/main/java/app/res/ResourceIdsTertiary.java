/*
 * Holds twenty int resource IDs under the upper half 0x7f0b, with the names resourceId01 to
 * resourceId20 each used once but declared out of order, so look a field up by name rather than by
 * position.
 */
package app.res;

// Generated resource ID constants.
public final class ResourceIdsTertiary {

    public static final int resourceId01 = 0x7f0b001b;

    /**
     * resourceId14 holds low half 0x0000, the lowest value in the class.
     */
    public static final int resourceId14 = 0x7f0b0000;

    public static final int resourceId02 = 0x7f0b0002;

    public static final int resourceId20 = 0x7f0b0003;
    public static final int resourceId03 = 0x7f0b000b;

    public static final int resourceId18 = 0x7f0b000c;
    public static final int resourceId04 = 0x7f0b0005;

    public static final int resourceId16 = 0x7f0b000e;
    public static final int resourceId05 = 0x7f0b0017;

    public static final int resourceId12 = 0x7f0b000f;
    public static final int resourceId06 = 0x7f0b000d;

    public static final int resourceId08 = 0x7f0b0016;
    public static final int resourceId07 = 0x7f0b0019;

    public static final int resourceId17 = 0x7f0b0011;
    public static final int resourceId09 = 0x7f0b0013;

    public static final int resourceId11 = 0x7f0b0012;
    public static final int resourceId10 = 0x7f0b0010;

    public static final int resourceId13 = 0x7f0b0015;
    public static final int resourceId15 = 0x7f0b0018;

    /**
     * resourceId19 has low half 0x0109 (265), well above the others, which stop at 0x001b (27).
     */
    public static final int resourceId19 = 0x7f0b0109;

}

/*
 * Twelve distinct int constants between 0x7f0f0001 and 0x7f0f0015, listed out of order, so each
 * value must be read from its name rather than inferred from its position.
 */
package app.res;

public final class ScanCallbacks {
    public static final int ID_01 = 0x7f0f0008;
    public static final int ID_02 = 0x7f0f000b;
    public static final int ID_03 = 0x7f0f000a;
    public static final int ID_04 = 0x7f0f000d;
    public static final int ID_05 = 0x7f0f0010;
    public static final int ID_06 = 0x7f0f0015;
    public static final int ID_07 = 0x7f0f000f;
    public static final int ID_08 = 0x7f0f0001;
    public static final int ID_09 = 0x7f0f000e;
    public static final int ID_10 = 0x7f0f0011;
    public static final int ID_11 = 0x7f0f000c;
    public static final int ID_12 = 0x7f0f0009;
}

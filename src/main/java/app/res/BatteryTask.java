/*
 * Thirty-nine distinct int constants, each of the form 0x7f03xxxx, so they differ only in their
 * low 16 bits and are listed out of numeric order. Being compile-time constants, their values are
 * copied into any code that reads them, so a changed value reaches a caller only after that caller
 * is recompiled. Prefs holds many of the same numbers in decimal.
 */
package app.res;

// Attribute resource identifiers
public final class BatteryTask {
    /**
     * 0x7f030456 is 2130904150 in decimal (0x456 is 1110, added to 2130903040), the value found at
     * index 91 of Prefs.ARRAY_10; ATTR_02 (0x7f0300dc, 2130903260) appears there too.
     */
    public static final int ATTR_01 = 0x7f030456;
    public static final int ATTR_02 = 0x7f0300dc;
    public static final int ATTR_03 = 0x7f0300df;
    public static final int ATTR_04 = 0x7f030146;
    public static final int ATTR_05 = 0x7f030013;
    public static final int ATTR_06 = 0x7f030018;
    public static final int ATTR_07 = 0x7f03054f;
    public static final int ATTR_08 = 0x7f030476;
    public static final int ATTR_09 = 0x7f030017;
    public static final int ATTR_10 = 0x7f03029c;
    public static final int ATTR_11 = 0x7f030045;
    public static final int ATTR_12 = 0x7f03001a;
    public static final int ATTR_13 = 0x7f0300e1;
    public static final int ATTR_14 = 0x7f0300a0;
    public static final int ATTR_15 = 0x7f0300f0;
    public static final int ATTR_16 = 0x7f030038;
    public static final int ATTR_17 = 0x7f0300e0;
    public static final int ATTR_18 = 0x7f030493;
    public static final int ATTR_19 = 0x7f030477;
    public static final int ATTR_20 = 0x7f03022c;
    public static final int ATTR_21 = 0x7f030458;
    public static final int ATTR_22 = 0x7f03014b;
    public static final int ATTR_23 = 0x7f030036;
    public static final int ATTR_24 = 0x7f03002c;
    public static final int ATTR_25 = 0x7f0301ba;
    public static final int ATTR_26 = 0x7f030030;
    public static final int ATTR_27 = 0x7f030028;
    public static final int ATTR_28 = 0x7f030037;
    public static final int ATTR_29 = 0x7f030132;
    public static final int ATTR_30 = 0x7f03054e;
    public static final int ATTR_31 = 0x7f03022d;
    public static final int ATTR_32 = 0x7f030012;
    public static final int ATTR_33 = 0x7f030084;
    public static final int ATTR_34 = 0x7f03001c;
    public static final int ATTR_35 = 0x7f03002f;
    public static final int ATTR_36 = 0x7f030019;
    public static final int ATTR_37 = 0x7f03052b;
    public static final int ATTR_38 = 0x7f0300de;
    public static final int ATTR_39 = 0x7f030015;
}

/*
 * Four distinct constants, 0x7f100007 to 0x7f1001ef, inlined into callers at compile time.
 */
package app.res;

// String resource identifiers
public final class StringDecoder {
    public static final int STR_1 = 0x7f1001e2;
    public static final int STR_2 = 0x7f1001ef;
    public static final int STR_3 = 0x7f100007;
    public static final int STR_4 = 0x7f1001ee;
}

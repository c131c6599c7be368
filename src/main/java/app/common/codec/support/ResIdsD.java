/*
 * Holds a single literal id as a compile-time int constant.
 */
package app.common.codec.support;

/** Resource identifier. */
public final class ResIdsD {
    public static final int ID_1 = 2131623936;
}

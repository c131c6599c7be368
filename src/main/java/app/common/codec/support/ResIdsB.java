/*
 * Holds one literal id, a compile-time constant inlined into callers.
 */
package app.common.codec.support;

/** Resource identifier. */
public final class ResIdsB {
    public static final int ID_1 = 2130771980;
}

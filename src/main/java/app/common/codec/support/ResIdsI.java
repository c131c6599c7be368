/*
 * Keeps one literal id as a compile-time constant for callers.
 */
package app.common.codec.support;

/** Resource identifier. */
public final class ResIdsI {

    public static final int ID_1 = 2131101277;
}

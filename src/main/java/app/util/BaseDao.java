/*
 * Builds a kotlin Pair from two values, keeping their order.
 */
package app.util;

import kotlin.Pair;

public final class BaseDao {
    public static final <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}

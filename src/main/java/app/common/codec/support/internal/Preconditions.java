/*
 * Rejects a null argument by throwing IllegalArgumentException with the caller's message.
 */
package app.common.codec.support.internal;

public class Preconditions {

    public static void checkNotNull(Object obj, String errMsg) {
        if (null == obj) {
            throw new IllegalArgumentException(errMsg);
        }
    }
}

/*
 * An unchecked exception, created with or without a message, with no added state.
 */
package app.util;

public final class BooleanCallback extends RuntimeException {
    public BooleanCallback() {
    }

    public BooleanCallback(String str) {
        super(str);
    }
}

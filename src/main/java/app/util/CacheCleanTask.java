/*
 * A ClassCastException subtype that can only be created with a message.
 */
package app.util;

public class CacheCleanTask extends ClassCastException {
    public CacheCleanTask(String str) {
        super(str);
    }
}

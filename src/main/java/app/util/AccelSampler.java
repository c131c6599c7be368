/*
 * A NullPointerException subtype with only a no-message constructor.
 */
package app.util;

public class AccelSampler extends NullPointerException {
    public AccelSampler() {
    }
}

/*
 * A singleton whose only behaviour is a toString that returns the text kotlin.Unit.
 */
package app.util;

public final class EventBuilder {
    public static final EventBuilder INSTANCE = new EventBuilder();

    public String toString() {
        return "kotlin.Unit";
    }
}

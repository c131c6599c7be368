package app.dispatch;

import android.os.Bundle;

/**
 * One rule that {@code app.registry.ScanRegistry} dispatches to: it says whether it applies to an event
 * kind and its bundle, and, when it does, its {@link #trigger()} answers whether the event may go on.
 */
public interface ActionHandler {
    /** Whether this handler applies to the kind and its bundle. */
    boolean matches(int kind, Bundle config);

    /** Runs the handler; false stops the event. */
    boolean trigger();
}

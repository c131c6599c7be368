package app.dispatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The handlers registered per event kind, in the order they were registered.
 * {@code app.registry.ScanRegistry.load()} takes a copy of them.
 */
public final class HandlerRegistry {
    private static final Map<Integer, List<ActionHandler>> HANDLERS = new HashMap<>();

    private HandlerRegistry() {
    }

    /** Adds a handler for one kind, after the ones already there. */
    public static synchronized void register(int kind, ActionHandler handler) {
        if (handler == null) {
            return;
        }
        List<ActionHandler> list = HANDLERS.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            HANDLERS.put(kind, list);
        }
        list.add(handler);
    }

    /** Removes every handler of every kind. */
    public static synchronized void clear() {
        HANDLERS.clear();
    }

    /** A copy of the handlers by kind. */
    public static synchronized Map<Integer, List<ActionHandler>> getHandlers() {
        Map<Integer, List<ActionHandler>> copy = new HashMap<>();
        for (Map.Entry<Integer, List<ActionHandler>> e : HANDLERS.entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return copy;
    }
}

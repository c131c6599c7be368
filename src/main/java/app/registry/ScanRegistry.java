/*
 * Looks up and fires action handlers grouped by an integer kind. The static map is filled from
 * HandlerRegistry when the class loads, and load replaces the whole contents. handle fires the
 * first handler that accepts the kind and Bundle.
 */
package app.registry;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.HandlerRegistry;
import app.dispatch.ActionHandler;

public class ScanRegistry {
    public static final ConcurrentHashMap<Integer, List<ActionHandler>> handlers = new ConcurrentHashMap<>();

    static {
        load();
    }

    public static boolean handle(int kind, Bundle config) {
        ActionHandler handler = find(kind, config);
        // When no handler matches, callers get true.
        if (handler == null) return true;
        return handler.trigger();
    }

    public static void load() {
        handlers.clear();
        handlers.putAll(HandlerRegistry.getHandlers());
    }

    public static ActionHandler find(int kind, Bundle config) {
        List<ActionHandler> candidates = handlers.get(kind);
        if (candidates == null || candidates.isEmpty()) return null;
        // List order decides ties: the first handler whose matches returns true wins.
        for (ActionHandler h : candidates) {
            if (h.matches(kind, config)) return h;
        }
        return null;
    }
}

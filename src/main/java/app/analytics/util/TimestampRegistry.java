package app.analytics.util;

import java.util.concurrent.ConcurrentHashMap;

/** Times registered under a name, for events that report when something named began. */
public final class TimestampRegistry {
    private static final ConcurrentHashMap<String, Long> TIMES = new ConcurrentHashMap<>();

    private TimestampRegistry() {
    }

    /** Records the current time under the name. */
    public static void register(String name) {
        if (name != null) {
            TIMES.put(name, System.currentTimeMillis());
        }
    }

    /** The time registered under the name, or -1 when none was. */
    public static long lookup(String name) {
        if (name == null) {
            return -1;
        }
        Long time = TIMES.get(name);
        return time == null ? -1 : time;
    }
}

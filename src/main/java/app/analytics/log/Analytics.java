package app.analytics.log;

import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.device.store.util.AppContextHolder;
import app.config.store.util.ItemTable;

import app.codec3.StringDecoder;

public class Analytics {
    public static final String[] PRIORITY_KEYS;

    static {
        PRIORITY_KEYS = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")};
    }

    public static class BundleLogger {
        public static void log(Bundle bundle) {
            logEvent(84037493, bundle, true);
        }
    }

    public static class KeyValueLogger {
        public static void log(String key, String value) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), key);
            bundle.putString(StringDecoder.decode(""), value);
            logEvent(84036725, bundle, true);
        }
    }

    public static void logAll(Map<String, String> map) {
        if (map != null && !map.isEmpty()) {
            if (map.entrySet().size() <= 20) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    KeyValueLogger.log(entry.getKey(), entry.getValue());
                }
                return;
            }

            // At most 20 entries are logged: priority keys first, then the others
            int logged = 0;

            for (String key : PRIORITY_KEYS) {
                if (map.containsKey(key)) {
                    KeyValueLogger.log(key, map.get(key));
                    logged++;
                }
            }

            int remaining = 20 - logged;

            List<String> otherKeys = new LinkedList<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!isPriorityKey(entry.getKey())) {
                    otherKeys.add(entry.getKey());
                }
            }

            int i = 0;
            while (i < remaining) {
                String key;
                if (remaining - i < 2) {
                    // The last slot goes to a randomly chosen key
                    int idx = (int)(Math.random() * otherKeys.size());
                    key = otherKeys.get(idx);
                    KeyValueLogger.log(key, map.get(key));
                    otherKeys.remove(idx);
                } else {
                    key = otherKeys.get(0);
                    KeyValueLogger.log(key, map.get(key));
                    otherKeys.remove(0);
                }
                i++;
            }
        }
    }

    public static void logEvent(int eventId, Bundle bundle, boolean checkEnabled) {
        if (!checkEnabled || ItemTable.isEnabled(AppContextHolder.getContext(), 1)) {
            AppContextHolder.sendEvent(StringDecoder.decode(""), eventId, bundle);
        }
    }

    public static boolean isPriorityKey(String key) {
        for (String priority : PRIORITY_KEYS) {
            if (priority.equals(key)) {
                return true;
            }
        }
        return false;
    }
}

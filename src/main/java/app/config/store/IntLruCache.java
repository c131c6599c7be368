package app.config.store;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache of values by int key that keeps at most maxSize entries, dropping the least recently used. */
public class IntLruCache<V> {
    private final LinkedHashMap<Integer, V> map;

    public IntLruCache(final int maxSize) {
        this.map = new LinkedHashMap<Integer, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Integer, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(int key) {
        return map.get(key);
    }

    public synchronized void put(int key, V value) {
        map.put(key, value);
    }
}

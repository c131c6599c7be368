/*
 * Wraps a platform SharedPreferences so that edits are visible to readers through an in-memory
 * cache before they reach storage, with one shared wrapper per preferences name held through weak
 * references. An editor records puts and removals in a pending map and mirrors them onto a
 * platform editor. Its commit() or apply() copies the pending map into the reference-counted
 * cache, writes storage synchronously or on a background thread, and then releases each key's
 * cache entry. Reads consult the cache first and fall back to the stored preferences, with the
 * outer instance itself stored as the marker for a removed key. After an editor's clear() reaches
 * the cache, a flag keeps reads away from storage until a write finishes.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.codec3.StringDecoder;

/**
 * CachedPreferences wraps android SharedPreferences, keeps edits in an in memory cache until they are written
 * to the underlying preferences, and shares one instance per preferences name.
 */
public class CachedPreferences implements SharedPreferences {

    /**
     * Single worker thread, so background writes queued by apply() run one at a time in the order
     * they were queued.
     */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Keyed by preferences name only and guarded by synchronizing on the map itself; weak
     * references let an unused wrapper be collected, after which the next lookup creates a new
     * one.
     */
    public static final HashMap<String, WeakReference<SharedPreferences>> INSTANCES = new HashMap<String, WeakReference<SharedPreferences>>(5);

    public static SharedPreferences getInstance(Context context, String name) {
        return getInstanceWithMode(context, name, Context.MODE_PRIVATE);
    }

    /**
     * Returns the still-reachable wrapper for name, otherwise creates one bound to the application
     * context and records it. The mode only matters when a new wrapper is created; a later call
     * with another mode gets the existing instance. A null context or a null or empty name throws
     * IllegalArgumentException.
     */
    public static SharedPreferences getInstanceWithMode(Context context, String name, int mode) {
        if (context == null || TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(StringDecoder.decode("BAkRMgYUAjoJMQYXDwYXFg0PABJOFh8xGQQMBkkfRR0CAQBBDRQefwMOAFILBkUdFgAJ"));
        }
        // Falls back to the given context when it has no application context.
        Context appContext = context;
        Context tempCtx = context.getApplicationContext();
        if (tempCtx != null) {
            appContext = tempCtx;
        }
        // Lookup and insertion happen in one block, so two threads asking for the same name get
        // the same instance.
        synchronized (INSTANCES) {
            WeakReference<SharedPreferences> instanceRef = INSTANCES.get(name);
            SharedPreferences storedPrefs = null;
            if (instanceRef != null) {
                storedPrefs = instanceRef.get();
            }
            if (storedPrefs == null) {
                storedPrefs = new CachedPreferences(appContext, name, mode);
                INSTANCES.put(name, new WeakReference<SharedPreferences>(storedPrefs));
            }
            return storedPrefs;
        }
    }

    /**
     * Values written by commit or apply but not yet settled, per key. Each entry counts how many
     * writes still hold it; a value equal to this instance stands for a removed key.
     */
    public final ConcurrentHashMap<String, RefCountedValue> refCountedValues = new ConcurrentHashMap<String, RefCountedValue>(10);
    /**
     * True once a clear() has reached the cache and until a commit or a background apply finishes
     * writing. While it is true, reads ignore the stored preferences.
     */
    public final AtomicBoolean memoryOnly = new AtomicBoolean(false);

    /**
     * Serializes writeToCache across all editors of this instance, so a clear and the puts that
     * follow it land in the cache together.
     */
    public final Object syncLock = new Object();
    public final Context context;
    public final SharedPreferences prefs;
    public final String name;

    public CachedPreferences(Context context, String name, int mode) {
        Context appContext = context;
        Context tempCtx = context.getApplicationContext();
        if (tempCtx != null) {
            appContext = tempCtx;
        }
        this.context = appContext;
        this.name = name;
        this.prefs = appContext.getSharedPreferences(name, mode);
    }

    @Override
    public boolean contains(String s) {
        final boolean cached = this.refCountedValues.containsKey(s);
        // a cached value equal to this instance marks a removed key
        if (cached && getCachedValue(s) == this) {
            return false;
        }
        // After a clear, storage may still hold old keys, so only the cache answers.
        if (this.memoryOnly.get()) {
            return cached;
        }
        return cached || this.prefs.contains(s);
    }

    @Override
    public Editor edit() {
        // Each call gets its own editor with its own pending map and platform editor.
        return new CachedEditor();
    }

    @Override
    public Map<String, ?> getAll() {
        // After a clear, stored entries are ignored and the result holds cached values only.
        if (this.memoryOnly.get()) {
            return mergeCached(new ConcurrentHashMap<String, Object>());
        } else {
            final Map<String, Object> retData = new ConcurrentHashMap<String, Object>(this.prefs.getAll());
            return mergeCached(retData);
        }
    }

    /**
     * Overlays cached values on retData: a removal marker deletes the key, any other value
     * replaces the stored one. It iterates a snapshot, so concurrent cache writes do not disturb
     * the loop.
     */
    private Map<String, Object> mergeCached(Map<String, Object> retData) {
        for (Map.Entry<String, Object> entry : snapshotEntries().entrySet()) {
            if (entry.getValue() == this) {
                retData.remove(entry.getKey());
            } else {
                retData.put(entry.getKey(), entry.getValue());
            }
        }
        return retData;
    }

    @Override
    public boolean getBoolean(String s, boolean b) {
        // A non-null result comes from the cache or, for a removed key, is the default; null means
        // the cache has nothing and storage is read. Every typed getter below follows this
        // pattern.
        final Boolean value = getCachedOrDefault(s, b);
        if (value != null) {
            return value;
        } else {
            return this.prefs.getBoolean(s, b);
        }
    }

    @Override
    public float getFloat(String s, float v) {
        final Float value = getCachedOrDefault(s, v);
        if (value != null) {
            return value;
        } else {
            return this.prefs.getFloat(s, v);
        }
    }

    @Override
    public int getInt(String s, int i) {
        final Integer value = getCachedOrDefault(s, i);
        if (value != null) {
            return value;
        } else {
            return this.prefs.getInt(s, i);
        }
    }

    @Override
    public long getLong(String s, long l) {
        final Long value = getCachedOrDefault(s, l);
        if (value != null) {
            return value;
        } else {
            return this.prefs.getLong(s, l);
        }
    }

    @Override
    public String getString(String s, String s1) {
        final String value = getCachedOrDefault(s, s1);
        if (value != null) {
            return value;
        } else {
            return this.prefs.getString(s, s1);
        }
    }

    @Override
    public Set<String> getStringSet(String s, Set<String> strings) {
        final Set<String> value = getCachedOrDefault(s, strings);
        if (value != null) {
            return value;
        } else {
            return this.prefs.getStringSet(s, strings);
        }
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Listeners attach to the stored preferences, so they fire when storage changes, not when
        // the cache changes.
        this.prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Keeps only the newest value and raises the count. Example: two writes of key a give count 2
     * and the second value; one release drops the count to 1, the next removes the entry.
     */
    public final synchronized void putCachedValue(String key, Object value) {
        if (refCountedValues.containsKey(key)) {
            refCountedValues.put(key, new RefCountedValue(refCountedValues.get(key).count += 1, value));
        } else {
            refCountedValues.put(key, new RefCountedValue(1, value));
        }
    }

    public final synchronized Object getCachedValue(String key) {
        if (refCountedValues.containsKey(key)) {
            RefCountedValue rcv = refCountedValues.get(key);
            return rcv != null ? rcv.value : null;
        } else {
            return null;
        }
    }

    /**
     * Drops every cached entry regardless of its count; used when a cleared editor writes.
     */
    public final synchronized void clearCache() {
        if (!refCountedValues.isEmpty()) {
            refCountedValues.clear();
        }
    }

    /**
     * Copies key to value, dropping the counts, under the instance lock so callers iterate a
     * stable map.
     */
    public final synchronized Map<String, Object> snapshotEntries() {
        final Map<String, Object> refVals = new ConcurrentHashMap<String, Object>(refCountedValues.size());
        for (Map.Entry<String, RefCountedValue> entry : refCountedValues.entrySet()) {
            refVals.put(entry.getKey(), entry.getValue().value);
        }
        return refVals;
    }

    /**
     * Returns def for a removal marker, since equals is the identity check inherited from Object.
     * While memory-only, a missing entry also yields def so storage is never read; otherwise it
     * yields null, telling the caller to read storage. A cached value of a type other than T fails
     * with ClassCastException at the caller.
     */
    public final <T> T getCachedOrDefault(String key, T def) {
        Object result = getCachedValue(key);
        if (equals(result)) {
            return def;
        } else if (this.memoryOnly.get()) {
            return result != null ? (T) result : def;
        } else {
            return (T) result;
        }
    }

    /**
     * Lowers the count for key and removes the entry once the count is 1 or less; a key not in the
     * cache is left alone.
     */
    public final synchronized void releaseCachedValue(String key) {
        if (refCountedValues.containsKey(key)) {
            if (refCountedValues.get(key).count <= 1) {
                refCountedValues.remove(key);
            } else {
                RefCountedValue rcv = refCountedValues.get(key);
                refCountedValues.put(key, new RefCountedValue(rcv.count -= 1, rcv.value));
            }
        }
    }

    /**
     * Collects edits in pending and mirrors each onto a platform editor, so a synchronous commit
     * writes the same changes the cache shows.
     */
    public final class CachedEditor implements Editor {

        /**
         * Key to new value, or to the outer instance for a removal; null values become removal
         * markers when written to the cache.
         */
        public final Map<String, Object> pending = new HashMap<String, Object>();
        public Editor delegate = null;
        /**
         * Set by clear(); writeToCache consumes it by emptying the cache and switching reads to
         * memory-only.
         */
        public boolean cleared = false;

        public CachedEditor() {
            this.delegate = CachedPreferences.this.prefs.edit();
        }

        @Override
        public synchronized Editor putString(String s, String s1) {
            pending.put(s, s1);
            delegate.putString(s, s1);
            return this;
        }

        @Override
        public synchronized Editor putStringSet(String s, Set<String> strings) {
            pending.put(s, strings);
            delegate.putStringSet(s, strings);
            return this;
        }

        @Override
        public synchronized Editor putInt(String s, int i) {
            pending.put(s, i);
            delegate.putInt(s, i);
            return this;
        }

        @Override
        public synchronized Editor putLong(String s, long l) {
            pending.put(s, l);
            delegate.putLong(s, l);
            return this;
        }

        @Override
        public synchronized Editor putFloat(String s, float v) {
            pending.put(s, v);
            delegate.putFloat(s, v);
            return this;
        }

        @Override
        public synchronized Editor putBoolean(String s, boolean b) {
            pending.put(s, b);
            delegate.putBoolean(s, b);
            return this;
        }

        @Override
        public synchronized Editor remove(String s) {
            // Removing a key that was put in this editor only drops the pending put, so nothing
            // for that key reaches the cache; otherwise a removal marker is recorded.
            if (pending.containsKey(s)) {
                pending.remove(s);
            } else {
                // the outer instance serves as the removal marker
                pending.put(s, CachedPreferences.this);
            }
            delegate.remove(s);
            return this;
        }

        @Override
        public synchronized Editor clear() {
            // Pending edits made before clear() are discarded; puts made after it still apply on
            // top of the cleared state.
            cleared = true;
            pending.clear();
            delegate.clear();
            return this;
        }

        @Override
        public synchronized boolean commit() {
            // The cache is filled before the platform commit, so readers see the new values while
            // storage is being written.
            final Map<String, Object> pendingSnapshot = new HashMap<String, Object>(pending);
            writeToCache(pendingSnapshot);
            pending.clear();
            final boolean success = delegate.commit();
            cleared = false;
            memoryOnly.set(false);
            // Entries are released only after storage holds the values, so a read never falls back
            // to older stored data.
            for (String key : pendingSnapshot.keySet()) {
                releaseCachedValue(key);
            }
            return success;
        }

        @Override
        public synchronized void apply() {
            final Map<String, Object> pendingSnapshot = new HashMap<String, Object>(pending);
            final Runnable writeToFileRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each key is written with whatever the cache holds when the task runs, so if
                    // a later edit of the same key is already cached, that value is written
                    // instead of this snapshot's.
                    for (Map.Entry<String, Object> entry : pendingSnapshot.entrySet()) {
                        String key = entry.getKey();
                        Object value = getCachedValue(key);
                        // The entry is already gone, so there is nothing to write for this key.
                        if (value == null) {
                            continue;
                        }
                        if (value instanceof String) {
                            delegate.putString(key, (String) value);
                        } else if (value instanceof Integer) {
                            delegate.putInt(key, (int) value);
                        } else if (value instanceof Boolean) {
                            delegate.putBoolean(key, (boolean) value);
                        } else if (value instanceof Float) {
                            delegate.putFloat(key, (float) value);
                        } else if (value instanceof Long) {
                            delegate.putLong(key, (long) value);
                        } else if (value instanceof Set) {
                            delegate.putStringSet(key, (Set<String>) value);
                        } else if (value instanceof CachedPreferences) {
                            delegate.remove(key);
                        }
                    }
                    // Commits on the background thread; the result is not used.
                    delegate.commit();
                    memoryOnly.set(false);
                    // Released only after the write, as in commit(), so reads never fall back to
                    // stored values that predate it.
                    for (String key : pendingSnapshot.keySet()) {
                        releaseCachedValue(key);
                    }
                }
            };
            // Pending is emptied and the cache filled before queueing, so the values are readable
            // as soon as apply() returns.
            pending.clear();
            writeToCache(pendingSnapshot);
            EXECUTOR.execute(writeToFileRunnable);
        }

        /**
         * If this editor was cleared, empties the whole cache and turns on memory-only reads
         * before adding the snapshot, then stores each value with null mapped to the removal
         * marker. Example: after clear() and putInt(x, 1), the cache holds only x, and getInt(y,
         * 5) returns 5 without reading storage.
         */
        public final void writeToCache(Map<String, Object> snapshot) {
            synchronized (syncLock) {
                if (cleared) {
                    clearCache();
                    cleared = false;
                    memoryOnly.set(true);
                }
                for (Map.Entry<String, Object> pending : snapshot.entrySet()) {
                    String key = pending.getKey();
                    Object value = pending.getValue();
                    if (value == CachedEditor.this || value == null) {
                        value = CachedPreferences.this;
                    }
                    putCachedValue(key, value);
                }
            }
        }
    }

    /**
     * A cache entry: the latest value for a key and how many pending writes still hold it.
     */
    public static class RefCountedValue {
        public int count = 0;
        public Object value;

        public RefCountedValue(int count, Object value) {
            this.count = count;
            this.value = value;
        }
    }

}

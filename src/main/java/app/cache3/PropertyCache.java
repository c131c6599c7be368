/*
 * Answers configuration lookups from two in-memory caches: single values fetched by key from
 * CacheRepository, and whole ".prop" files loaded as Properties through FileUtil. Misses are
 * remembered so they are not retried: requestedKeys holds keys the repository had no value for,
 * and missingFiles holds files that failed to load. The bulk update methods keep valueCache and
 * requestedKeys in step when repository data changes, and getInt and getLong parse on top of
 * getValue. Each successful file lookup is counted per filename by statReporter, which batches the
 * counts on the main thread and passes them to ReportHolder.
 */
package app.cache3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import app.device.store.util.AppContextHolder;
import app.monitor.receiver.ReportHolder;
import kotlin.text.StringsKt;

public final class PropertyCache {

    /**
     * Loads all key-value pairs from a property file and stores them in memory.
     */
    public static void preload(String filename) {
        // Unlike getProperty, this neither checks the ".prop" suffix nor consults or updates
        // missingFiles, so a failed preload leaves no trace.
        Properties properties = loadProperties(filename);
        if (properties != null) {
            fileCache.put(filename, properties);
        }
    }

    /**
     * Preloads every property file listed by the repository.
     */
    public static void preloadAll() {
        CacheRepository source = CacheRepository.INSTANCE;
        for (String filename : CacheRepository.preloadFiles()) {
            preload(filename);
        }
    }

    /**
     * Returns the value for the given key.
     * If the value is not in the memory cache, it is looked up and cached.
     */
    public static String getValue(String key, String defaultValue) {
        // A key marked missing returns at once, skipping the experiment restart below, until
        // removeEntries, updateExisting or updateAll clears the mark.
        if (requestedKeys.contains(key)) {
            return defaultValue;
        }

        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        String value = valueCache.get(key);
        if (value == null) {
            value = loadValue(key);
            if (value != null) {
                valueCache.put(key, value);
            }
        }

        ExperimentCenter.INSTANCE.restartExperiments(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Returns the property value as a String from the given ".prop" file.
     * The file is loaded and cached on first use; files that cannot be loaded are remembered.
     */
    public static String getProperty(String filename, String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

		if(!StringsKt.endsWith(filename, ".prop", false)) {
			return defaultValue;
		}
        synchronized (missingFiles) {
            if (missingFiles.contains(filename)) {
                return defaultValue;
            }
        }

        if (TextUtils.isEmpty(filename)) {
            return defaultValue;
        }

        Properties props = (Properties) fileCache.get(filename);
        if (props == null) {
            props = loadProperties(filename);
            if (props != null) {
                fileCache.put(filename, props);
            }
        }

        // The hit is counted per file, not per key, even when the key is absent and the default is
        // returned.
        if (props != null) {
            statReporter.hit(filename);
            return props.getProperty(key, defaultValue);
        } else {
            // missingFiles is a plain HashSet guarded by its own monitor; no method in this class
            // removes from it, so later lookups of this file return the default without retrying
            // the load.
            synchronized (missingFiles) {
                missingFiles.add(filename);
            }
            return defaultValue;
        }
    }

    /**
     * Returns an integer value for the given key.
     * Returns defaultValue if the key does not exist or parsing fails.
     */
    public static int getInt(String key, int defaultValue) {
        try {
            // Passing the default as text means a missing key comes back as that text and parses
            // to the same number; e.g. getInt("k", 7) with stored "abc" throws in parseInt and
            // returns 7.
            String value = getValue(key, String.valueOf(defaultValue));
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns a long value for the given key.
     * Returns defaultValue if the key does not exist or parsing fails.
     */
    public static long getLong(String key, long defaultValue) {
        try {
            String value = getValue(key, String.valueOf(defaultValue));
            if (value != null) {
                // defaultValue is overwritten only after parsing succeeds, so a bad value leaves
                // it intact.
                defaultValue = Long.parseLong(value);
            }
        } catch (Exception e) {
            // Ignore parsing errors
        }
        return defaultValue;
    }

    public static void putEntries(List<CacheEntry2> entries) {
        for (CacheEntry2 entry : entries) {
            // LruCache rejects null keys and values with a NullPointerException; unlike updateAll,
            // requestedKeys is left alone, so a key earlier marked missing still reads as the
            // default.
            valueCache.put(entry.key, entry.value);
        }
    }

    public static void removeEntries(ArrayList<CacheEntry2> expired) {
        for (CacheEntry2 entry : expired) {
            // Clearing the missing mark as well makes the next getValue ask the repository again.
            valueCache.remove(entry.key);
            requestedKeys.remove(entry.key);
        }
    }

    public static void updateExisting(Map<String, String> values) {
        // The snapshot is taken once, so only keys cached when the call starts are refreshed; e.g.
        // with "a" cached, {a:1, b:2} updates a, leaves b uncached, yet clears b's missing mark so
        // it is loaded on the next read.
        Map<String, String> snapshot = valueCache.snapshot();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (snapshot.containsKey(key)) {
                valueCache.put(key, value);
            }
            requestedKeys.remove(key);
        }
    }

    public static void updateAll(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            valueCache.put(key, value);
            requestedKeys.remove(key);
        }
    }

    /**
     * Looks up the value for a given key in the repository and remembers keys that have none.
     */
    public static String loadValue(String key) {
        // Keys that ExperimentCenter reports as enabled return null without being marked missing,
        // so they are checked again on every uncached lookup.
        if (ExperimentCenter.INSTANCE.hasEnabledKey(key)) {
            return null;
        }

        CacheRepository source = CacheRepository.INSTANCE;
        String value = CacheRepository.readValue(key);
        if (value != null) {
            return value;
        }

        requestedKeys.add(key);
        return null;
    }

    /**
     * Loads a file and parses its key-value pairs into a Properties object.
     */
    public static Properties loadProperties(String filename) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }
		
        InputStream reader = null;
        try {
            reader = FileUtil.open(context, filename);
            if (reader == null) {
                return null;
            }

            Properties props = new Properties();
			
			// skipHeader runs before parsing so that Properties.load starts reading after the
			// header.
			HeaderSkippingStream skipper = new HeaderSkippingStream(reader);
            skipper.skipHeader();

            InputStreamReader streamReader = new InputStreamReader(skipper, "utf8");
            props.load(streamReader);
            skipper.close();
            return props;

        } catch (Exception ignored) {
            // Any exception while opening or parsing yields null, which getProperty then records
            // in missingFiles.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void evictKeys(Set<String> keySet) {
        for (String key : keySet) {
            valueCache.remove(key);
        }
    }
	
	/**
	 * Counts hits per key on the main thread and hands them to {@link #flush} in batches,
	 * either after a delay or as soon as 50 different keys are pending.
	 */
	public abstract static class HitBatcher extends Handler {
		
		public static final long DELAY_MS = 60000 * 5;

        public final ConcurrentHashMap<String, Integer> pending = new ConcurrentHashMap<String, Integer>();

        public HitBatcher() {
            super(Looper.getMainLooper());
        }

        /**
         * The putIfAbsent and replace loop increments without a lock: it inserts 1 for a new key,
         * otherwise retries the compare-and-replace until no other thread changed the count in
         * between.
         */
        public final void hit(String key) {
            Integer count;
            do {
                count = pending.putIfAbsent(key, 1);
            } while (count != null && !pending.replace(key, count, count + 1));
			
            int size = pending.size();
           
            // Cancelling and reposting restarts the timer on every hit, so with fewer than 50
            // distinct keys the batch is flushed only after five minutes (300000 ms) with no hits;
            // at 50 keys it jumps to the front of the queue instead.
            removeMessages(2);
			
			if(size >= 50) {
				sendMessageAtFrontOfQueue(obtainMessage(2));
			} else {
				sendEmptyMessageDelayed(2, DELAY_MS);
			}
        }
		
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg == null) {
				return;
			}
			
			if(msg.what != 2 || pending.isEmpty()) {
                return;
            }
			
            HashMap<String, Integer> snapshot = new HashMap<String, Integer>();
            for (String key : pending.keySet()) {
                // Keys are removed one at a time, so a hit that arrives after its key is removed
                // starts a fresh count for the next batch rather than being lost.
                Integer count = pending.remove(key);
                if (count != null) {
                    snapshot.put(key, count);
                }
            }
            flush(snapshot);
        }

        public abstract void flush(HashMap<String, Integer> map);
    }

    public static final PropertyCache INSTANCE = new PropertyCache();
	
    public static final LruCache<String, String> valueCache = new LruCache<>(500);

    public static final LruCache<String, Properties> fileCache = new LruCache<String, Properties>(500) {
		
        @Override
        public int sizeOf(String key, Properties value) {
            return value.size();
        }
    };
    public static final CopyOnWriteArraySet<String> requestedKeys = new CopyOnWriteArraySet<>();
    public static final HashSet<String> missingFiles = new HashSet<>();
	
	static {
		new HitBatcher() {
			@Override
			public void flush(HashMap<String, Integer> map) {
				ReportHolder holder = ReportHolder.instance;
				ReportHolder.reportHits(map);
			}
		};
	}
	
	public static final HitBatcher statReporter = new HitBatcher() {
		@Override
		public void flush(HashMap<String, Integer> map) {
			ReportHolder holder = ReportHolder.instance;
            ReportHolder.reportHitsNow(map);
		}
	};
}

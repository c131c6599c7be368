/*
 * Carries one cleaner lookup's results: a flat cleaner list, the same data grouped by package, and
 * bookkeeping fields that the scan thread sets directly.
 */
package app.category;

import android.util.Pair;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.cache.CacheCleaner;

public class CacheResult{
    public int state = 0;
    public List<CacheCleaner> cleaners;
    public ConcurrentHashMap<String, List<CacheCleaner>> byPackage;

    public long timestamp = -1;
    public boolean expired = false;
    public Set<Pair<String, String>> keyPairs = new HashSet<>();
}

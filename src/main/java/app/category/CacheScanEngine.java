/*
 * Builds cache-cleaning rule results for lists of package names and reshapes them for the cleaner.
 * getCloudQueryResult reads each package's version from a content provider in batches, hands them
 * to a cloud result parser, and turns the returned entries into CacheCleaner objects grouped by
 * package. putResult, getCachedResult and isFresh keep such results in a map keyed by the single
 * path or "all". getCompoundedResult takes the cached result, filling it from a local query when
 * it is missing or empty, narrows it to the requested paths and regroups the cleaners by target
 * directory and version subdirectory. waitForDataReady blocks a caller for a bounded time while
 * the pending flags stay set.
 */
package app.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.cache.CacheCleaner;
import app.cache.CacheEntry;
import app.clean.query.CloudResultParser;
import app.clean2.CollectionJoiner;
import app.clean2.FileHasher;
import app.clean2.LocaleUtils;
import app.clean2.WaitNotifyLock;
import app.clientparams.ClientParams;
import app.prefs2.SharedPrefs;
import app.provider.IndexerUris;
import app.scan.util.ScanTaskUtils;

public class CacheScanEngine {

    public static final Boolean DEBUG = false;
    public Context context;
    public long lastQueryTime = 0l;
    public volatile boolean dataReady = false;
    /**
     * Guarded by its own monitor in putResult, getCachedResult and isFresh; keys come from the
     * same single-path-or-"all" rule in each.
     */
    public final HashMap<String, CacheResult> resultCache = new HashMap<>();

    @SuppressLint("StaticFieldLeak")
    public static CacheScanEngine instance;

    /**
     * Lazily creates one shared instance under the class lock; a Context passed on later calls is
     * ignored once the instance exists.
     */
    public static CacheScanEngine getInstance(Context context) {
        synchronized (CacheScanEngine.class) {
            if (instance == null) {
                instance = new CacheScanEngine(context);
            }
        }
        return instance;
    }

    public CacheScanEngine(Context context) {
        super();
        this.context = context;
    }
    /*以包名做为划分点进行组合，用于垃圾清理的缓存数据模型*/
    public static class PackageGroup {
        public String name;//包名或MD5

        /**
         * Cleaners whose target has no version subdirectory, filled by getCompoundedResult.
         */
        public Set<CacheCleaner> withoutVersion = new HashSet<>();

        /**
         * Keyed by the version subdirectory (hashed when the target is enabled), each holding the
         * cleaners for that version.
         */
        public HashMap<String, Set<CacheCleaner>> byVersion = new HashMap<>();
    }

    public static class QueryResult {
        /**
         * Keyed by target directory or its hash, as built in getCompoundedResult.
         */
        public HashMap<String, PackageGroup> groups;

        /**
         * The per-package lists after narrowing to the requested paths.
         */
        public HashMap<String, List<CacheCleaner>> byPackage;
    }

    public final WaitNotifyLock dataLock = new WaitNotifyLock();
    /**
     * Only when true does waitForDataReady wait at all.
     */
    public volatile boolean waitNeeded = false;

    /**
     * Returns the value just assigned, so a caller can set and test the flag in one expression.
     */
    public static boolean setWaitNeeded(CacheScanEngine pi, boolean waitNeeded) {
        return pi.waitNeeded = waitNeeded;
    }

    public volatile boolean cloudPending = false;
    public static boolean setCloudPending(CacheScanEngine pi, boolean cloudPending) {
        return pi.cloudPending = cloudPending;
    }

    public volatile boolean localPending = false;
    /** Set when the rule query is cancelled (RuleScanner.cancel); ScanThread then skips its remaining stages. */
    public volatile boolean stopped = false;
    public static boolean setLocalPending(CacheScanEngine pi, boolean localPending) {
        return pi.localPending = localPending;
    }


    /**
     * Shadowed by the local variable of the same name in getCompoundedResult.
     */
    public static CacheResult cached;

    /**
     * Each path is a package name. Every package defaults to version "0" and is overwritten by the
     * version the provider reports, so packages the provider does not know are still sent to the
     * parser. With 450 paths, batches are sent at counts 200, 400 and 450, and the batch results
     * are merged into the first one.
     */
    public CacheResult getCloudQueryResult(List<String> paths) {
        CacheResult result = null;
        List<String> pres = new ArrayList<>();
        int count = 0, total = paths.size();
        for (String path : paths) {
            count++;
            pres.add(path);
            // query in batches of 200 packages
            if (count % 200 == 0 || count == total) {
                CacheResult r = null;
                if (!pres.isEmpty()) {
                    HashMap<String, String> items = new HashMap<>();
                    for (String s : pres) {
                        items.put(s, "0");
                    }
                    // CollectionJoiner builds the IN list of package names for the provider's pkg
                    // table.
                    String where = "(pkg_name in ("
                            + CollectionJoiner.join(pres, true) + "))";
                    Uri uri = Uri.withAppendedPath(IndexerUris.contentUri(), "pkg");
                    Cursor cur = null;
                    try {
                        cur = context.getContentResolver().query(
                                uri, null, where, null, null);
                        if (cur != null && cur.moveToFirst()) {
                            do {
                                String name = null, version = null;
                                int si = cur.getColumnIndex("pkg_name");
                                if (si > -1) {
                                    name = cur.getString(si);
                                }
                                si = cur.getColumnIndex("pkg_version");
                                if (si > -1) {
                                    version = cur.getString(si);
                                }
                                // A row without a pkg_name column puts its version under a null
                                // key, which HashMap accepts.
                                items.put(name, version);
                            } while (cur.moveToNext());
                        }
                    } catch (Throwable t) {
                    } finally {
                        if (cur != null) {
                            try {
                                cur.close();
                            } catch (Throwable t) {
                            }
                        }
                    }
                    CloudResultParser parser = new CloudResultParser();
                    Map<Pair<String, String>, List<CacheEntry>> cur2 = null;
                    try {
                        Map<String, String> ruleMap = ClientParams.Companion.getInstance()
                                .buildParams(context);
                        // Any parser or parameter error leaves cur2 null, which makes the batch
                        // result null and so discards the whole result below.
                        cur2 = parser.parse(items, 1, LocaleUtils.getLanguageTag(), ruleMap);
                    } catch (Exception e) {
                    }
                    if (cur2 != null) {
                        List<CacheEntry> list = new ArrayList<>();
                        // Entries from all package/version keys are flattened into one list before
                        // conversion.
                        for (List<CacheEntry> l : cur2.values()) {
                            list.addAll(l);
                        }
                        CacheCleaner p;
                        ArrayList<CacheCleaner> items2 = new ArrayList<CacheCleaner>();
                        ConcurrentHashMap<String, List<CacheCleaner>> groups = new ConcurrentHashMap<String, List<CacheCleaner>>();
                        for (CacheEntry ci : list) {
                            p = new CacheCleaner();
                            p.fromCache = ci.fromCache;
                            p.normalize = ci.normalize;
                            p.category = ci.status;
                            p.packageName = ci.path;
                            // Category 3 entries keep only their package name and status and skip
                            // target parsing; all others must yield a parsable target or are
                            // dropped.
                            if (p.category != 3) {
                                p.path = ci.version;
                                p.source = ci.source;
                                p.extra = ci.extra;
                                p.weight = ci.weight;
                                p.port = ci.port;
                                p.category = ci.status;
                                p.tag = ci.tag;
                                p.target = CacheCleaner.CacheTarget.parse(p.path);
                                if (p.target == null) {
                                    continue;
                                }
                            }
                            List<CacheCleaner> list2 = groups.get(p.packageName);
                            if (list2 == null) {
                                list2 = new ArrayList<>();
                                groups.put(p.packageName, list2);
                            }
                            list2.add(p);
                            items2.add(p);
                        }
                        r = new CacheResult();
                        r.cleaners = items2;
                        r.state = 1;
                        r.byPackage = groups;
                        // The parser's package/version key pairs are copied out before the
                        // parser's map is cleared.
                        Set<Pair<String, String>> keys = new HashSet<>();
                        keys.addAll(cur2.keySet());
                        r.keyPairs = keys;
                        cur2.clear();
                        cur2 = null;
                    }
                }
                pres.clear();
                if (r != null) {
                    // Monotonic time, compared against the five-hour window in isFresh.
                    r.timestamp = SystemClock.elapsedRealtime();
                }
                if (r == null) {
                    // a failed batch discards the whole result
                    result = null;
                    break;
                }
                if (result == null) {
                    result = r;
                } else {
                    if (r.cleaners != null) {
                        result.cleaners.addAll(r.cleaners);
                    }
                    // A later batch's package groups are merged only when the first batch produced
                    // a groups map.
                    if (result.byPackage != null && r.byPackage != null) {
                        result.byPackage.putAll(r.byPackage);
                    }
                    if (r.keyPairs != null) {
                        result.keyPairs.addAll(r.keyPairs);
                    }
                    result.timestamp = r.timestamp;
                }
            }
        }
        if (result != null) {
            if (DEBUG) {
                Log.i("CacheScanEngine", "getCloudQueryResult save update time");
            }
            // Wall-clock time is stored, unlike the monotonic timestamp kept on the result.
            SharedPrefs.putLong("rule_update_time_tag", System.currentTimeMillis());
        }
        return result;
    }

    /**
     * For local rules, category 1 is always used, category 2 only when its weight is nonzero, and
     * one listed path is always refused. For cloud rules, category 2 needs a port from 1 to 65534;
     * any other category is never used.
     */
    public boolean shouldUse(CacheCleaner cp, boolean fromLocal) {
        boolean res = false;
        if (fromLocal) {
            if ("a102089eef745148060532a6cbcf03f8+07071beaac0c4451ed25586f49b6c92b".equalsIgnoreCase(cp.path)) {
                return res = false;
            }
            switch (cp.category) {
                case 1:
                    res = true;
                    break;
                case 2:
                    if (0 != cp.weight) {
                        res = true;
                    }
                    break;
                default:
                    break;
            }
        } else {
            switch (cp.category) {
                case 1:
                    res = true;
                    break;
                case 2:
                    if (0 < cp.port && cp.port < 65535) {
                        res = true;
                    }
                    break;
                default:
                    break;
            }
        }
        return res;
    }

    /**
     * A single path is its own key; any other count, including zero, shares the "all" key, so two
     * different multi-path lists overwrite each other.
     */
    public final void putResult(List<String> paths, CacheResult result) {
        synchronized (resultCache) {
            String key;
            if (paths.size() == 1) {
                key = paths.get(0);
            } else {
                key = "all";
            }
            resultCache.put(key, result);
        }
    }

    public final CacheResult getCachedResult(List<String> paths) {
        synchronized (resultCache) {
            String key;
            if (paths.size() == 1) {
                key = paths.get(0);
            } else {
                key = "all";
            }
            return resultCache.get(key);
        }
    }

    /**
     * A result counts as fresh for up to 5 hours (18,000,000 ms of elapsed realtime) after its
     * timestamp; a missing result is never fresh.
     */
    public final boolean isFresh(List<String> paths) {
        boolean r = true;
        long current = SystemClock.elapsedRealtime();
        synchronized (resultCache) {
            // getCachedResult locks the same monitor again, which Java's reentrant locking allows.
            CacheResult cur = getCachedResult(paths);
            if (cur == null) {
                r = false;
            } else {
                if (current - cur.timestamp > 5 * 3600 * 1000) {
                    r = false;
                }
            }
        }
        return r;
    }


    /**
     * Waits 200 ms once, then in 200 ms steps while neither ready nor idle, stopping when waitTime
     * reaches 8000 ms or the lock is no longer active. That is at most 40 waits, about 8 seconds.
     * dataReady is set afterwards whether or not loading finished, so later calls return at once.
     */
    public void waitForDataReady() {
        if (waitNeeded && !dataReady) {
            long waitTime = 200L;
            synchronized (dataLock) {
                dataLock.await(200L);
            }
            if (DEBUG) {
                Log.i("CacheScanEngine", "waitForDataReady:waitTime:" + waitTime);
            }
            while (!dataReady && (localPending || cloudPending) && waitTime < 8000L) {
                waitTime += 200L;
                synchronized (dataLock) {
                    if (dataLock.active) {
                        dataLock.await(200L);
                        if (DEBUG) {
                            Log.i("CacheScanEngine", "waitForDataReady:waitTime:" + waitTime);
                        }
                    } else {
                        break;
                    }
                }
            }
            dataReady = true;
        }
    }

    /**
     * The result built here is not put back into resultCache; only an existing but empty cached
     * entry is filled in place.
     */
    public QueryResult getCompoundedResult(List<String> paths) {
        long queryTime = SystemClock.elapsedRealtime() - lastQueryTime;
        CacheResult cached = getCachedResult(paths);
        if (DEBUG) {
            Log.i("CacheScanEngine", "queryTime:" + queryTime);
        }
        HashMap<String, List<CacheCleaner>> mPkgGroupedPathItem;
        // An empty cached entry is topped up from the local query; a missing one is replaced by a
        // fresh state-3 result with empty collections.
        if ((cached == null
                || cached.cleaners.size() == 0)) {
            if (cached == null) {
                cached = new CacheResult();
                cached.state = 3;
                cached.cleaners = new ArrayList<>();
                cached.byPackage = new ConcurrentHashMap<>();
            }
            CacheResult data = null;
            long localResultStartTime = SystemClock.elapsedRealtime();
            try {
                data = ScanTaskUtils.queryCacheResult(context, paths);
            } catch (Throwable t) {
                if (DEBUG) {
                    Log.e("CacheScanEngine", "getCompoundedResult queryFromLocal", t);
                }
            }

            if (DEBUG) {
                Log.e("CacheScanEngine", " Cache_Rule_Local:"+(SystemClock.elapsedRealtime() - localResultStartTime));
            }
            if (DEBUG) {
                Log.i("CacheScanEngine", "getCompoundedResult queryFromLocal");
            }
            // Local data is merged only when it has cleaners, so a failed or empty local query
            // leaves the result empty.
            if (data != null
                    && data.cleaners != null && data.cleaners.size() > 0) {
                cached.cleaners.addAll(data.cleaners);
                cached.byPackage.putAll(data.byPackage);
                cached.timestamp = SystemClock.elapsedRealtime();
            }
        }
        QueryResult result = new QueryResult();
        mPkgGroupedPathItem = new HashMap<String, List<CacheCleaner>>();

        if (cached.byPackage != null) {
            if (DEBUG) {
                Log.i("CacheScanEngine", "getCompoundedResult mPkgGroupedPathItem:" + cached.byPackage.size());
            }
            // mPkgGroupedPathItem is still empty here, so removeAll removes nothing and every
            // cached package list is copied across.
            Set<String> pkgNames = mPkgGroupedPathItem.keySet();
            HashMap<String, List<CacheCleaner>> tempMap = new HashMap<String, List<CacheCleaner>>(cached.byPackage);
            Set<String> pkgNames2 = tempMap.keySet();
            pkgNames2.removeAll(pkgNames);
            List<CacheCleaner> list;
            for (String pkgName : pkgNames2) {
                list = cached.byPackage.get(pkgName);
                mPkgGroupedPathItem.put(pkgName, list);
            }
        }
        // An empty path list keeps all packages; otherwise only the requested packages that have
        // rules remain.
        if (!paths.isEmpty()) {
            HashMap<String, List<CacheCleaner>> map = new HashMap<String, List<CacheCleaner>>();
            List<CacheCleaner> list;
            for (String path : paths) {
                list = mPkgGroupedPathItem.get(path);
                if (list != null) {
                    map.put(path, list);
                }
            }
            mPkgGroupedPathItem = map;
        }
        HashMap<String, PackageGroup> tempPkgGroup = new HashMap<String, PackageGroup>();
        if (!mPkgGroupedPathItem.isEmpty()) {
            Set<String> tempKeys = mPkgGroupedPathItem.keySet();
            for (String tempK : tempKeys) {
                List<CacheCleaner> list = mPkgGroupedPathItem.get(tempK);
                if (list != null) {
                    for (CacheCleaner item : list) {
                        // Category 3 entries carry no target because getCloudQueryResult skips
                        // parsing for them, so they cannot be grouped.
                        if (item.category == 3) {
                            continue;
                        }
                        String pkgName = item.target.dir;
                        String pkgVerName = item.target.subDir;
                        if (TextUtils.isEmpty(pkgName)) {
                            continue;
                        }
                        // With the target enabled, directory and version names are replaced by
                        // FileHasher's dirHash, so the group keys then match hashed names rather
                        // than plain ones.
                        if (item.target.enabled) {
                            pkgName = FileHasher.hasher.dirHash(pkgName);
                            if (!TextUtils.isEmpty(pkgVerName)) {
                                pkgVerName = FileHasher.hasher.dirHash(pkgVerName);
                            }
                        }
                        PackageGroup pg = tempPkgGroup.get(pkgName);
                        if (pg == null) {
                            pg = new PackageGroup();
                            tempPkgGroup.put(pkgName, pg);
                        }
                        // An empty version subdirectory puts the cleaner in withoutVersion; a
                        // HashSet keeps one copy of each cleaner per group.
                        if (TextUtils.isEmpty(pkgVerName)) {
                            pg.withoutVersion.add(item);
                        } else {
                            Set<CacheCleaner> set = pg.byVersion.get(pkgVerName);
                            if (set == null) {
                                set = new HashSet<CacheCleaner>();
                                pg.byVersion.put(pkgVerName, set);
                            }
                            set.add(item);
                        }

                    }
                }
            }
        }
        result.groups = tempPkgGroup;
        result.byPackage = mPkgGroupedPathItem;
        return result;
    }
}

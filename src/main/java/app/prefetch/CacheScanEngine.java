/*
 * Finds app cache and junk locations on shared storage and groups what it finds by app. scan()
 * first gets cache-cleaning rules, either from a prefetched query or, in the other mode, by
 * querying one package's rules with a local fallback, and groups them by hashed top-level and
 * second-level directory names. It then lists the storage root, hashes each name to match rules,
 * and writes the real on-disk names back into the rules' targets. Next it hands the package list
 * and rules to either a PrefetchManager or a five-thread TaskScheduler pool, and turns the buckets
 * those fill into ScanItems inside a CacheGroups. cancel() may run on another thread: it shares
 * the lock and the cancelled flag with scan(), which checks the flag between phases and returns
 * null once it is set.
 */
package app.prefetch;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.device.store.util.AppContextHolder;
import sdk.clean.api.ScanType;

import app.scan.util.ScanTaskUtils;

import app.cache.CacheCleaner;
import app.cache.CacheGroups;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.clean2.FileHasher;
import app.clean2.PermissionUtils;
import app.clean2.UriPathConfig;
import app.fileindex.DocumentFileWrapper;
import app.category.CacheResult;
import app.registry2.CacheManageFragment;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.category.AppCategoryMapper;
import static app.category.CacheScanEngine.DEBUG;
import app.category.CacheScanEngine.PackageGroup;
import app.category.CacheScanEngine.QueryResult;
import external.docs.tree.ResolvedPath;


/**
 * One instance drives one scan in one of two modes, fixed at construction; the two worker fields
 * are set and cleared under lock so cancel() and scan() agree on which worker, if any, exists.
 */
public class CacheScanEngine {

    /**
     * Written by cancel() under lock and polled by scan() at each phase boundary and per top-level
     * entry; once true, scan() returns null at its next check.
     */
    public boolean cancelled = false;

    /**
     * Worker used when usePrefetch is false; created inside scan() and reset to null when the scan
     * ends, so it is non-null only while a scan runs.
     */
    public TaskScheduler scheduler = null;
    /**
     * Worker used when usePrefetch is true; points at the shared singleton during a scan and is
     * nulled afterwards.
     */
    public PrefetchManager prefetchManager = null;
    /**
     * Guards creation and clearing of scheduler and prefetchManager, and the cancelled flag in
     * cancel(), so a cancel either sees no worker and only sets the flag or sees the worker and
     * stops it.
     */
    public final Object lock = new Object();
    /**
     * Chooses both where the rules come from in scan() and which worker fills the buckets; it also
     * adds the cleanLevel filter for the "data" rules.
     */
    public final boolean usePrefetch;

    public CacheScanEngine(boolean usePrefetch) {
        this.usePrefetch = usePrefetch;
    }

    /**
     * Walks a document tree one path segment per call, comparing each child's last URI segment
     * with paths[index] case-insensitively under Locale.US. For paths {"Android","data"} from the
     * root, it finds the child "android", recurses with index 1, finds "data", and at index 2
     * returns that node. It returns null when there is no context, no children, or no matching
     * child. The cast on the next lines requires listChildren to return an ArrayList.
     */
    public static ResolvedPath findByPath(ResolvedPath rootFile, String[] paths, int index) {
        // Base case: every segment has been matched, so the current node is the answer; an empty
        // paths array returns rootFile itself.
        if (index >= paths.length) return rootFile;
        Context ctx = AppContextHolder.getContext();
        if (ctx == null) return null;
        ArrayList<DocumentFileWrapper> fileWrappers = (ArrayList<DocumentFileWrapper>) CacheManageFragment.listChildren(rootFile.getPath());
        if (fileWrappers.size() > 0) {
            for (DocumentFileWrapper file : fileWrappers) {
                String fileStr = file.uri.toString();
                String fileName = UriPathConfig.UriPaths.INSTANCE.lastSegment(fileStr);
                // Children whose URI yields no last segment cannot match any name and are skipped.
                if (TextUtils.isEmpty(fileName)) continue;
                fileName = fileName.toLowerCase(Locale.US);
                String path = paths[index].toLowerCase(Locale.US);
                if (path.equals(fileName)) {
                    // Descends into the first match only; later children with the same name in a
                    // different case are never tried.
                    return findByPath(new ResolvedPath(file.uri), paths, index + 1);
                }
            }
        }
        return null;
    }

    // ── 主扫描逻辑 ──

    public CacheGroups scan(
            final ExternalStorageItem sdcard, final Context context,
            final app.category.CacheScanEngine query, final List<String> installedApps,
            final ScanCallback cb, final ScanType scanType) {
        // Runs the whole scan on the calling thread and blocks until the workers finish, which in
        // scheduler mode is bounded by a 30-second wait. It returns null when cancelled, when the
        // storage root is missing, or when it cannot be listed; otherwise it returns a CacheGroups
        // with the per-app fields and the list in all.
        long beginTime = SystemClock.elapsedRealtime();
        QueryResult queryResult;
        if (usePrefetch) {
            // Prefetch mode waits for the query's background load, then takes the combined result
            // for every installed app; a cancel during the wait is caught right after it.
            query.waitForDataReady();
            if (cancelled) {
                return null;
            }
            queryResult = query.getCompoundedResult(installedApps);
        } else {
            if (cancelled) {
                return null;
            }
            // Only the first installed package is queried in this mode, so installedApps must be
            // non-empty or get(0) throws IndexOutOfBoundsException.
            String pkg = installedApps.get(0);
            if (query == null) {
                throw new NullPointerException();
            }
            HashMap<String, List<CacheCleaner>> cleanersByPkg = new HashMap<>();
            long queryStart = SystemClock.elapsedRealtime();
            ArrayList<CacheCleaner> rules = new ArrayList<>();
            ConcurrentHashMap<String, List<CacheCleaner>> fetched = new ConcurrentHashMap<>();
            ArrayList<String> pkgs = new ArrayList<>();
            pkgs.add(pkg);
            CacheResult ruleSet = null;
            try {
                ruleSet = ScanTaskUtils.queryCacheByPackages(query.context, pkgs);
                if (DEBUG) {
                    Log.i("CacheScanEngine",
                            "startQuerySingleApp pkg:" + pkg + "  cache time:"
                            + (SystemClock.elapsedRealtime() - queryStart));
                }
                // Rules are kept only when the query is not stopped; a stopped query or an empty
                // or failed result leaves rules empty, which triggers the local fallback below.
                if (ruleSet != null && ruleSet.cleaners != null
                        && ruleSet.cleaners.size() > 0
                        && !query.stopped) {
                    rules.addAll(ruleSet.cleaners);
                    fetched.putAll(ruleSet.byPackage);
                    if (DEBUG) {
                        Log.i("CacheScanEngine",
                                "startQuerySingleApp pkg:" + pkg + ":rule size:"
                                + ruleSet.cleaners.size());
                    }
                }
            } catch (Throwable e) {
                if (DEBUG) {
                    Log.e("CacheScanEngine", "startQuerySingleApp pkg:" + pkg, e);
                }
            }
            // nothing from the cache: fall back to the local rules
            if (rules.size() == 0) {
                long localStart = SystemClock.elapsedRealtime();
                try {
                    ruleSet = ScanTaskUtils.queryCacheResult(query.context, pkgs);
                } catch (Throwable e) {
                    if (DEBUG) {
                        Log.e("CacheScanEngine", "startQuerySingleApp queryFromLocal pkg:" + pkg, e);
                    }
                }
                // The local result is merged only when it has at least one cleaner; otherwise
                // rules stay empty and the grouping below produces no groups.
                if (ruleSet != null) {
                    List<CacheCleaner> localRules = ruleSet.cleaners;
                    if (localRules != null && localRules.size() > 0) {
                        rules.addAll(ruleSet.cleaners);
                        fetched.putAll(ruleSet.byPackage);
                    }
                }
                if (DEBUG) {
                    Log.i("CacheScanEngine",
                            "startQuerySingleApp queryFromLocal pkg:" + pkg + ",rule size:" + rules.size() + ",time:"
                            + (SystemClock.elapsedRealtime() - localStart));
                }
            }
            // cleanersByPkg is still empty here, so every fetched key is copied in; the HashMap
            // copy of fetched means removeAll does not modify fetched itself.
            Set<String> knownKeys = cleanersByPkg.keySet();
            Set<String> newKeys = new HashMap<>(fetched).keySet();
            newKeys.removeAll(knownKeys);
            for (String key : newKeys) {
                cleanersByPkg.put(key, fetched.get(key));
            }
            // Keeps only entries for the queried package, dropping any other package keys the rule
            // query returned; pkgs always holds one name here.
            if (!pkgs.isEmpty()) {
                HashMap<String, List<CacheCleaner>> selected = new HashMap<>();
                for (String key : pkgs) {
                    List<CacheCleaner> cleaners = cleanersByPkg.get(key);
                    if (cleaners != null) {
                        selected.put(key, cleaners);
                    }
                }
                cleanersByPkg = selected;
            }
            // group the rules by the (hashed) root directory and the second-level name
            HashMap<String, PackageGroup> hashedGroups = new HashMap<>();
            if (!cleanersByPkg.isEmpty()) {
                for (String key : cleanersByPkg.keySet()) {
                    List<CacheCleaner> cleaners = cleanersByPkg.get(key);
                    if (cleaners != null) {
                        for (CacheCleaner cleaner : cleaners) {
                            // Cleaners with category 3 are left out of the groups; the matching
                            // loops later skip the same value again.
                            if (cleaner.category == 3) {
                                continue;
                            }
                            CacheCleaner.CacheTarget target = cleaner.target;
                            String pathKey = target.dir;
                            String nameKey = target.subDir;
                            // A rule without a top-level directory cannot be keyed, so it never
                            // reaches a group.
                            if (TextUtils.isEmpty(pathKey)) {
                                continue;
                            }
                            // For enabled targets, dir and subDir are replaced by their dirHash,
                            // the same hash later applied to names read from disk, so the two can
                            // be compared; the target is rewritten in place.
                            if (cleaner.target.enabled) {
                                pathKey = FileHasher.hasher.dirHash(pathKey);
                                if (!TextUtils.isEmpty(nameKey)) {
                                    nameKey = FileHasher.hasher.dirHash(nameKey);
                                }
                            }
                            PackageGroup group = hashedGroups.get(pathKey);
                            if (group == null) {
                                group = new PackageGroup();
                                hashedGroups.put(pathKey, group);
                            }
                            // Rules without a second-level name apply to the top-level entry
                            // itself and go to withoutVersion; the others are filed under their
                            // second-level key.
                            if (TextUtils.isEmpty(nameKey)) {
                                group.withoutVersion.add(cleaner);
                                continue;
                            }
                            // Each second-level key holds a set, so an equal cleaner added twice
                            // for the same key is stored once.
                            Set<CacheCleaner> byName = group.byVersion.get(nameKey);
                            if (byName == null) {
                                byName = new HashSet<>();
                                group.byVersion.put(nameKey, byName);
                            }
                            byName.add(cleaner);
                        }
                    }
                }
            }
            // Wraps the groups and per-package map in the same QueryResult shape the prefetch path
            // returns, so the code below serves both modes.
            queryResult = new QueryResult();
            queryResult.groups = hashedGroups;
            queryResult.byPackage = cleanersByPkg;
        }
        HashMap<String, List<CacheCleaner>> mapHashMap = queryResult.byPackage;
        HashMap<String, PackageGroup> groups = queryResult.groups;
        final File extStorage = new File(sdcard.rootPath);
        // A missing storage root ends the scan with null before any callback fires.
        if (!extStorage.exists())
            return null;
        String[] extFiles = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(extStorage);

        if(cb!=null){
            // This first progress callback fires before the listing is checked, so a caller sees
            // it even when the scan then returns null.
            cb.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, sdcard.rootPath, 0L, null);
        }
        if(extFiles==null){
            return null;
        }
        CacheGroups result = new CacheGroups();
        ArrayList<ScanItem> all = new ArrayList<ScanItem>();

        for (int i = 0; i < extFiles.length; ++i) {
            if (cancelled)
                return null;
            String name = extFiles[i];
            if(cb!=null){
                cb.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, name, 0L, null);
            }
            File it = new File(extStorage, name);
            boolean isFile = it.isFile();
            // Only an entry named exactly "Android" counts; the check below clears the flag when
            // that name belongs to a plain file.
            boolean isAndriod = "Android".equals(name);

            String dirName = name;
            if (isFile) {
                isAndriod = false;
            }
            // Rules were keyed by hashed names, so the listed name is hashed the same way to look
            // up its group; an empty hash skips the entry.
            String md5 = FileHasher.hasher.dirHash(dirName);
            if (!TextUtils.isEmpty(md5)) {
                PackageGroup group = groups.get(md5);
                if (group != null) {
                    // Records the real top-level name; the second-level loop uses it as the
                    // target's dir.
                    group.name = dirName;
                    for (CacheCleaner task : group.withoutVersion) {
                        if (task.category == 3)
                            continue;
                        // For a plain file, only rules with no second-level name and a type of 104
                        // or 103 are applied; other rules in the group are left as they were.
                        if (isFile) {
                            if (!TextUtils.isEmpty(task.target.subDir))
                                continue;
                            if (task.type != 104 &&
                                    task.type != 103)
                                continue;
                        }
                        // Replaces the hashed key with the on-disk name and marks the target
                        // enabled, so the workers receive a real path.
                        task.target.dir = dirName;
                        task.target.enabled = true;
                    }
                    // Second-level matching needs a directory that still exists and at least one
                    // versioned rule; the "Android" step further down sits after this check, so it
                    // runs only when both hold.
                    if (it.isFile() || group.byVersion.isEmpty() || (!it.exists()))
                        continue;
                    final String[] secondFiles = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(it);
                    if (secondFiles == null)
                        continue;
                    for (int j = 0; j < secondFiles.length; ++j) {
                        if(cb!=null){
                            cb.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, secondFiles[j], 0L, null);
                        }
                        // Each child name is hashed and looked up in the group; every rule found
                        // gets the real parent and child names, for example dir "Android" and
                        // subDir "data".
                        String md52 = FileHasher.hasher.dirHash(secondFiles[j]);
                        Set<CacheCleaner> tasks = group.byVersion.get(md52);
                        if (tasks != null && !tasks.isEmpty()) {
                            for (CacheCleaner task : tasks) {
                                if (task.category == 3)
                                    continue;
                                task.target.dir = group.name;
                                task.target.subDir = secondFiles[j];
                                task.target.enabled = true;
                            }
                        }
                    }

                    if (cancelled)
                        return null;
                    // On API level R (30) and above, rules under the "Android" directory whose
                    // second-level key is the hash of "data" and that have a leaf get the
                    // context's root ResolvedPath as their source. In prefetch mode, rules with a
                    // cleanLevel above 2 are excluded from this step.
                    ResolvedPath contentRoot = ResolvedPath.root(context);
                    if (contentRoot != null && isAndriod) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ResolvedPath finalContentRoot = contentRoot;
                            long startTime1 = SystemClock.elapsedRealtime();
                            String md53 = FileHasher.hasher.dirHash("data");
                            Set<CacheCleaner> tasks3 = group.byVersion.get(md53);
                            if (tasks3 != null && !tasks3.isEmpty()) {
                                for (CacheCleaner task : tasks3) {
                                    if (task.category == 3)
                                        continue;
                                    if (usePrefetch && task.cleanLevel > 2)
                                        continue;
                                    if (TextUtils.isEmpty(task.target.leaf))
                                        continue;
                                    task.target.source = finalContentRoot;
                                    task.target.enabled = true;
                                }
                            }

                        }
                    }
                }

            }

        }
        // The mapper must be set up before the getCategoryResourceName calls below, which label
        // every ScanItem.
        AppCategoryMapper.initialize(context);
        if (cancelled) {
            return null;
        }
        // Every package in CacheCleaner.PKGS and this app's own package get at least an empty rule
        // list, so the workers find a map entry for them even without rules.
        for (int i = 0; i < CacheCleaner.PKGS.length; ++i) {
            if (mapHashMap.get(CacheCleaner.PKGS[i]) == null)
                mapHashMap.put(CacheCleaner.PKGS[i], Collections.<CacheCleaner>emptyList());
        }
        String ownPkg = context.getPackageName();
        if (mapHashMap.get(ownPkg) == null)
            mapHashMap.put(ownPkg, Collections.<CacheCleaner>emptyList());
        // Works on a copy so the caller's list is untouched; this app's own package is dropped so
        // it is not scanned. Each package in the fixed list that is installed is moved to the
        // front, one after another, so the last one moved ends up first. If two listed packages
        // are both installed, the one checked later comes before the other.
        LinkedList<String> appList = new LinkedList<String>(installedApps);// 全量安装包名
        appList.remove(ownPkg);
        if (appList.remove("com.facebook.katana"))
            appList.addFirst("com.facebook.katana");
        if (appList.remove("com.whatsapp"))
            appList.addFirst("com.whatsapp");
        if (appList.remove("com.tencent.mm"))
            appList.addFirst("com.tencent.mm");
        if (appList.remove("com.tencent.mobileqq"))
            appList.addFirst("com.tencent.mobileqq");
        if (appList.remove("jp.naver.line.android"))
            appList.addFirst("jp.naver.line.android");
        if (appList.remove("com.kakao.talk"))
            appList.addFirst("com.kakao.talk");
        if (appList.remove("org.telegram.messenger"))
            appList.addFirst("org.telegram.messenger");
        if (appList.remove("com.viber.voip"))
            appList.addFirst("com.viber.voip");
        if (appList.remove("com.ss.android.ugc.trill"))
            appList.addFirst("com.ss.android.ugc.trill");
        if (appList.remove("com.zhiliaoapp.musically"))
            appList.addFirst("com.zhiliaoapp.musically");
        if (appList.remove("com.google.android.youtube"))
            appList.addFirst("com.google.android.youtube");

        // The worker is created under lock, right after a final cancel check, so a cancel() either
        // happens before this (and scan() returns) or finds the worker and stops it.
        synchronized (lock) {
            if (cancelled)
                return null;
            if (usePrefetch) {
                prefetchManager = PrefetchManager.SingletonHolder.INSTANCE;
            } else {
                scheduler = new TaskScheduler();
            }
        }
        boolean prefetchMode = usePrefetch;
        if (prefetchMode)
            prefetchManager.start(appList, mapHashMap, cb,prefetchMode,scanType);
        else {
            TaskScheduler runner = scheduler;
            // A scheduler that is already running is not started again; otherwise its queue and
            // both bucket maps are cleared so results from an earlier run cannot leak in.
            if (!runner.running) {
                runner.running = true;
                runner.queue.clear();
                runner.buckets.clear();
                runner.fastBuckets.clear();
                synchronized (lock) {
                    if (cancelled)
                        return null;
                    // The pool has five threads but six tasks are submitted below: one producer
                    // and five CleanItemSource consumers, so the last consumer starts only after
                    // one of the earlier tasks ends.
                    runner.executor = Executors.newFixedThreadPool(5);
                }
                try {
                    if (runner.executor != null && !runner.executor.isShutdown()) {
                        final TaskScheduler.ScanTask scanTask = runner.new ScanTask(appList, mapHashMap, prefetchMode);
                        // producing is set before the producer is queued and cleared in finally,
                        // so it reads false once the producer has ended, whether normally or by
                        // exception.
                        runner.producing = true;
                        runner.executor.execute(() -> {
                            try {
                                scanTask.run();
                            } finally {
                                runner.producing = false;
                            }
                        });
                    }
                    for (int i = 0; i < 5; i++) {
                        if (runner.executor != null && !runner.executor.isShutdown()) {
                            runner.executor.execute(runner.new CleanItemSource(cb, scanType));
                        }
                    }
                } catch (Throwable e) {
                    // submission failures are ignored; the pool is shut down below
                }
                // shutdown() accepts no new tasks and lets queued ones finish. The wait is capped
                // at 30 seconds, after which, or on interruption, shutdownNow() interrupts the
                // workers and the scan continues with whatever the buckets hold.
                ExecutorService executor = runner.executor;
                if (executor != null) {
                    try {
                        executor.shutdown();
                        if (!runner.executor.awaitTermination(30, TimeUnit.SECONDS)) {
                            runner.executor.shutdownNow();
                        }
                    } catch (Exception e) {
                        runner.executor.shutdownNow();
                    }
                }
            }
        }
        // A cancel that arrived while the workers ran is honoured here: cancel() is called again
        // to reset or stop the worker, then null is returned.
        if (cancelled) {
            cancel();
            return null;
        }
        // Guarantees a non-null bucket map for the reads below. In prefetch mode a missing manager
        // or primary map becomes the singleton with an empty map; otherwise a missing scheduler or
        // bucket map is replaced by a new one with an empty map.
        if (usePrefetch && (prefetchManager == null || prefetchManager.primaryBuckets == null)) {
            prefetchManager = PrefetchManager.SingletonHolder.INSTANCE;
            prefetchManager.primaryBuckets = new ConcurrentHashMap<>();
        } else if (scheduler == null || scheduler.buckets == null) {
            scheduler = new TaskScheduler();
            scheduler.buckets = new ConcurrentHashMap<>();
        }
        beginTime = SystemClock.elapsedRealtime();
        ConcurrentHashMap<String, ?> buckets1 = usePrefetch
                ? prefetchManager.primaryBuckets
                : scheduler.buckets;
        Set<String> packages1 = buckets1.keySet();
        // Primary buckets become entries in result.all, but only when their size or totalCost is
        // above 0; each copies the bucket's items as children and gets category 4.
        for (String pkg : packages1) {
            if (usePrefetch) {
                PrefetchManager.CacheBucket bucket = prefetchManager.primaryBuckets.get(pkg);
                if (bucket.size > 0) {
                    ScanItem si = new ScanItem();
                    si.description = AppCategoryMapper.getCategoryResourceName(pkg);
                    si.category = 4;
                    si.packageName = pkg;
                    si.size = bucket.size;
                    si.children = new ArrayList<>();
                    si.children.addAll(bucket.items);
                    all.add(si);
                }
            } else {
                TaskScheduler.Bucket bucket = scheduler.buckets.get(pkg);
                if (bucket.totalCost > 0) {
                    ScanItem si = new ScanItem();
                    si.description = AppCategoryMapper.getCategoryResourceName(pkg);
                    si.category = 4;
                    si.packageName = pkg;
                    si.size = bucket.totalCost;
                    si.children = new ArrayList<>();
                    si.children.addAll(bucket.items);
                    all.add(si);
                }
            }
        }
        boolean containsAndroidQq = false;

        ConcurrentHashMap<String, ?> itemBuckets = usePrefetch
                ? prefetchManager.secondaryBuckets
                : scheduler.fastBuckets;
        // tasks2 is a snapshot list of the secondary bucket keys, so reordering it does not touch
        // the map; the package that feeds result.qq is moved to index 0 when present.
        Set<String> tmps = itemBuckets.keySet();
        ArrayList<String> tasks2 = new ArrayList<>(tmps);

        for(String tmp:tmps){
            if ("com.tencent.mobileqq".equals(tmp)) {
                containsAndroidQq = true;
                break;
            }
        }
        if (containsAndroidQq) {
            tasks2.remove("com.tencent.mobileqq");
            tasks2.add(0, "com.tencent.mobileqq");
        }
        // Secondary buckets fill the fixed per-app fields of result, each as a one-element list,
        // with no size filter. The two packages sharing result.tiktok are both appended to the
        // same list, and any package outside the fixed set is skipped.
        for (String pkg : tasks2) {
            ScanItem si = new ScanItem();
            ConcurrentLinkedQueue<ScanItem> items;
            if (usePrefetch) {
                PrefetchManager.CacheBucket bucket = prefetchManager.secondaryBuckets.get(pkg);
                si.description = AppCategoryMapper.getCategoryResourceName(pkg);
                si.category = 4;
                si.packageName = pkg;
                si.size = bucket.size;
                si.children = new ArrayList<>();
                items = bucket.items;
            } else {
                TaskScheduler.Bucket bucket = scheduler.fastBuckets.get(pkg);
                si.description = AppCategoryMapper.getCategoryResourceName(pkg);
                si.category = 4;
                si.packageName = pkg;
                si.size = bucket.totalCost;
                si.children = new ArrayList<>();
                items = bucket.items;
            }
            si.children.addAll(items);
            ArrayList<ScanItem> cList;
            if ("com.whatsapp".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.whatsapp = cList;
            } else if ("com.facebook.katana".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.facebook = cList;
            } else if ("com.tencent.mm".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.tencentMm = cList;
            } else if ("com.tencent.mobileqq".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.qq = cList;
            } else if ("internal.weak.app.system.garbage".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.systemGarbage = cList;
            } else if ("jp.naver.line.android".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.line = cList;
            } else if ("com.kakao.talk".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.kakao = cList;
            } else if ("org.telegram.messenger".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.telegram = cList;
            } else if ("com.viber.voip".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.viber = cList;
            } else if ("com.ss.android.ugc.trill".equals(pkg) || "com.zhiliaoapp.musically".equals(pkg)) {
                if (result.tiktok == null) {
                    result.tiktok = new ArrayList<>(1);
                }
                result.tiktok.add(si);
                continue;
            } else if ("com.google.android.youtube".equals(pkg)) {
                cList = new ArrayList<>(1);
                result.youtube = cList;
            } else {
                continue;
            }
            cList.add(si);
        }
        // Each installed package from the fixed set that produced no secondary bucket still gets a
        // placeholder ScanItem with a description and category 4, but no size or children are set.
        if (appList.contains("com.tencent.mm")) {
            if (result.tencentMm == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("com.tencent.mm");
                si.category = 4;
                si.packageName = "com.tencent.mm";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.tencentMm = cList;
                cList.add(si);
            }
        }
        if (appList.contains("com.tencent.mobileqq")) {
            if (result.qq == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("com.tencent.mobileqq");
                si.category = 4;
                si.packageName = "com.tencent.mobileqq";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.qq = cList;
                cList.add(si);
            }
        }
        if (appList.contains("com.whatsapp")) {
            if (result.whatsapp == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("com.whatsapp");
                si.category = 4;
                si.packageName = "com.whatsapp";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.whatsapp = cList;
                cList.add(si);
            }
        }
        if (appList.contains("com.facebook.katana")) {
            if (result.facebook == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("com.facebook.katana");
                si.category = 4;
                si.packageName = "com.facebook.katana";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.facebook = cList;
                cList.add(si);
            }
        }
        if (appList.contains("internal.weak.app.system.garbage")) {
            if (result.systemGarbage == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper
                        .getCategoryResourceName("internal.weak.app.system.garbage");
                si.category = 4;
                si.packageName = "internal.weak.app.system.garbage";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.systemGarbage = cList;
                cList.add(si);
            }
        }
        if (appList.contains("jp.naver.line.android")) {
            if (result.line == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("jp.naver.line.android");
                si.category = 4;
                si.packageName = "jp.naver.line.android";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.line = cList;
                cList.add(si);
            }
        }
        if (appList.contains("com.kakao.talk")) {
            if (result.kakao == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("com.kakao.talk");
                si.category = 4;
                si.packageName = "com.kakao.talk";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.kakao = cList;
                cList.add(si);
            }
        }
        if (appList.contains("org.telegram.messenger")) {
            if (result.telegram == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("org.telegram.messenger");
                si.category = 4;
                si.packageName = "org.telegram.messenger";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.telegram = cList;
                cList.add(si);
            }
        }
        if (appList.contains("com.viber.voip")) {
            if (result.viber == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("com.viber.voip");
                si.category = 4;
                si.packageName = "com.viber.voip";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.viber = cList;
                cList.add(si);
            }
        }
        boolean containTrill = appList.contains("com.ss.android.ugc.trill");
        boolean containMusicly = appList.contains("com.zhiliaoapp.musically");
        // When both packages for result.tiktok are installed but neither had a bucket, the
        // placeholder uses the first name.
        if (containTrill || containMusicly) {
            String tiktokPkg = containTrill ? "com.ss.android.ugc.trill" : "com.zhiliaoapp.musically";
            if (result.tiktok == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName(tiktokPkg);
                si.category = 4;
                si.packageName = tiktokPkg;
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.tiktok = cList;
                cList.add(si);
            }
        }
        if (appList.contains("com.google.android.youtube")) {
            if (result.youtube == null) {
                ScanItem si = new ScanItem();
                si.description = AppCategoryMapper.getCategoryResourceName("com.google.android.youtube");
                si.category = 4;
                si.packageName = "com.google.android.youtube";
                ArrayList<ScanItem> cList = new ArrayList<>(1);
                result.youtube = cList;
                cList.add(si);
            }
        }
        // Stops or resets the worker, then nulls the field under lock, so a later cancel() finds
        // nothing to stop.
        if (usePrefetch) {
            prefetchManager.reset();
            synchronized (lock) {
                prefetchManager = null;
            }
        } else {
            scheduler.stop();
            synchronized (lock) {
                scheduler = null;
            }
        }
        result.all = all;

        return result;
    }

    /**
     * May be called from any thread; it sets the flag and stops whichever worker exists, and
     * scan() notices the flag at its next check and returns null. Calling it when no scan is
     * running only sets the flag, which makes any later scan() on this instance return null.
     */
    public void cancel() {
        synchronized (lock) {
            cancelled = true;
            if (usePrefetch) {
                if (prefetchManager != null)
                    prefetchManager.reset();
            } else {
                if (scheduler != null)
                    scheduler.stop();
            }
        }
    }
}

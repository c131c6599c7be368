/*
 * Scans app caches with one producer and a pool of workers. A KeyScanTask goes through the package
 * names, merges each package's built-in cache targets with the ones the caller supplied, filters
 * them, and puts the accepted ones on a shared blocking queue. PrefetchWorker threads drain that
 * queue and pass each target to prefetch, which builds a ScanItem and files it in per-package
 * buckets. The flags running and producing, the queue and the two bucket maps are shared by all
 * threads. start blocks its caller until the pool finishes or times out, and reset must run before
 * start will begin another scan.
 */
package app.prefetch;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.cache.CacheCleaner;
import app.category.CacheScanEngine;
import app.registry2.ConfigKeys;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import app.storage2.ExternalStorageItem;
import app.storage2.StorageVolumes;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

/**
 * 本机App缓存预加载扫描管理器。
 */
public class PrefetchManager {

    /**
     * Maps a package name to the items whose cleanLevel passes shouldPrefetch. prefetch fills it,
     * and start and reset clear it. The results stay here after start returns.
     */
    public ConcurrentHashMap<String, CacheBucket> primaryBuckets = new ConcurrentHashMap<>();

    /**
     * Keyed the same way but filled only from whitelisted packages, so one ScanItem can sit in
     * both maps.
     */
    public ConcurrentHashMap<String, CacheBucket> secondaryBuckets = new ConcurrentHashMap<>();

    public BlockingQueue<CacheCleaner> queue = new LinkedBlockingQueue<>();

    /**
     * start sets this and returns early while it is set. In the shown code only reset clears it,
     * so reset has to run between two scans.
     */
    public boolean running = false;
    /**
     * True from the moment start submits the producer until the producer's finally block runs.
     * Workers use it to tell a queue that may still fill apart from one that is finished.
     */
    private volatile boolean producing = false;
    public ExecutorService executor;

    /**
     * Handed to CacheCleaner.buildItem along with the queue, so the item builder can see the stop
     * state.
     */
    public ActiveCheck activeCheck = new ActiveCheck() {
        // Reports true once the scan has been stopped.
        @Override
        public boolean isActive() {
            return !PrefetchManager.this.running;
        }
    };

    /**
     * The JVM initialises the holder class on its first access, which creates INSTANCE lazily and
     * exactly once.
     */
    public static class SingletonHolder {
        public static final PrefetchManager INSTANCE = new PrefetchManager();
    }

    /**
     * Runs on worker threads. It builds one ScanItem for a queued cleaner on the given volume,
     * derives its priority fields from cleanLevel, and adds it to the primary bucket, the
     * secondary bucket, both, or neither.
     */
    public static void prefetch(
            PrefetchManager prefetchManager,
            Context context,
            ExternalStorageItem volume,
            CacheCleaner item,
            ScanCallback callback,
            sdk.clean.api.ScanType scanType) {
        SystemClock.elapsedRealtime();
        ScanItem scanItem = CacheCleaner.buildItem(
                context,
                item, volume, callback, prefetchManager.queue, scanType, prefetchManager.activeCheck);
        SystemClock.elapsedRealtime();
        // Items that failed to build or that measured zero bytes are dropped before they reach any
        // bucket.
        if (scanItem == null || scanItem.size <= 0) {
            return;
        }
        scanItem.state = 2;
        boolean z = true;
        // The level sets both flags. For example, cleanLevel 2 gives highPriority and urgent true,
        // while cleanLevel 3 gives both false.
        scanItem.rank = item.cleanLevel;
        scanItem.highPriority = item.cleanLevel <= 2;
        if (item.cleanLevel > 2) {
            z = false;
        }
        scanItem.urgent = z;
        scanItem.mimeType = item.getDescription(context);
        if (prefetchManager.shouldPrefetch(item.cleanLevel)) {
            CacheBucket cacheBucket = prefetchManager.primaryBuckets.get(item.packageName);
            // get is followed by putIfAbsent so that two workers racing on the same package end up
            // sharing one bucket. The bucket built by the losing worker is discarded.
            if (cacheBucket == null) {
                cacheBucket = new CacheBucket();
                CacheBucket existing = prefetchManager.primaryBuckets.putIfAbsent(item.packageName, cacheBucket);
                if (existing != null) {
                    cacheBucket = existing;
                }
            }
            cacheBucket.items.add(scanItem);
            // size is a plain long, so the += is guarded by the bucket's own lock. items is a
            // concurrent queue and is added to without that lock.
            synchronized (cacheBucket) {
                cacheBucket.size += scanItem.size;
            }
        }
        // whitelisted was stamped on the cleaner by KeyScanTask from the whitelist config.
        if (item.whitelisted) {
            CacheBucket cacheBucket2 = prefetchManager.secondaryBuckets.get(item.packageName);
            if (cacheBucket2 == null) {
                cacheBucket2 = new CacheBucket();
                CacheBucket existing2 = prefetchManager.secondaryBuckets.putIfAbsent(item.packageName, cacheBucket2);
                if (existing2 != null) {
                    cacheBucket2 = existing2;
                }
            }
            cacheBucket2.items.add(scanItem);
            synchronized (cacheBucket2) {
                cacheBucket2.size += scanItem.size;
            }
        }
    }

    /**
     * The suspicious-rule config flag admits every level. Without it, only levels up to 2 pass, so
     * rank 3 gives false.
     */
    public final boolean shouldPrefetch(int rank) {
        return ScanEngine.getConfig().isScanSuspiciousRule || rank <= 2;
    }

    /**
     * shutdownNow interrupts the pool threads, and any worker blocked in poll then returns. The
     * executor is nulled when it was still live or when shutting it down throws.
     */
    public void reset() {
        this.running = false;
        this.queue.clear();
        this.primaryBuckets.clear();
        this.secondaryBuckets.clear();
        try {
            if (this.executor != null && !this.executor.isShutdown()) {
                this.executor.shutdownNow();
                this.executor = null;
            }
        } catch (Throwable th) {
            this.executor = null;
        }
    }

    public void start(
            List<String> packageNames,
            HashMap<String, List<CacheCleaner>> cacheCleaners,
            ScanCallback callback,
            boolean highPriority,
            ScanType scanType) {
        // A scan that is already running, or one that ended without a reset, makes this call a
        // no-op.
        if (this.running) {
            return;
        }
        SystemClock.elapsedRealtime();
        this.running = true;
        this.queue.clear();
        this.primaryBuckets.clear();
        this.secondaryBuckets.clear();
        // Six tasks go into a pool of five threads, so the last worker waits until the producer or
        // another worker returns.
        this.executor = Executors.newFixedThreadPool(5);
        this.producing = true;
        try {
            if (this.executor != null && !this.executor.isShutdown()) {
                final KeyScanTask keyScanTask = new KeyScanTask(packageNames, cacheCleaners, highPriority);
                // The finally block clears producing even if the task throws, which lets idle
                // workers end instead of polling forever.
                this.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            keyScanTask.run();
                        } finally {
                            PrefetchManager.this.producing = false;
                        }
                    }
                });
            }
            for (int i = 0; i < 5; i++) {
                if (this.executor != null && !this.executor.isShutdown()) {
                    this.executor.execute(new PrefetchWorker(callback, scanType));
                }
            }
        } catch (Throwable th) {
        }

        // The caller blocks here for up to 15 seconds. shutdown lets the submitted tasks run to
        // the end, and on timeout shutdownNow interrupts whatever is left.
        try {
            if (this.executor != null) {
                this.executor.shutdown();
                if (!this.executor.awaitTermination(15L, TimeUnit.SECONDS)) {
                    this.executor.shutdownNow();
                }
            }
        } catch (Exception e) {
            if (this.executor != null) {
                this.executor.shutdownNow();
            }
        }
        SystemClock.elapsedRealtime();
    }

    /**
     * Holds one package's scan items and their summed byte size. Workers add to it concurrently.
     */
    public static class CacheBucket {
        public long size = 0;
        public ConcurrentLinkedQueue<ScanItem> items = new ConcurrentLinkedQueue<>();
    }

    public class KeyScanTask implements Runnable {
        public HashMap<String, List<CacheCleaner>> cacheCleaners;
        public List<String> packageNames;

        public KeyScanTask(List<String> list, HashMap<String, List<CacheCleaner>> hashMap, boolean z) {
            this.packageNames = list;
            this.cacheCleaners = hashMap;
        }

        @Override
        public void run() {
            SystemClock.elapsedRealtime();
            // With no inputs the producer queues nothing, and the workers end on their first empty
            // poll.
            if (this.packageNames == null || this.cacheCleaners == null) {
                return;
            }
            // A failure on one package is swallowed and the loop moves on to the next. running is
            // checked again after buildCacheTargets because that call may take time.
            for (String str : this.packageNames) {
                try {
                    if (PrefetchManager.this.running) {
                        // Whitelist membership is looked up once per package and then stamped on
                        // each cleaner accepted from it.
                        boolean contains = ConfigKeys.whitelist.getValue().contains(str);

                        List<CacheCleaner> builtinTargets = CacheCleaner.buildCacheTargets(ScanEngine.getContext(), str);
                        if (PrefetchManager.this.running) {
                            if (builtinTargets == null) {
                                builtinTargets = new ArrayList<>();
                            }
                            List<CacheCleaner> externalTargets = this.cacheCleaners.get(str);
                            // Built-ins whose dir matches an external target are removed before
                            // the externals are appended. For example, built-ins A and B with
                            // externals B and C give A, then the external B, then C.
                            removeDuplicates(builtinTargets, externalTargets);
                            if (externalTargets != null && externalTargets.size() > 0) {
                                builtinTargets.addAll(externalTargets);
                            }
                            for (CacheCleaner cacheCleaner : builtinTargets) {
                                // Each cleaner gets its own try, so one that throws does not skip
                                // the rest of the package.
                                try {
                                    if (!PrefetchManager.this.running) {
                                        break;
                                    }
                                    // Category 3 is always skipped. The other cleaners must pass
                                    // the level check and CacheScanEngine.shouldUse, given the
                                    // package's whitelist flag.
                                    if (cacheCleaner.category != 3 && PrefetchManager.this.shouldPrefetch(cacheCleaner.cleanLevel) && CacheScanEngine.getInstance(ScanEngine.getContext()).shouldUse(cacheCleaner, contains)) {
                                        // These fields are written onto the cleaner object that
                                        // was passed in, which can come from the caller's map.
                                        cacheCleaner.packageName = str;
                                        cacheCleaner.whitelisted = contains;
                                        PrefetchManager.this.queue.add(cacheCleaner);
                                    }
                                } catch (Throwable th) {
                                }
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Throwable th2) {
                }
            }
        }

        /**
         * Removes from builtinTargets, in place, each entry whose target dir equals an external
         * target's dir. Entries with a null target or null dir never match and are kept.
         */
        public final void removeDuplicates(List<CacheCleaner> builtinTargets, List<CacheCleaner> externalTargets) {
            Iterator<CacheCleaner> iterator = builtinTargets.iterator();
            while (iterator.hasNext()) {
                CacheCleaner cacheCleaner = iterator.next();
                if (externalTargets != null && externalTargets.size() != 0) {
                    for (CacheCleaner cacheCleaner2 : externalTargets) {
                        CacheCleaner.CacheTarget cacheTarget = cacheCleaner.target;
                        CacheCleaner.CacheTarget cacheTarget2 = cacheCleaner2.target;
                        if (cacheTarget != null && cacheTarget2 != null) {
                            String str = cacheTarget.dir;
                            String str2 = cacheTarget2.dir;
                            if (str != null && str.equals(str2)) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Consumes the queue until it has stayed empty after the producer finished, until a stop, or
     * until an interrupt.
     */
    public class PrefetchWorker implements Runnable {
        public ScanCallback callback;
        public ScanType scanType;

        public PrefetchWorker(ScanCallback callback, ScanType scanType) {
            this.callback = callback;
            this.scanType = scanType;
        }

        @Override
        public void run() {
            // A poll that finds nothing within 300 ms after the producer has finished ends this
            // worker, as does a stop, so workers only outlive the producer while items remain.
            while (PrefetchManager.this.running) {
                try {
                    // producing is read before the poll. If the producer finishes during the 300
                    // ms wait, the worker sees a stale true, continues, and polls once more, so
                    // items added at the very end are still taken.
                    boolean stillProducing = PrefetchManager.this.producing;
                    CacheCleaner cacheCleaner = PrefetchManager.this.queue.poll(300L, TimeUnit.MILLISECONDS);
                    if (PrefetchManager.this.running && cacheCleaner != null) {
                        try {
                            // The primary volume is looked up again for every item. Exceptions
                            // from prefetch are swallowed so the worker keeps polling.
                            PrefetchManager.prefetch(
                                    PrefetchManager.this,
                                    ScanEngine.getContext(),
                                    StorageVolumes.provider.getPrimaryVolume(ScanEngine.getContext()),
                                    cacheCleaner,
                                    this.callback,
                                    this.scanType);
                        } catch (Throwable th) {
                        }
                    } else if (cacheCleaner == null && stillProducing) {
                        // An empty poll while the producer may still add items just waits again.
                        continue;
                    } else {
                        // This is reached on an empty poll after the producer finished, or when
                        // running turned false.
                        return;
                    }
                } catch (InterruptedException e) {
                    // The interrupt comes from shutdownNow in reset or in start's timeout path.
                    return;
                }
            }
        }
    }
}

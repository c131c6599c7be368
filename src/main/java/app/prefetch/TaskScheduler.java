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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

import app.cache.CacheCleaner;
import app.category.CacheScanEngine;
import app.registry2.ConfigKeys;
import app.registry2.ScanCallback;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;

/**
 * 预取任务调度器。
 * <p>
 * 按包名收集缓存条目并放入队列，由工作线程逐个测量，
 * 再按优先级与白名单分别汇总到两组桶中。
 */
public class TaskScheduler {

    /**
     * Returns true once running is false, such as after stop(). schedule passes it to buildItem.
     */
    public ActiveCheck activeCheck = new ActiveCheck() {
        @Override
        public boolean isActive() {
            return !running;
        }
    };
    public ExecutorService executor;
    public ConcurrentHashMap<String, Bucket> buckets = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Bucket> fastBuckets = new ConcurrentHashMap<>();
    /** 待测量的缓存条目队列。 */
    public BlockingQueue<CacheCleaner> queue = new LinkedBlockingQueue<>();
    /**
     * Must be set true before workers or ScanTask start, or their loops exit at once. stop()
     * clears it.
     */
    public boolean running = false;
    /** True while ScanTask runs; workers keep polling until it has finished. */
    public volatile boolean producing = false;

    /**
     * 工作线程：从队列取出条目并逐个调度，队列空闲超过 300 毫秒即退出。
     */
    public class CleanItemSource implements Runnable {

        public ScanCallback callback;
        public ScanType type;

        public CleanItemSource(ScanCallback callback, ScanType type) {
            this.callback = callback;
            this.type = type;
        }

        @Override
        public void run() {
            while (running) {
                CacheCleaner cleaner;
                try {
                    // An empty queue for 300 ms after ScanTask has finished ends this worker. An
                    // interrupt, as from shutdownNow in stop(), also ends it.
                    boolean stillProducing = producing;
                    cleaner = queue.poll(300, java.util.concurrent.TimeUnit.MILLISECONDS);
                    if (cleaner == null) {
                        if (stillProducing) continue;
                        return;
                    }
                } catch (InterruptedException ignored) {
                    return;
                }
                // A failure for one entry is swallowed so the worker goes on with the next.
                try {
                    schedule(
                            TaskScheduler.this,
                            ScanEngine.getContext(),
                            StorageVolumes.provider.getPrimaryVolume(ScanEngine.getContext()),
                            cleaner,
                            callback,
                            type);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * 按包名汇总的扫描条目及其总大小。
     */
    public static class Bucket {

        public ConcurrentLinkedQueue<ScanItem> items = new ConcurrentLinkedQueue<>();
        public long totalCost = 0;
    }

    public static void schedule(TaskScheduler scheduler, Context context, ExternalStorageItem storage,
                                CacheCleaner cleaner,
                                ScanCallback callback,
                                ScanType type) {
        SystemClock.elapsedRealtime();
        ScanItem item = app.cache.CacheCleaner.buildItem(context, cleaner, storage, callback, scheduler.queue, type, scheduler.activeCheck);
        // Null or zero-size results reach neither map.
        if (item != null && item.size > 0) {
            item.status = 2;
            int priority = cleaner.cleanLevel;
            item.rank = priority;
            // Priority 2 or lower counts as urgent. The same cutoff picks the priority buckets
            // below and drives the includeWhitelist filter in ScanTask.
            item.urgent = priority <= 2;
            item.immediate = item.urgent;
            String namespace = cleaner.getDescription(context);
            item.mimeType = namespace;
            // An item can go into both maps, so its size then counts in both totals.
            if (cleaner.cleanLevel <= 2) {
                Bucket bucket = scheduler.buckets.get(cleaner.packageName);
                if (bucket == null) {
                    bucket = new Bucket();
                    Bucket existing = scheduler.buckets.putIfAbsent(cleaner.packageName, bucket);
                    if (existing != null) bucket = existing;
                }
                bucket.items.add(item);
                synchronized (bucket) {
                    bucket.totalCost += item.size;
                }
            }
            // ScanTask set whitelisted and packageName on the cleaner before queuing it.
            if (cleaner.whitelisted) {
                Bucket bucket = scheduler.fastBuckets.get(cleaner.packageName);
                if (bucket == null) {
                    bucket = new Bucket();
                    Bucket existing = scheduler.fastBuckets.putIfAbsent(cleaner.packageName, bucket);
                    if (existing != null) bucket = existing;
                }
                bucket.items.add(item);
                synchronized (bucket) {
                    bucket.totalCost += item.size;
                }
            }
        }
    }

    /**
     * 为每个包名收集缓存条目（去掉与附加条目路径重复的项），筛选后放入队列。
     */
    public class ScanTask implements Runnable {

        public List<String> packages;
        public HashMap<String, List<CacheCleaner>> extras;
        public boolean includeWhitelist;

        public ScanTask(List<String> packages, HashMap<String, List<CacheCleaner>> extras,
                        boolean includeWhitelist) {
            this.packages = packages;
            this.extras = extras;
            this.includeWhitelist = includeWhitelist;
        }

        @Override
        public void run() {
            SystemClock.elapsedRealtime();
            if (packages == null || extras == null) return;

            for (String packageName : packages) {
                try {
                    // running is checked per package and per cleaner, so stop() halts queuing
                    // partway.
                    if (!running) break;

                    boolean whitelisted = ConfigKeys.whitelist.getValue().contains(packageName);
                    List<CacheCleaner> cleaners = CacheCleaner.buildCacheTargets(ScanEngine.getContext(), packageName);
                    // A null list is treated as empty so the extras for this package are still
                    // added.
                    if (cleaners == null) cleaners = new ArrayList<>();

                    List<CacheCleaner> systemExtra = this.extras.get(packageName);
                    // Must run before addAll. It drops listed caches whose target path matches an
                    // extra, so the extra entry takes their place.
                    dedupe(cleaners, systemExtra);
                    if (systemExtra != null && systemExtra.size() > 0) {
                        cleaners.addAll(systemExtra);
                    }

                    for (CacheCleaner cleaner : cleaners) {
                        try {
                            if (!running) break;
                            if (cleaner.category == 3) continue;
                            // With includeWhitelist set, only priority 2 or lower is queued.
                            if (this.includeWhitelist && cleaner.cleanLevel > 2) continue;
                            if (!CacheScanEngine.getInstance(ScanEngine.getContext()).shouldUse(cleaner, whitelisted)) continue;

                            cleaner.packageName = packageName;
                            cleaner.whitelisted = whitelisted;
                            // The queue is unbounded, so add does not block. Workers pick the
                            // entry up from here.
                            queue.add(cleaner);
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * Removes from existing each entry whose target path equals a candidate's. Does nothing
         * for null or empty candidates, keeps entries with a null target or path, and leaves
         * candidates unchanged.
         */
        public final void dedupe(List<CacheCleaner> existing, List<CacheCleaner> candidates) {
            Iterator<CacheCleaner> it = existing.iterator();
            while (it.hasNext()) {
                CacheCleaner existingCleaner = it.next();
                if (candidates != null && candidates.size() != 0) {
                    boolean duplicate = false;
                    for (CacheCleaner candidate : candidates) {
                        CacheCleaner.CacheTarget existingTarget = existingCleaner.target;
                        CacheCleaner.CacheTarget candidateTarget = candidate.target;
                        if (existingTarget != null && candidateTarget != null) {
                            String existingPath = existingTarget.dir;
                            String candidatePath = candidateTarget.dir;
                            if (existingPath != null && existingPath.equals(candidatePath)) {
                                duplicate = true;
                                break;
                            }
                        }
                    }
                    if (duplicate) {
                        it.remove();
                    }
                }
            }
        }
    }

    public void stop() {
        // Cleared first so the worker and ScanTask loops stop. Queued entries and both bucket maps
        // are then discarded.
        running = false;
        queue.clear();
        buckets.clear();
        fastBuckets.clear();
        if (executor != null && !executor.isShutdown()) {
            try {
                // Interrupts workers blocked in poll. executor is nulled even if shutdown throws,
                // so a new one must be assigned before reuse.
                executor.shutdownNow();
                executor = null;
            } catch (Exception ignored) {
                executor = null;
            }
        }
    }
}

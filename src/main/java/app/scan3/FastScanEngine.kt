/*
 * Runs a junk scan by starting several scanners at once and passing every report through one
 * wrapping callback, which forwards progress and selected finished results to the caller. A
 * FULL_SCAN finish triggers a merge. That finish comes either from the scanner returned by
 * AccelSampler.scanManagerService() or is built from cache. The merge combines twelve cached
 * result categories with the items queued in StorageCaches, reports each category, then clears
 * StorageCaches. The residual scanner is chained: each time it finishes, the system-garbage
 * scanner starts, unless cancel has set the shared cancelled flag, in which case a cached or empty
 * garbage result is reported instead.
 */
package app.scan3

import android.os.Bundle
import android.os.SystemClock
import app.clean2.AppScopeHolder
import app.scan.util.ScanTaskUtils
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.registry2.AccelSampler
import app.storage2.ScanResultCache
import app.storage2.StorageCaches
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.clean.ScanEngine
import sdk.clean.api.ScanType
import app.clean.model.JunkBundles

/**
 * A single shared instance, so the cancelled flag and the listeners list are process-wide: two
 * overlapping scan calls share the same flag and the same four scanners.
 */
object FastScanEngine : AudioScanService {
    /**
     * Reset at each start and set by cancel. It is read when the scanner from AccelSampler.residualService()
     * reports a result.
     */
    @Volatile
    var cancelled = false
    /**
     * Built once, when the object is first used, by reading the value of four lazy delegates held
     * by AccelSampler and casting each to AudioScanService. A value of another type makes that
     * cast throw a ClassCastException during initialization. scan starts all four with the same
     * wrapper, and cancel cancels all four.
     */
    val listeners: ArrayList<AudioScanService> = arrayListOf(
        AccelSampler.`sdcardEngine$delegate`.value as AudioScanService,
        AccelSampler.`memoryEngine$delegate`.value as AudioScanService,
        AccelSampler.`systemEngine$delegate`.value as AudioScanService,
        AccelSampler.`thumbEngine$delegate`.value as AudioScanService
    )
    /**
     * Returns as soon as the scanners are started; results reach callback later through the
     * wrapper, on whatever threads the scanners report from. The caller sees progress for every
     * internal type, but finished results only for the types the wrapper lets through.
     */
    override fun scan(scanType: ScanType, callback: ScanCallback) {
        // Handed to every scanner started below, so all of them share one type filter and one
        // full-scan merge step.
        val fast = object : ScanCallback() {
            override fun onScanning(
                scanType: ScanType,
                internalScanType: InternalScanType,
                count: Int,
                scanPath: String,
                size: Long,
                bundle: Bundle?
            ) {
                // Progress is forwarded unfiltered, whatever internal type it carries.
                callback.onScanning(scanType, internalScanType, count, scanPath, size, bundle)
            }

            override fun onScanFinished(
                scanType: ScanType,
                internalScanType: InternalScanType,
                typedScanResult: TypedScanResult?,
                bundle: Bundle?
            ) {
                // For FULL_SCAN the typedScanResult passed in is ignored: every reported result is
                // rebuilt from ScanResultCache and StorageCaches, which is why the cached path can
                // pass null.
                when (internalScanType) {
                    InternalScanType.FULL_SCAN -> {
                        // Merge queued items into each cached category, skipping keys already present
                        var result103 = ScanResultCache.INSTANCE.get(103)
                        // A missing cache entry is replaced by an empty result with the same id,
                        // so the category is still reported, holding only the items from its
                        // queue.
                        if (result103 == null) {
                            result103 = TypedScanResult(103)
                        }
                        // The snapshot is taken before anything is added, so queued keys are
                        // checked only against items that were already present. Two queued items
                        // sharing a key that is not yet present are therefore both added.
                        val aList = ArrayList(result103.items)
                        val itemQueue1 = StorageCaches.itemQueue1
                        for (item in itemQueue1) {
                            var found = false
                            for (existing in aList) {
                                // The inner loop keeps going after a match; it only sets the flag,
                                // and nothing is removed or replaced.
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result103.items.add(item)
                            }
                        }
                        // Recomputed from the whole item list after the merge, so the total covers
                        // old and newly added items alike.
                        result103.totalSize = ScanTaskUtils.totalSize(result103.items)
                        // One report per category, each with internal type FULL_SCAN and the
                        // bundle received. Twelve such reports come before the clear below, in the
                        // fixed order 103, 125, 126, 124, 110, 111, 112, 113, 115, 118, 119, 122.
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result103,
                            bundle,
                        )
                        // Same merge for id 125, fed from itemQueue2. Queue numbers do not follow
                        // the id order: 124 takes itemQueue9 and 110 takes itemQueue4.
                        var result125 = ScanResultCache.INSTANCE.get(125)
                        if (result125 == null) {
                            result125 = TypedScanResult(125)
                        }
                        val items2List = ArrayList(result125.items)
                        val queue2 = StorageCaches.itemQueue2
                        for (item in queue2) {
                            var found = false
                            for (existing in items2List) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result125.items.add(item)
                            }
                        }
                        result125.totalSize = ScanTaskUtils.totalSize(result125.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result125,
                            bundle,
                        )
                        var result126 = ScanResultCache.INSTANCE.get(126)
                        if (result126 == null) {
                            result126 = TypedScanResult(126)
                        }
                        val aList3 = ArrayList(result126.items)
                        val itemQueue3 = StorageCaches.itemQueue3
                        for (item in itemQueue3) {
                            var found = false
                            for (existing in aList3) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result126.items.add(item)
                            }
                        }
                        result126.totalSize = ScanTaskUtils.totalSize(result126.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result126,
                            bundle,
                        )
                        var result124 = ScanResultCache.INSTANCE.get(124)
                        if (result124 == null) {
                            result124 = TypedScanResult(124)
                        }
                        val listCopy4 = ArrayList(result124.items)
                        val itemQueue9 = StorageCaches.itemQueue9
                        for (item in itemQueue9) {
                            var found = false
                            for (existing in listCopy4) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result124.items.add(item)
                            }
                        }
                        result124.totalSize = ScanTaskUtils.totalSize(result124.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result124,
                            bundle,
                        )
                        // From here, ids 110, 111, 112, 113 and 115 take itemQueue4 to itemQueue8
                        // in order, and 118, 119 and 122 take itemQueue10, 11 and 12.
                        var result110 = ScanResultCache.INSTANCE.get(110)
                        if (result110 == null) {
                            result110 = TypedScanResult(110)
                        }
                        val items7ListCopy = ArrayList(result110.items)
                        val itemQueue4 = StorageCaches.itemQueue4
                        for (item in itemQueue4) {
                            var found = false
                            for (existing in items7ListCopy) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result110.items.add(item)
                            }
                        }
                        result110.totalSize = ScanTaskUtils.totalSize(result110.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result110,
                            bundle,
                        )
                        var result111 = ScanResultCache.INSTANCE.get(111)
                        if (result111 == null) {
                            result111 = TypedScanResult(111)
                        }
                        val aList7 = ArrayList(result111.items)
                        val itemQueue5 = StorageCaches.itemQueue5
                        for (item in itemQueue5) {
                            var found = false
                            for (existing in aList7) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result111.items.add(item)
                            }
                        }
                        result111.totalSize = ScanTaskUtils.totalSize(result111.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result111,
                            bundle,
                        )
                        var result112 = ScanResultCache.INSTANCE.get(112)
                        if (result112 == null) {
                            result112 = TypedScanResult(112)
                        }
                        val aList8 = ArrayList(result112.items)
                        val itemQueue6 = StorageCaches.itemQueue6
                        for (item in itemQueue6) {
                            var found = false
                            for (existing in aList8) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result112.items.add(item)
                            }
                        }
                        result112.totalSize = ScanTaskUtils.totalSize(result112.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result112,
                            bundle,
                        )
                        var result113 = ScanResultCache.INSTANCE.get(113)
                        if (result113 == null) {
                            result113 = TypedScanResult(113)
                        }
                        val itemListCopyItemList9 = ArrayList(result113.items)
                        val itemQueue7 = StorageCaches.itemQueue7
                        for (item in itemQueue7) {
                            var found = false
                            for (existing in itemListCopyItemList9) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result113.items.add(item)
                            }
                        }
                        result113.totalSize = ScanTaskUtils.totalSize(result113.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result113,
                            bundle,
                        )
                        var result115 = ScanResultCache.INSTANCE.get(115)
                        if (result115 == null) {
                            result115 = TypedScanResult(115)
                        }
                        val listCopyItemList10 = ArrayList(result115.items)
                        val itemQueue8 = StorageCaches.itemQueue8
                        for (item in itemQueue8) {
                            var found = false
                            for (existing in listCopyItemList10) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result115.items.add(item)
                            }
                        }
                        result115.totalSize = ScanTaskUtils.totalSize(result115.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result115,
                            bundle,
                        )
                        var result118 = ScanResultCache.INSTANCE.get(118)
                        if (result118 == null) {
                            result118 = TypedScanResult(118)
                        }
                        val copyList11 = ArrayList(result118.items)
                        // This local is itemQueue10, the source for id 118.
                        val queue = StorageCaches.itemQueue10
                        for (item in queue) {
                            var flag = false
                            for (existing in copyList11) {
                                if (item.key == existing.key) {
                                    flag = true
                                }
                            }
                            if (!flag) {
                                result118.items.add(item)
                            }
                        }
                        result118.totalSize = ScanTaskUtils.totalSize(result118.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result118,
                            bundle,
                        )
                        var result119 = ScanResultCache.INSTANCE.get(119)
                        if (result119 == null) {
                            result119 = TypedScanResult(119)
                        }
                        val listCopy15 = ArrayList(result119.items)
                        val itemQueue11 = StorageCaches.itemQueue11
                        for (item in itemQueue11) {
                            var flag2 = false
                            for (existing in listCopy15) {
                                if (item.key == existing.key) {
                                    flag2 = true
                                }
                            }
                            if (!flag2) {
                                result119.items.add(item)
                            }
                        }
                        result119.totalSize = ScanTaskUtils.totalSize(result119.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result119,
                            bundle,
                        )
                        var result122 = ScanResultCache.INSTANCE.get(122)
                        if (result122 == null) {
                            result122 = TypedScanResult(122)
                        }
                        val aList16 = ArrayList(result122.items)
                        val itemQueue12 = StorageCaches.itemQueue12
                        for (item in itemQueue12) {
                            var found = false
                            for (existing in aList16) {
                                if (item.key == existing.key) {
                                    found = true
                                }
                            }
                            if (!found) {
                                result122.items.add(item)
                            }
                        }
                        result122.totalSize = ScanTaskUtils.totalSize(result122.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result122,
                            bundle,
                        )
                        // Runs only after all twelve categories are reported, so a later FULL_SCAN
                        // finish merges nothing new from the queues. An exception in any step
                        // above skips this clear and leaves the queues filled.
                        StorageCaches.INSTANCE.clear()
                    }
                    // These finished results pass through unchanged, including a null result, with
                    // their own internal type and bundle.
                    InternalScanType.MORE,
                    InternalScanType.MEMORY,
                    InternalScanType.SDCARD_CACHE,
                    InternalScanType.SYSTEM_GARBAGE,
                    InternalScanType.RESIDUAL,
                    InternalScanType.ADV,
                    InternalScanType.SYSTEM_CACHE -> callback.onScanFinished(
                        scanType,
                        internalScanType,
                        typedScanResult,
                        bundle
                    )
                    // Other types (MEDIA, LOG, …) are the engines' own steps and are not passed on.
                    else -> {}
                }
            }
        }
        // Reset before any scanner starts, so a cancel from an earlier run does not suppress this
        // run's garbage scan.
        cancelled = false
        // Only six of the twelve merged ids decide whether the cache is reused. If 111, 112, 113,
        // 115, 118 or 122 is absent, the cached path still runs and reports that category with
        // queued items only.
        val cached103 = ScanResultCache.INSTANCE.get(103)
        val cached125 = ScanResultCache.INSTANCE.get(125)
        val cached126 = ScanResultCache.INSTANCE.get(126)
        val cached124 = ScanResultCache.INSTANCE.get(124)
        val cached110 = ScanResultCache.INSTANCE.get(110)
        val cached119 = ScanResultCache.INSTANCE.get(119)
        val cacheValid = cached103 != null && cached125 != null && cached126 != null
                && cached124 != null && cached110 != null && cached119 != null
        // now is compared directly with each expiry, so both must be in the units of this clock.
        val clock = ScanEngine.getClock()
        val now = clock.now()
        // Cached results are reused only while none of them has expired
        val stale = if (cacheValid) {
            // A strict comparison, so an expiry equal to now still counts as fresh. Example: now
            // 1000 with expiries 2000, 2000, 2000, 2000, 900, 2000 gives stale true because 1000 >
            // 900, so the full scan runs.
            now > cached103!!.expiry || now > cached125!!.expiry || now > cached126!!.expiry
                    || now > cached124!!.expiry || now > cached110!!.expiry || now > cached119!!.expiry
        } else false
        // A missing entry or any expired one sends the work to the scanner from
        // AccelSampler.scanManagerService(). Otherwise that scanner is skipped, and the wrapper is
        // fed a FULL_SCAN finish directly.
        if (!cacheValid || stale) {
            val primary = AccelSampler.scanManagerService()
            primary.scan(scanType, fast)
        } else {
            // Launched on an IO-dispatched coroutine in the application scope, so the merge and
            // its twelve callbacks run off the calling thread, and scan does not wait for them.
            AppScopeHolder.scope().launch(Dispatchers.IO) {
                // A null result works here because the FULL_SCAN branch ignores it. Every one of
                // the twelve merged reports then carries the bundle from
                // JunkBundles.INSTANCE.fromCache(true).
                fast.onScanFinished(scanType, InternalScanType.FULL_SCAN, null, JunkBundles.INSTANCE.fromCache(true))
            }
        }
        // The four listeners start in both branches, whether or not the cached results were
        // reused.
        for (replica in listeners) replica.scan(scanType, fast)
        // The residual scanner gets its own wrapper instead of the shared one, so that its finish
        // can start the next scanner.
        AccelSampler.residualService().scan(scanType, object : ScanCallback() {
            override fun onScanning(
                scanType: ScanType,
                internalScanType: InternalScanType,
                count: Int,
                scanPath: String,
                size: Long,
                bundle: Bundle?
            ) {
                // Progress is passed to the shared wrapper, which forwards it to the caller
                // unfiltered.
                fast.onScanning(scanType, internalScanType, count, scanPath, size, bundle)
            }

            override fun onScanFinished(
                scanType: ScanType,
                internalScanType: InternalScanType,
                typedScanResult: TypedScanResult?,
                bundle: Bundle?
            ) {
                // Forwarded through the shared wrapper first, so its type filter applies, and the
                // residual result reaches the caller before the garbage step below begins.
                fast.onScanFinished(scanType, internalScanType, typedScanResult, bundle)
                // This follow-up runs on every onScanFinished call from the residual scanner, so
                // several such calls start several garbage scans with the same wrapper.
                if (!cancelled) {
                    AccelSampler.systemGarbageService().scan(scanType, fast)
                } else {
                    // After cancel no new garbage scan is started; a cached result under id 123 is
                    // reported instead, but only when it holds at least one item.
                    val cachedGarbage = ScanResultCache.INSTANCE.get(123)
                    if (cachedGarbage != null && cachedGarbage.items.isNotEmpty()) {
                        fast.onScanFinished(
                            scanType,
                            InternalScanType.SYSTEM_GARBAGE,
                            cachedGarbage,
                            JunkBundles.INSTANCE.fromCache(true)
                        )
                    } else {
                        // An absent or empty cache entry still yields a SYSTEM_GARBAGE finish,
                        // with a new empty result of id 123 and no bundle, so the caller still
                        // learns that this step ended.
                        fast.onScanFinished(
                            scanType,
                            InternalScanType.SYSTEM_GARBAGE,
                            TypedScanResult(123),
                            null
                        )
                    }
                }
            }
        })
        SystemClock.elapsedRealtime()
    }

    /**
     * The flag is set before any scanner is cancelled. A residual finish that arrives during or
     * after these cancellations then takes the cached garbage path instead of starting a new scan.
     */
    override fun cancel(scanType: ScanType) {
        cancelled = true
        // Every scanner that start may launch is cancelled here: the four listeners, the default,
        // the legacy and the one from AccelSampler.residualService().
        for (replica in listeners) replica.cancel(scanType)
        AccelSampler.scanManagerService().cancel(scanType)
        // Cancelled unconditionally, even when no garbage scan has started yet, since one starts
        // only from a residual finish.
        AccelSampler.systemGarbageService().cancel(scanType)
        AccelSampler.residualService().cancel(scanType)
    }
}

/*
 * Runs a deep junk scan by starting several scanner services at once and sending all their
 * progress and finish reports through one wrapping callback before they reach the caller. The
 * full-storage report is held until a MEDIA, LOG or DUPLICATE scan finishes or seven seconds have
 * passed since scan() began. It is then merged with the item queues in StorageCaches into fifteen
 * numbered results, each sent to the caller as FULL_SCAN. The residual scan runs through a second
 * callback, which starts the system-garbage scan afterwards unless cancel() has set stopped. All
 * state lives in this single object, so overlapping scans share startedAt, the latch and the
 * stopped flag.
 */
package app.scan3

import android.os.Bundle
import android.os.SystemClock
import app.clean.ScanEngine
import sdk.clean.api.ScanType
import app.clean.model.JunkBundles
import app.clean2.AppScopeHolder
import app.duplicate.BatteryTask
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.registry2.AccelSampler
import app.scan.util.ScanTaskUtils
import app.storage2.ScanItem
import app.storage2.ScanResultCache
import app.storage2.StorageCaches
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A singleton that is itself an AudioScanService, so callers start and cancel it through the same
 * scan/cancel pair it uses to drive the engines it holds.
 */
object DeepScanEngine : AudioScanService {
    /**
     * Set from the monotonic elapsedRealtime clock in scan(), and read only when a FULL_SCAN
     * finish arrives, to work out how much of the seven-second window is left.
     */
    var startedAt:Long = 0L                 // 开始计时的时间戳
    /**
     * The latch is replaced with a fresh count of 1 on every scan(), and it is volatile so a
     * finish callback on another thread sees the new one. The first MEDIA, LOG or DUPLICATE finish
     * opens it; later countDown calls on an open latch have no effect.
     */
    @Volatile
    private var latch: CountDownLatch = CountDownLatch(1)   // 用于等待扫描结束（如果还没结束）
    /**
     * Engines that scan() and cancel() call in insertion order, all sharing the wrapping callback.
     * The full-storage, system-garbage and residual services are kept out of this list because
     * they are started and cancelled separately.
     */
    private val listeners = ArrayList<AudioScanService>()
    /**
     * Runs once when the object is first used. Each delegate value is cast to AudioScanService, so
     * a delegate of another type throws ClassCastException during initialisation and the object
     * cannot be created.
     */
    init {
        listeners.add(AccelSampler.`logEngine$delegate`.value as AudioScanService)
        listeners.add(AccelSampler.`mediaEngine$delegate`.value as AudioScanService)
        listeners.add(AccelSampler.`noopEngine$delegate`.value as AudioScanService)
        listeners.add(AccelSampler.`otherEngine$delegate`.value as AudioScanService)
        listeners.add(AccelSampler.`apkEngine$delegate`.value as AudioScanService)
        // The quick scan's scanners too: the deep-clean worker (ScanWorker.DEEP_CLEAN_TYPES) waits for their 102/106/109/104.
        listeners.add(AccelSampler.`sdcardEngine$delegate`.value as AudioScanService)
        listeners.add(AccelSampler.`memoryEngine$delegate`.value as AudioScanService)
        listeners.add(AccelSampler.`systemEngine$delegate`.value as AudioScanService)
        listeners.add(AccelSampler.`thumbEngine$delegate`.value as AudioScanService)
    }
    /**
     * Set by cancel() and cleared at the start of scan(). Inside this object it is read only in
     * the residual callback, where it decides whether the system-garbage scan starts next. The
     * engines that are cancelled have their own stop handling.
     */
    @Volatile
    var stopped = false
    /**
     * Builds two callbacks, resets the per-run state, picks between a live full-storage scan and a
     * cached one, and then starts the listener engines and the residual scan. It returns once
     * everything is started; results arrive later through the callbacks.
     */
    override fun scan(scanType: ScanType, callback: ScanCallback) {
        // Wraps the caller's callback. Progress goes straight through. A finish report first
        // updates the latch, then either passes through, is replaced by merged results
        // (FULL_SCAN), or is dropped (every type not listed in the second when).
        val thisCallback = object : ScanCallback(){
            override fun onScanning(
                scanType: ScanType,
                internalScanType: InternalScanType,
                progress: Int,
                scanPath: String,
                size: Long,
                extras: Bundle?
            ) {
                // Progress is forwarded unchanged for every internal type, including the types
                // whose finish reports are dropped below.
                callback.onScanning(scanType, internalScanType, progress, scanPath, size, extras)
            }
            override fun onScanFinished(
                scanType: ScanType,
                internalScanType: InternalScanType,
                bean: TypedScanResult?,
                extras: Bundle?
            ) {
                // The first when only handles synchronisation. The second when decides what the
                // caller receives. Because this one runs first, a MEDIA, LOG or DUPLICATE finish
                // opens the latch even though the caller never sees that finish.
                when(internalScanType) {
                   InternalScanType.FULL_SCAN -> {
                        // For example, if FULL_SCAN finishes 2,500 ms after startedAt, the wait is
                        // 7,000 − 2,500 = 4,500 ms. If it finishes at 8,000 ms, the delta is not
                        // below 7,000 and no wait happens.
                        var realtime = SystemClock.elapsedRealtime()
                        val deltaTime = realtime - startedAt
                        // 全盘扫描至少等待 7 秒，或直到媒体/日志/重复文件扫描完成
                        if (deltaTime < 7 * 1000L) {
                            realtime = 7 * 1000L - deltaTime
                            try {
                                // The wait blocks the thread that delivered the FULL_SCAN finish.
                                // It ends early when the latch opens. An interrupt is swallowed
                                // and the merge below still runs.
                                latch.await(realtime, TimeUnit.MILLISECONDS)
                            } catch (ee: InterruptedException) {
                            }
                        }
                    }
                    // MEDIA, LOG and DUPLICATE each count down the same single-count latch, so
                    // whichever finishes first releases a waiting FULL_SCAN.
                    InternalScanType.MEDIA -> latch.countDown()
                    InternalScanType.LOG -> latch.countDown()                       // 日志文件
                    InternalScanType.DUPLICATE -> latch.countDown()                 // 重复文件
                    else->{}
                }

                // The second when sets what the caller receives. FULL_SCAN ignores the incoming
                // bean and sends fifteen reports, each tagged FULL_SCAN and carrying a different
                // numbered result. The listed single types pass through unchanged, and every other
                // type is not forwarded.
                when (internalScanType){
                    InternalScanType.FULL_SCAN -> {
                        // Each numbered block follows the same pattern. It takes the cached result
                        // for that number, or a new empty result with that number if none is
                        // cached. It adds queue items whose path is not already present,
                        // recomputes totalSize from the full item list, and reports the result.
                        var result103: TypedScanResult? = ScanResultCache.INSTANCE.get(103)
                        if (result103 == null) {
                            result103 = TypedScanResult(103)
                        }
                        // 去重
                        val list: MutableList<ScanItem> = ArrayList(result103.items)
                        // Each queue item is checked only against the snapshot copied before this
                        // loop, so queue items are not compared with each other. With cached paths
                        // /a and /b and a queue holding /b and /c, only /c is added, leaving /a,
                        // /b and /c.
                        for (item in StorageCaches.itemQueue1) {
                            var isFalg: Boolean = false
                            for (item1 in list) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result103.items.add(item)
                            }
                        }
                        // The total is recomputed from every item after the merge, not adjusted by
                        // the sizes of the added items, so it always matches the final list.
                        result103.totalSize = ScanTaskUtils.totalSize(result103.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result103,
                            extras
                        )

                        // The same merge pattern applies to 125 with itemQueue2, and below that to
                        // 126 with itemQueue3 and 101 with itemQueue13. Queue numbers do not
                        // follow result numbers, so check these pairings when changing either.
                        var result125: TypedScanResult? = ScanResultCache.INSTANCE.get(125)
                        if (result125 == null) {
                            result125 = TypedScanResult(125)
                        }
                        // 去重
                        val list2: MutableList<ScanItem> = ArrayList(result125.items)
                        for (item in StorageCaches.itemQueue2) {
                            var isFalg: Boolean = false
                            for (item1 in list2) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result125.items.add(item)
                            }
                        }
                        result125.totalSize = ScanTaskUtils.totalSize(result125.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result125,
                            extras
                        )

                        var result126: TypedScanResult? = ScanResultCache.INSTANCE.get(126)
                        if (result126 == null) {
                            result126 = TypedScanResult(126)
                        }
                        // 去重
                        val list3: MutableList<ScanItem> = ArrayList(result126.items)
                        for (item in StorageCaches.itemQueue3) {
                            var isFalg: Boolean = false
                            for (item1 in list3) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result126.items.add(item)
                            }
                        }
                        result126.totalSize = ScanTaskUtils.totalSize(result126.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result126,
                            extras
                        )

                        var result101: TypedScanResult? = ScanResultCache.INSTANCE.get(101)
                        if (result101 == null) {
                            result101 = TypedScanResult(101)
                        }
                        // 去重
                        val list4: MutableList<ScanItem> = ArrayList(result101.items)
                        for (item in StorageCaches.itemQueue13) {
                            var isFalg: Boolean = false
                            for (item1 in list4) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result101.items.add(item)
                            }
                        }
                        result101.totalSize = ScanTaskUtils.totalSize(result101.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result101,
                            extras
                        )

                        // Result 124 merges itemQueue9. This number is not among those checked to
                        // decide whether the cache is complete.
                        var result124 = ScanResultCache.INSTANCE.get(124)
                        if (result124 == null) {
                            result124 = TypedScanResult(124)
                        }
                        // 去重
                        val list5: MutableList<ScanItem> = ArrayList(result124.items)
                        for (item in StorageCaches.itemQueue9) {
                            var isFalg: Boolean = false
                            for (item1 in list5) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result124.items.add(item)
                            }
                        }
                        result124.totalSize = ScanTaskUtils.totalSize(result124.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result124,
                            extras
                        )

                        // Result 110 merges itemQueue4. Each check compares every queue item with
                        // every snapshot item, so 200 queue items against 1,000 cached items costs
                        // 200,000 path comparisons.
                        var result110: TypedScanResult? = ScanResultCache.INSTANCE.get(110)
                        if (result110 == null) {
                            result110 = TypedScanResult(110)
                        }
                        // 去重
                        val list8: MutableList<ScanItem> = ArrayList(result110.items)
                        for (item in StorageCaches.itemQueue4){
                            var isFalg: Boolean = false
                            for (item1 in list8) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result110.items.add(item)
                            }
                        }
                        result110.totalSize = ScanTaskUtils.totalSize(result110.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result110,
                            extras
                        )

                        // Result 105 merges itemQueue14. After the null check above, the local is
                        // known to be non-null, so the safe calls in this block always run their
                        // target.
                        var result105 = ScanResultCache.INSTANCE.get(105)
                        if (result105 == null) {
                            result105 = TypedScanResult(105)
                        }
                        // 去重
                        val list9: MutableList<ScanItem> = ArrayList(result105?.items)
                        for (item in StorageCaches.itemQueue14){
                            var isFalg: Boolean = false
                            for (item1 in list9) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result105?.items?.add(item)
                            }
                        }
                        result105.totalSize = ScanTaskUtils.totalSize(result105?.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result105,
                            extras
                        )

                        // From here, 111, 112, 113, 115, 118, 119 and 122 merge itemQueue5, 6, 7,
                        // 8, 10, 11 and 12 in that order. Of these, only 119 is part of the
                        // cache-completeness check.
                        var result111 = ScanResultCache.INSTANCE.get(111)
                        if (result111 == null) {
                            result111 = TypedScanResult(111)
                        }
                        // 去重
                        val list10: MutableList<ScanItem> = ArrayList(result111?.items)
                        for (item in StorageCaches.itemQueue5){
                            var isFalg: Boolean = false
                            for (item1 in list10) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result111?.items?.add(item)
                            }
                        }
                        result111.totalSize = ScanTaskUtils.totalSize(result111?.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result111,
                            extras
                        )

                        var result112 = ScanResultCache.INSTANCE.get(112)
                        if (result112 == null) {
                            result112 = TypedScanResult(112)
                        }
                        // 去重
                        val list11: MutableList<ScanItem> = ArrayList(result112?.items)
                        for (item in StorageCaches.itemQueue6){
                            var isFalg: Boolean = false
                            for (item1 in list11) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result112?.items?.add(item)
                            }
                        }
                        result112.totalSize = ScanTaskUtils.totalSize(result112?.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result112,
                            extras
                        )

                        var result113 = ScanResultCache.INSTANCE.get(113)
                        if (result113 == null) {
                            result113 = TypedScanResult(113)
                        }
                        // 去重
                        val list11113: MutableList<ScanItem> =
                            ArrayList(result113?.items)
                        for (item in StorageCaches.itemQueue7){
                            var isFalg: Boolean = false
                            for (item1 in list11113) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result113?.items?.add(item)
                            }
                        }
                        result113.totalSize = ScanTaskUtils.totalSize(result113?.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result113,
                            extras
                        )

                        var result115 = ScanResultCache.INSTANCE.get(115)
                        if (result115 == null) {
                            result115 = TypedScanResult(115)
                        }
                        // 去重
                        val list12: MutableList<ScanItem> = ArrayList(result115?.items)
                        for (item in StorageCaches.itemQueue8){
                            var isFalg: Boolean = false
                            for (item1 in list12) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result115?.items?.add(item)
                            }
                        }
                        result115.totalSize = ScanTaskUtils.totalSize(result115?.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result115,
                            extras
                        )

                        var result118 = ScanResultCache.INSTANCE.get(118)
                        if (result118 == null) {
                            result118 = TypedScanResult(118)
                        }
                        // 去重
                        val list15: MutableList<ScanItem> = ArrayList(result118?.items)
                        for (item in StorageCaches.itemQueue10){
                            var isFalg: Boolean = false
                            for (item1 in list15) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result118?.items?.add(item)
                            }
                        }
                        result118.totalSize = ScanTaskUtils.totalSize(result118?.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result118,
                            extras
                        )

                        var result119 = ScanResultCache.INSTANCE.get(119)
                        if (result119 == null) {
                            result119 = TypedScanResult(119)
                        }
                        // 去重
                        val list151: MutableList<ScanItem> = ArrayList(result119?.items)
                        for (item in StorageCaches.itemQueue11){
                            var isFalg: Boolean = false
                            for (item1 in list151) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result119?.items?.add(item)
                            }
                        }
                        result119.totalSize = ScanTaskUtils.totalSize(result119?.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result119,
                            extras
                        )

                        var result122 = ScanResultCache.INSTANCE.get(122)
                        if (result122 == null) {
                            result122 = TypedScanResult(122)
                        }
                        // 去重
                        val list16: MutableList<ScanItem> = ArrayList(result122?.items)
                        for (item in StorageCaches.itemQueue12){
                            var isFalg: Boolean = false
                            for (item1 in list16) {
                                if (item.path == item1.path) {
                                    isFalg = true
                                }
                            }
                            if (!isFalg) {
                                result122?.items?.add(item)
                            }
                        }
                        result122.totalSize = ScanTaskUtils.totalSize(result122?.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result122,
                            extras
                        )

                        // Result 127 is built differently from the others. It copies the whole
                        // StorageCaches.sizeIndex map into itemsByKey, where an existing key is
                        // overwritten rather than skipped. Its totalSize is still taken from the
                        // items list, not from the map.
                        var result127: TypedScanResult? = ScanResultCache.INSTANCE.get(127)
                        if (result127 == null) {
                            result127 = TypedScanResult(127)
                        }
                        result127.itemsByKey.putAll(StorageCaches.sizeIndex)
                        result127.totalSize = ScanTaskUtils.totalSize(result127.items)
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            result127,
                            extras
                        )
                        // Every queue and sizeIndex has already been copied into a result above,
                        // so clearing the shared storage caches here cannot lose data that has not
                        // been reported. Moving this line earlier would empty the queues before
                        // they are merged.
                        StorageCaches.INSTANCE.clear()
                        // Battery processing is skipped for duplicate-file scans. For other scans
                        // it needs a context, and the !! throws if ScanEngine.context is null.
                        if(scanType != ScanType.DUPLICATE_FILE)
                            // The merged 127 result goes to the duplicate finder after the caller
                            // has already received it, so any changes that call makes arrive after
                            // that report.
                            BatteryTask.INSTANCE.findDuplicates(ScanEngine.context!!, result127)
                    }
                    // MORE, MEMORY, SDCARD_CACHE, SYSTEM_GARBAGE, RESIDUAL, ADV and SYSTEM_CACHE
                    // pass the engine's own result and extras through with nothing added.
                    InternalScanType.MORE -> {
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            bean,
                            extras
                        )
                    }
                    InternalScanType.MEMORY -> {
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            bean,
                            extras
                        )
                    }

                    InternalScanType.SDCARD_CACHE -> {
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            bean,
                            extras
                        )
                    }

                    InternalScanType.SYSTEM_GARBAGE -> {
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            bean,
                            extras
                        )
                    }
                    // RESIDUAL arrives here through the residual callback, which forwards first
                    // and only then decides whether to start the system-garbage scan.
                    InternalScanType.RESIDUAL -> {          // 残留文件
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            bean,
                            extras
                        )
                    }
                    InternalScanType.ADV -> {
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            bean,
                            extras
                        )
                    }
                    InternalScanType.SYSTEM_CACHE -> {      // 系统缓存
                        callback.onScanFinished(
                            scanType,
                            internalScanType,
                            bean,
                            extras
                        )
                    }
                    else->{}
                }
            }
        }
        // Used only for the residual service. It chains the system-garbage scan after the residual
        // finish, so system garbage never starts before residual files have been reported.
        val callback2 = object : ScanCallback(){
            override fun onScanning(
                scanType: ScanType,
                internalScanType: InternalScanType,
                progress: Int,
                scanPath: String,
                size: Long,
                extras: Bundle?
            ) {
                thisCallback.onScanning(scanType, internalScanType, progress, scanPath, size, extras)
            }
            override fun onScanFinished(
                scanType: ScanType,
                internalScanType: InternalScanType,
                bean: TypedScanResult?,
                extras: Bundle?
            ) {
                // The residual finish is forwarded before the next step, so the caller sees
                // RESIDUAL before any SYSTEM_GARBAGE report.
                thisCallback.onScanFinished(
                    scanType,
                    internalScanType,
                    bean,
                    extras
                )
                // The system-garbage scan reports through the main wrapper, not through this
                // callback, so its own finish does not start a scan again.
                if(!stopped){
                    AccelSampler.systemGarbageService().scan(
                        scanType,
                        thisCallback
                    )
                } else {
                    // After a cancel, the caller still gets a SYSTEM_GARBAGE finish. It carries
                    // result 123 from the cache when that result has items, marked with the
                    // from-cache bundle.
                    val result123: TypedScanResult? = ScanResultCache.INSTANCE.get(123)
                    if (result123 != null && !result123.items.isEmpty()){
                        thisCallback.onScanFinished(
                            scanType,
                            InternalScanType.SYSTEM_GARBAGE,
                            result123,
                            JunkBundles.INSTANCE.fromCache(true),
                        )
                    } else {
                        // With no cached 123, or an empty one, an empty result numbered 123 is
                        // sent with null extras, so the caller is not left waiting for this type.
                        thisCallback.onScanFinished(
                            scanType,
                            InternalScanType.SYSTEM_GARBAGE,
                            TypedScanResult(123),
                            null,
                        )
                    }
                }
            }
        }
        // Reset before any engine starts, so a cancel from an earlier run does not stop this run's
        // residual-to-system-garbage chain.
        this.stopped = false
        // A new latch is needed because a CountDownLatch cannot be reset. An open latch from the
        // previous run would let FULL_SCAN skip its wait.
        latch = CountDownLatch(1)

        var allCached = false
        val cached103: TypedScanResult? = ScanResultCache.INSTANCE.get(103)
        val cached125: TypedScanResult? = ScanResultCache.INSTANCE.get(125)
        val cached126: TypedScanResult? = ScanResultCache.INSTANCE.get(126)
        val cached101: TypedScanResult? = ScanResultCache.INSTANCE.get(101)

        val cached110: TypedScanResult? = ScanResultCache.INSTANCE.get(110)

        val cached119: TypedScanResult? = ScanResultCache.INSTANCE.get(119)
        val cached127: TypedScanResult? = ScanResultCache.INSTANCE.get(127)
        val cached105: TypedScanResult? = ScanResultCache.INSTANCE.get(105)

        // The deep-scan level that every cached result must reach. A result whose limit is below
        // it counts as too shallow, and the full-storage scan runs again.
        val threshold = ScanEngine.config.deepScanFileLevel
        // 所有缓存结果都存在且未过期时直接使用缓存
        if (
            (
                cached103 != null &&
                cached125 != null &&
                cached126 != null &&
                cached101 != null &&
                cached110 != null &&
                cached119 != null &&
                cached127 != null &&
                cached105 != null
            ) &&
            (
                (
                    threshold <= cached103.limit &&
                    threshold <= cached125.limit &&
                    threshold <= cached126.limit &&
                    threshold <= cached101.limit &&
                    threshold <= cached110.limit &&
                    threshold <= cached119.limit &&
                    threshold <= cached127.limit &&
                    threshold <= cached105.limit
                )
            )
        ) {
            // For example, with a threshold of 3 and all eight limits at 5, the cache is used. If
            // one limit is 2, or any of the eight results is null, a full rescan runs. Only these
            // eight numbers are checked, while the merge reports fifteen.
            allCached = true
        }
        // The 7 s window is measured from here, on the monotonic elapsedRealtime clock, before
        // any engine or the cached report starts.
        startedAt = SystemClock.elapsedRealtime()
        // Exactly one source delivers the FULL_SCAN finish. It is either the full-storage scanner
        // or the cached shortcut below, never both.
        if (!allCached) {
            // The full-storage scanner reports through the wrapper, so its FULL_SCAN finish goes
            // through the wait and the queue merge like the cached path.
            AccelSampler.scanManagerService().scan(
                scanType,
                thisCallback
            )
        }else{
            // The cached path calls the FULL_SCAN branch directly. That branch can block for up to
            // seven seconds on the latch, so it is run on an IO coroutine to let scan() return and
            // the listener engines below start without waiting.
            AppScopeHolder.scope().launch(Dispatchers.IO) {
                // A null bean is acceptable here because the FULL_SCAN branch never reads bean; it
                // rebuilds every result from the cache and the storage queues.
                thisCallback.onScanFinished(
                    scanType,
                    InternalScanType.FULL_SCAN,
                    null,
                    JunkBundles.INSTANCE.fromCache(true))
            }
        }
        // The listener engines start after the FULL_SCAN source, on whatever thread scan() was
        // called from. Their MEDIA, LOG or DUPLICATE finishes are what can cut the seven-second
        // wait short.
        for(item in listeners){
            item.scan(scanType, thisCallback)
        }
        // The residual service is started last, with the chaining callback rather than the plain
        // wrapper.
        AccelSampler.residualService().scan(
            scanType,
            callback2
        )
    }

    /**
     * Stops the engines in the same groups scan() starts them, and sets stopped first, so a
     * residual finish that arrives during cancellation sends cached system-garbage data instead of
     * starting a new scan.
     */
    override fun cancel(scanType: ScanType) {
        this.stopped = true
        // The latch is not counted down here, so a FULL_SCAN finish that is already waiting keeps
        // waiting out its window or a MEDIA, LOG or DUPLICATE finish.
        for(item in listeners){
            item.cancel(scanType)
        }
        AccelSampler.scanManagerService().cancel(scanType)
        // The system-garbage service is cancelled even if it was never started because the
        // residual scan has not finished yet.
        AccelSampler.systemGarbageService().cancel(scanType)
        AccelSampler.residualService().cancel(scanType)
    }

}

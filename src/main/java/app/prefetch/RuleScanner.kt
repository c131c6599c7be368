/*
 * Scans storage volumes for cache files that belong to a list of packages and reports one category
 * of the result, chosen by tab, through a ScanCallback. scanPackages and scanPackage first check
 * that at least one package is internal or installed, then pass the work to scan, which runs on an
 * IO coroutine. When deepScan is set, scan also prepares the shared engine instance and starts a
 * ScanThread next to the volume walk. cancel stops the held engine and the volume scanner.
 */
package app.prefetch

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.cache.CacheGroups
import app.category.CacheScanEngine
import app.category.ScanThread
import app.clean2.AppLabelCache
import app.clean2.AppScopeHolder
import app.clean2.PermissionUtils
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.storage2.ScanItem
import app.storage2.StorageVolumes
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.clean.ScanEngine
import sdk.clean.api.ScanType
import java.util.concurrent.atomic.AtomicBoolean

class RuleScanner(private val deepScan: Boolean) {
    private val cancelled = AtomicBoolean(false)
    private var job: Job? = null
    /**
     * Set by scanPackages before each scan and read by cancel; a scan started directly through
     * scan with its own engine does not set it.
     */
    var cacheEngine: CacheScanEngine? = null
    /**
     * Written with its full package name so it stays distinct from the imported CacheScanEngine
     * used for query and cacheEngine.
     */
    private val scanEngine = app.prefetch.CacheScanEngine(deepScan)

    /** 按包名列表扫描缓存 */
    fun scanPackages(context: Context, packages: Array<String>, scanType: ScanType, callback: ScanCallback, tab: Int) {
        // 无数据时不执行扫描/计算
        var hasCache = false
        for (pkg in packages) {
            if (AppLabelCache.helper.isInternal(pkg) || AppLabelCache.helper.isInstalled(context, pkg)) {
                // A single internal or installed package is enough to go on. With an empty array
                // the loop never runs, so the zero-size result below is reported.
                hasCache = true
            }
        }
        if (!hasCache) {
            callback.onScanFinished(scanType, InternalScanType.SDCARD_CACHE, TypedScanResult(tab).also { it.totalSize = 0 }, null)
            return
        }
        val engine = CacheScanEngine(context).also { cacheEngine = it }
        scan(packages.toList(), engine, scanType, callback, tab)
    }

    /** 按包名扫描缓存 */
    fun scanPackage(context: Context, pkg: String, scanType: ScanType, callback: ScanCallback, tab: Int) {
        scanPackages(context, arrayOf(pkg), scanType, callback, tab)
    }

    /** 按包名列表扫描缓存(从外部传入 CacheScanEngine) */
    fun scan(pkgs: List<String>, query: CacheScanEngine, scanType: ScanType, callback: ScanCallback, tab: Int) {
        // While an earlier scan is still active, a new call returns without ever calling the
        // callback.
        if (job?.isActive == true) return
        cancelled.set(false)
        if (pkgs.isEmpty()) {
            callback.onScanFinished(scanType, InternalScanType.SDCARD_CACHE, TypedScanResult(tab).also { it.totalSize = 0 }, null)
            return
        }

        job = AppScopeHolder.scope().launch(Dispatchers.IO) {
            // With no context the coroutine ends here, and the callback is never called.
            val context = ScanEngine.context ?: return@launch
            val storageVolumes = StorageVolumes.provider.getAllVolumes(context)

            // Flags on the shared instance are set before the ScanThread starts. The volume walk
            // below does not wait for that thread.
            if (deepScan) {
                val cacheEngine = CacheScanEngine.getInstance(context)
                cacheEngine.lastQueryTime = SystemClock.elapsedRealtime()
                cacheEngine.dataLock.active = true
                cacheEngine.dataReady = false
                cacheEngine.waitNeeded = true
                cacheEngine.localPending = true
                cacheEngine.stopped = false
                if (CacheScanEngine.DEBUG) Log.i("CacheScanEngine", "startQuery:pkgs:${pkgs.size}")
                ScanThread(cacheEngine, "query-rule", pkgs).start()
            }

            delay(0)
            var cacheResult: CacheGroups? = null
            // If no volumes are available, cacheResult stays null and a zero-size result is
            // reported.
            if (storageVolumes != null) {
                scanEngine.cancelled = false
                cacheResult = CacheGroups().also { result ->
                    val apps = ArrayList<ScanItem>()
                    result.all = apps
                    for (vol in storageVolumes) {
                        if (scanEngine.cancelled) break
                        // 只扫描类型为 1 的卷，仅有一个卷时直接扫描
                        if (vol.storageType == 1 || storageVolumes.size == 1) {
                            val r = scanEngine.scan(vol, context, query, pkgs, callback, scanType)
                            if (r != null) {
                                // all keeps items from every scanned volume, while the category
                                // lists below are replaced by those of the last volume that
                                // returned a result.
                                apps.addAll(r.all!!)
                                result.facebook = r.facebook
                                result.whatsapp = r.whatsapp
                                result.tencentMm = r.tencentMm
                                result.qq = r.qq
                                result.systemGarbage = r.systemGarbage
                                result.line = r.line
                                result.kakao = r.kakao
                                result.telegram = r.telegram
                                result.viber = r.viber
                                result.tiktok = r.tiktok
                                result.youtube = r.youtube
                            }
                        }
                    }
                }
            }

            delay(0)
            val typed = TypedScanResult(tab)
            // 按 tab 取对应类别的结果
            val items: List<ScanItem>? = when (tab) {
                102 -> cacheResult?.all
                123 -> cacheResult?.systemGarbage
                117 -> cacheResult?.facebook
                116 -> cacheResult?.whatsapp
                120 -> cacheResult?.tencentMm
                121 -> cacheResult?.qq
                128 -> cacheResult?.line
                129 -> cacheResult?.kakao
                130 -> cacheResult?.telegram
                131 -> cacheResult?.viber
                132 -> cacheResult?.tiktok
                136 -> cacheResult?.youtube
                else -> null
            }
            items?.let { typed.items.addAll(it) }
            SystemClock.elapsedRealtime()
            // The total is the sum of the sizes of the chosen items.
            typed.totalSize += PermissionUtils.FileCleaner.sumItemSizes(typed.items)
            delay(0)
            callback.onScanFinished(scanType, InternalScanType.SDCARD_CACHE, typed, null)
        }
    }

    fun cancel() {
        // Marks the engine held in cacheEngine as stopped, if there is one, and cancels the volume
        // scanner, which the loop above checks before each volume.
        cancelled.set(true)
        cacheEngine?.stopped = true
        scanEngine.cancel()
    }
}

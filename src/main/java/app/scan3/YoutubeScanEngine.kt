/*
 * Answers scans of the com.google.android.youtube package from cache key 136 when that entry holds
 * items, and otherwise by a rule scan of the package. A cache hit is reported once on an IO
 * coroutine as SDCARD_CACHE with a from-cache bundle. A miss hands a forwarding wrapper to the
 * single ruleScanner. Every scanType shares that scanner, so cancel stops whichever scan is
 * running.
 */
package app.scan3

import android.os.Bundle
import app.clean2.AppScopeHolder
import app.prefetch.RuleScanner
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.clean.ScanEngine
import sdk.clean.api.ScanType
import app.clean.model.JunkBundles

object YoutubeScanEngine : AudioScanService {


    private val ruleScanner = RuleScanner(deepScan = false)

    override fun scan(scanType: ScanType, callback: ScanCallback) {
        // Passes progress and the final result straight through to the caller's callback.
        val wrapper = object : ScanCallback() {
            override fun onScanning(scanType: ScanType, internalScanType: InternalScanType, count: Int, scanPath: String, size: Long, bundle: Bundle?) {
                callback.onScanning(scanType, internalScanType, count, scanPath, size, bundle)
            }
            override fun onScanFinished(scanType: ScanType, internalScanType: InternalScanType, result: TypedScanResult?, bundle: Bundle?) {
                callback.onScanFinished(scanType, internalScanType, result, bundle)
            }
        }
        // 1. 命中缓存
        val cache = ScanResultCache.INSTANCE.get(136)
        // A null entry or an empty item list both fall through to a new scan.
        if (cache != null && cache.items.isNotEmpty()) {
            AppScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onScanFinished(
                    scanType,
                    InternalScanType.SDCARD_CACHE,
                    cache,
                    JunkBundles.INSTANCE.fromCache(true)
                )
            }
            return
        }

        // With no context, scan returns silently and no callback ever fires.
        val context = ScanEngine.context ?: return
        // The same number, 136, serves as the cache key above and as the tab given to the scanner.
        ruleScanner.scanPackage(context, "com.google.android.youtube", scanType, wrapper, tab = 136)
    }

    override fun cancel(scanType: ScanType) {
        ruleScanner.cancel()
    }
}

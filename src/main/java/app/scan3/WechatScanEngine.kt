/*
 * Answers scans of the com.tencent.mm package, either from a cached result or by running a rule
 * scanner over that package. scan first looks up key 120 in ScanResultCache. A non-empty hit is
 * delivered on an IO coroutine and no scan starts. Otherwise the single ruleScanner runs with a
 * wrapper that passes progress and results on to the caller. cancel stops that one scanner,
 * whatever scanType it is given.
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

object WechatScanEngine : AudioScanService {
    private val ruleScanner = RuleScanner(deepScan = false)
    
    override fun scan(scanType: ScanType, callback: ScanCallback) {
        // Forwards each event with its arguments unchanged.
        val wrapper = object : ScanCallback() {
            override fun onScanning(scanType: ScanType, internalScanType: InternalScanType, count: Int, scanPath: String, size: Long, bundle: Bundle?) {
                callback.onScanning(scanType, internalScanType, count, scanPath, size, bundle)
            }
            override fun onScanFinished(scanType: ScanType, internalScanType: InternalScanType, result: TypedScanResult?, bundle: Bundle?) {
                callback.onScanFinished(scanType, internalScanType, result, bundle)
            }
        }

        // 1. 命中缓存
        val cache = ScanResultCache.INSTANCE.get(120)
        // A cached result with no items counts as a miss and leads to a fresh scan.
        if (cache != null && cache.items.isNotEmpty()) {
            // The caller receives the cached result on an IO thread, after scan has already
            // returned.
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

        // 2. 执行扫描
        val context = ScanEngine.context ?: return
        // Runs only on a cache miss with a context present. A null context ends scan with no
        // callback at all.
        ruleScanner.scanPackage(context, "com.tencent.mm", scanType, wrapper, tab = 120)
    }

    override fun cancel(scanType: ScanType) {
        ruleScanner.cancel()
    }
}

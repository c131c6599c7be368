/*
 * Scans the cache of two TikTok package names for a caller. It reuses a cached result under key
 * 132 if that result holds any items, and otherwise runs one shallow rule scan across both
 * packages. Hits are reported from an IO coroutine with a from-cache bundle. Fresh scans forward
 * the scanner's progress and completion events to the caller's callback as they arrive. Cancel
 * ignores its scan type and stops the single shared scanner.
 */
package app.scan3

import android.os.Bundle
import app.clean.ScanEngine
import app.clean.model.JunkBundles
import app.clean2.AppScopeHolder
import app.prefetch.RuleScanner
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import sdk.clean.api.ScanType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * TikTok 扫描引擎
 */
object TiktokScanEngine : AudioScanService {
    /**
     * Shared by all scan calls on this singleton, so a second scan and any cancel act on the same
     * instance.
     */
    private val ruleScanner = RuleScanner(deepScan = false)

    /**
     * 执行 TikTok 缓存扫描动作
     */
    override fun scan(scanType: ScanType, callback: ScanCallback) {
        val cachedResult = ScanResultCache.INSTANCE.get(132)
        // An empty item list sends the call on to a fresh scan instead of reporting the cached
        // result.
        if (cachedResult != null && cachedResult.items.isNotEmpty()) {
            // On a hit, onComplete arrives on an IO thread after scan has returned, and no
            // onProgress calls come before it.
            AppScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onScanFinished(
                    scanType,
                    InternalScanType.SDCARD_CACHE,
                    cachedResult,
                    JunkBundles.INSTANCE.fromCache(true)
                )
            }
            return
        }

        // A missing context ends the call with no callback at all.
        val targetContext = ScanEngine.context ?: return
        // 按包名列表进行规则匹配，结果转交给传入的回调
        val helper = ruleScanner
        val packages = arrayOf("com.ss.android.ugc.trill", "com.zhiliaoapp.musically")
        helper.scanPackages(
            targetContext,
            packages,
            scanType,
            object : ScanCallback() {
                override fun onScanning(
                    scanType: ScanType,
                    internalScanType: InternalScanType,
                    count: Int,
                    scanPath: String,
                    size: Long,
                    bundle: Bundle?
                ) {
                    callback.onScanning(scanType, internalScanType, count, scanPath, size, bundle)
                }

                override fun onScanFinished(
                    scanType: ScanType,
                    internalScanType: InternalScanType,
                    result: TypedScanResult,
                    bundle: Bundle?
                ) {
                    callback.onScanFinished(scanType, internalScanType, result, bundle)
                }
            },
            132
        )
    }

    /**
     * 停止 TikTok 的缓存扫描动作
     */
    override fun cancel(scanType: ScanType) {
        ruleScanner.cancel()
    }
}

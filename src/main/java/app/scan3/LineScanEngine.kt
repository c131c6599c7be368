/*
 * Scans a fixed app package for junk, or hands back a result already held in ScanResultCache. scan
 * tries the cache under 128 first. On a miss it runs the shared RuleScanner, whose progress and
 * finish events are relayed unchanged to the caller. A cached hit is always reported as
 * SDCARD_CACHE with the caller's scanType. cancel stops that shared scanner.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sdk.clean.api.ScanType

object LineScanEngine : AudioScanService {

    /**
     * A single scanner lives in this object, so overlapping scans and cancel calls all share its
     * state.
     */
    @JvmField
    val scanner = RuleScanner(false)

    override fun scan(scanType: ScanType, callback: ScanCallback) {
        // Forwards the scanner's results to the caller
        val wrappedCallback = object : ScanCallback() {
            override fun onScanning(
                scanType2: ScanType,
                internalScanType: InternalScanType,
                count: Int,
                scanPath: String,
                totalSize: Long,
                pkgInfo: Bundle?
            ) {
                callback.onScanning(scanType2, internalScanType, count, scanPath, totalSize, pkgInfo)
            }

            override fun onScanFinished(
                scanType2: ScanType,
                internalScanType: InternalScanType,
                cache: TypedScanResult?,
                pkgInfo: Bundle?
            ) {
                callback.onScanFinished(scanType2, internalScanType, cache, pkgInfo)
            }
        }

        // 128 serves both as the cache key here and as the last argument to scanPackage below.
        // Those two places must stay in step.
        val cache = ScanResultCache.INSTANCE.get(128)
        if (cache != null && cache.items.isNotEmpty()) {
            // A non-empty cached result skips the scan. The caller gets it later on an IO thread,
            // after scan has returned.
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

        // If no context is set, scan returns without scanning, and neither callback method is ever
        // called.
        val ctx = ScanEngine.context ?: return
        scanner.scanPackage(
            ctx,
            "jp.naver.line.android",
            scanType,
            wrappedCallback,
            128
        )
    }

    /**
     * The scanType argument is not used, so this stops whatever the shared scanner is running.
     */
    override fun cancel(scanType: ScanType) {
        scanner.cancel()
    }
}

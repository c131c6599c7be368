/*
 * Scans a single app package for junk and answers through a ScanCallback. A non-empty
 * ScanResultCache entry under a fixed key is replayed and no scan runs. Otherwise the object's one
 * RuleScanner scans the package and forwards each event as it is.
 */
package app.scan3

import android.os.Bundle
import app.clean.ScanEngine
import app.clean2.AppScopeHolder
import app.prefetch.RuleScanner
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import app.clean.model.JunkBundles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sdk.clean.api.ScanType

object ViberScanEngine : AudioScanService {

    /**
     * Shared by all scan calls on this object, so cancel affects whichever scan holds it.
     */
    private val scanner = RuleScanner(false)

    override fun scan(scanType: ScanType, callback: ScanCallback) {
        val pkg = "com.viber.voip"
        val cacheType = 131

        // Replay cached results when there are any
        val cached = ScanResultCache.INSTANCE.get(cacheType)
        // Empty or missing cache entries lead to a real scan. A hit is delivered with mode
        // SDCARD_CACHE and a bundle from JunkBundles.
        if (cached != null && cached.items.isNotEmpty()) {
            // Replay runs on IO, so the callback fires after scan has returned.
            AppScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onScanFinished(scanType, InternalScanType.SDCARD_CACHE, cached, JunkBundles.INSTANCE.fromCache(true))
            }
            return
        }

        // A missing context ends the call silently, and neither onScanning nor onScanFinished is
        // called.
        val context = ScanEngine.context ?: return
        scanner.scanPackage(context, pkg, scanType, object : ScanCallback() {
            override fun onScanning(
                scanType: ScanType,
                scanMode: InternalScanType,
                progress: Int,
                path: String,
                size: Long,
                extras: Bundle?
            ) {
                callback.onScanning(scanType, scanMode, progress, path, size, extras)
            }

            override fun onScanFinished(
                scanType: ScanType,
                scanMode: InternalScanType,
                result: TypedScanResult?,
                extras: Bundle?
            ) {
                callback.onScanFinished(scanType, scanMode, result, extras)
            }
        }, cacheType)
    }

    /**
     * The scanType argument plays no part, so the shared scanner is cancelled regardless.
     */
    override fun cancel(scanType: ScanType) {
        scanner.cancel()
    }
}

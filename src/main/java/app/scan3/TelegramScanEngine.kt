/*
 * Scans the Telegram app's cache for a caller. It answers from a cached result under key 130 when
 * that result holds items, and otherwise runs a shallow rule scan of the "org.telegram.messenger"
 * package. Cached hits are delivered asynchronously from an IO coroutine, while fresh scans relay
 * every progress and completion event from the rule scanner to the caller's callback unchanged.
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

object TelegramScanEngine : AudioScanService {
    /**
     * One scanner instance backs every scan call on this singleton, so cancel stops whatever scan
     * is currently running on it, whatever scan type is passed.
     */
    private val ruleScanner = RuleScanner(deepScan = false)

    override fun scan(scanType: ScanType, callback: ScanCallback) {
        val cachedResult = ScanResultCache.INSTANCE.get(130)
        // A cached result with zero items counts as a miss and falls through to a fresh scan.
        if (cachedResult != null && cachedResult.items.isNotEmpty()) {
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

        // Without a context the method returns quietly, and the callback is never called.
        val targetContext = ScanEngine.context ?: return
        ruleScanner.scanPackage(
            targetContext,
            "org.telegram.messenger",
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
            130
        )
    }

    override fun cancel(scanType: ScanType) {
        ruleScanner.cancel()
    }
}

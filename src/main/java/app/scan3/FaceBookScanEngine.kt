package app.scan3

import android.os.Bundle
import app.clean.ScanEngine
import sdk.clean.api.ScanType
import app.clean.model.JunkBundles
import app.clean2.AppScopeHolder
import app.prefetch.RuleScanner
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FaceBookScanEngine : AudioScanService {
    private val ruleScanner = RuleScanner(deepScan = false)

    override fun scan(scanType: ScanType,callback: ScanCallback) {
        val delegate = object : ScanCallback(){
            override fun onScanning(
                scanType: ScanType,
                internalScanType: InternalScanType,
                completeCode: Int,
                scanPath: String,
                results: Long,
                params: Bundle?
            ) {
                callback.onScanning(scanType,internalScanType,completeCode,scanPath,results,params)
            }

            override fun onScanFinished(
                scanType: ScanType,
                internalScanType: InternalScanType,
                result: TypedScanResult?,
                params: Bundle?
            ) {
                callback.onScanFinished(scanType,internalScanType,result,params)
            }

        }

        // Reuse cached results for this rule when available
        val existing = ScanResultCache.INSTANCE.get(117)

        // A cached result with no items counts as a miss and falls through to a fresh scan. On a
        // hit only onTypedResult fires, from an IO coroutine after scan has returned, and
        // onScanFinished is never called.
        if (existing != null && existing.items.isNotEmpty()) {
            AppScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onScanFinished(scanType,
                    InternalScanType.SDCARD_CACHE,
                    existing,
                    JunkBundles.INSTANCE.fromCache(true))
            }
            return
        }

        // With no current context, scan returns without invoking any callback.
        val app = ScanEngine.context ?: return

        // Keep this rule id equal to the ScanResultCache key above.
        ruleScanner.scanPackage(app, "com.facebook.katana", scanType,delegate, 117)
    }

    /**
     * scanType is ignored; the single scanner held by this object is stopped.
     */
    override fun cancel(scanType: ScanType) {
        ruleScanner.cancel()
    }
}

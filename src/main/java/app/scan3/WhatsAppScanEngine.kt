/*
 * Scans for WhatsApp junk under rule 116. A cached result with items is replayed to the caller
 * through onScanFinished. Otherwise RuleScanner scans the package, and a delegate passes its
 * progress and finish events straight to the caller's callback. The single scanner held by the
 * object is what cancel stops, whatever scan type is passed.
 */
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

object WhatsAppScanEngine : AudioScanService {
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
        val existing = ScanResultCache.INSTANCE.get(116)
        // An empty cached result counts as a miss and triggers a fresh scan. A hit is reported
        // with SDCARD_CACHE from an IO coroutine, so it may arrive after scan returns.
        if (existing != null && existing.items.isNotEmpty()) {
            AppScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onScanFinished(scanType,
                    InternalScanType.SDCARD_CACHE,
                    existing,
                    JunkBundles.INSTANCE.fromCache(true))
            }
            return
        }
        // Without a context the method returns silently, and the caller gets no callback.
        val app = ScanEngine.context ?: return

        ruleScanner.scanPackage(app, "com.whatsapp",scanType, delegate, 116)
    }

    override fun cancel(scanType: ScanType) {
        ruleScanner.cancel()
    }
}

/*
 * Runs the document scan, handing a stored ScanResultCache entry straight back when present and
 * otherwise running AccelSampler on its own thread; cancel() only raises the shared cancelled
 * flag.
 */
package app.scan3

import app.clean.model.JunkBundles
import app.clean2.AppScopeHolder
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.storage2.ScanResultCache
import sdk.clean.api.ScanType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.concurrent.thread

object DocumentScanEngine : AudioScanService {
    @JvmField
    var cancelled = false

    override fun scan(scanType: ScanType, callback: ScanCallback) {
        // Cleared on every call, so a cancel() from an earlier scan does not carry over to this one.
        cancelled = false
        val mediaType = 119
        val cached = ScanResultCache.INSTANCE.get(mediaType)
        // Any non-null entry is used, even one with no items.
        if (cached == null) {
            thread(name = "scan-document", block = AccelSampler(callback, scanType))
        } else {
            // A cache hit is still delivered on an IO coroutine, so the callback runs off the
            // caller's thread.
            AppScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onScanFinished(scanType, InternalScanType.DOCUMENT, cached, JunkBundles.INSTANCE.fromCache(true))
            }
        }
    }

    override fun cancel(scanType: ScanType) {
        cancelled = true
    }
}

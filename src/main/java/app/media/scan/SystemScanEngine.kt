/*
 * Runs the system-cache scan behind the AudioScanService interface. It answers from
 * ScanResultCache when that holds a non-empty result, and otherwise starts one SystemCacheScanTask
 * on the IO dispatcher. scan() and cancel() coordinate only through the shared jobState, which
 * holds both the running Job and the flag that cancel() sets. The caller's callback is wrapped so
 * that cacheLoaded is cleared before each finish is forwarded.
 */
package app.media.scan

import android.os.Bundle
import android.os.SystemClock
import app.cache.scan.JobState
import app.cache.scan.SystemCacheScanTask
import app.clean.ScanEngine
import app.clean.model.JunkBundles
import app.clean2.AppScopeHolder
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.scan3.AudioScanService
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import sdk.clean.api.ScanType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SystemScanEngine : AudioScanService {
    @JvmField
    val jobState = JobState()

    @JvmField
    var cacheLoaded = false

    override fun scan(scanType: ScanType, callback: ScanCallback) {
        val wrappedCallback = object : ScanCallback() {
            override fun onScanning(scanType: ScanType, internalScanType: InternalScanType, count: Int, scanPath: String, totalSize: Long, bundle: Bundle?) {
                callback.onScanning(scanType, internalScanType, count, scanPath, totalSize, bundle)
            }

            override fun onScanFinished(scanType: ScanType, internalScanType: InternalScanType, result: TypedScanResult?, bundle: Bundle?) {
                // The flag is reset before forwarding, so the caller already sees cacheLoaded as
                // false inside its own onScanFinished.
                cacheLoaded = false
                callback.onScanFinished(scanType, internalScanType, result, bundle)
            }
        }

        val cached = ScanResultCache.INSTANCE.get(109)
        SystemClock.elapsedRealtime()

        // An empty cached result counts as a miss and falls through to a fresh scan.
        if (cached != null && cached.items.size > 0) {
            callback.onScanFinished(scanType, InternalScanType.SYSTEM_CACHE, cached, JunkBundles.INSTANCE.fromCache(true))
            return
        }

        // Without a context the call returns without invoking the callback at all.
        val ctx = ScanEngine.context ?: return
        // Only start a new scan when no previous one is still running
        if (jobState.job?.isActive != true) {
            // Clears the flag that cancel() sets before the new task receives the same jobState.
            jobState.running.set(false)
            jobState.job = AppScopeHolder.scope().launch(Dispatchers.IO) { SystemCacheScanTask(ctx, jobState, wrappedCallback, scanType).scan() }
        }
    }

    override fun cancel(scanType: ScanType) {
        jobState.running.set(true)
    }
}

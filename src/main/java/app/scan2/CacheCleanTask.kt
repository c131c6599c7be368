/*
 * Runs a media index walk as a cache scan on an IO coroutine and relays found items and completion
 * to a CleanListener. startScan clears stopped, sets running and bumps generation before
 * launching. When the walk completes, the callback reports stopped to the listener if it is a
 * ScanProgressReporter, then clears running, but only if no later start has bumped generation.
 * stopScan sets stopped and clears MediaScanner's scanning flag.
 */
package app.scan2

import android.os.Bundle
import android.os.SystemClock
import app.scan.util.ScanTaskUtils
import app.clean2.AppScopeHolder
import app.fileindex.MediaScanner
import app.registry2.InternalScanType
import app.registry2.ScanCallback
import app.fileindex.ScanCompleteListener
import app.registry2.ScanProgressReporter
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.clean.ScanEngine
import sdk.clean.api.CleanListener
import sdk.clean.api.ScanEventListener
import sdk.clean.api.ScanType
import app.clean.model.ScanItem

class CacheCleanTask : ScanControl {
    /**
     * Any scanType gets the same answer: whether this task's walk is running.
     */
    override fun isScanning(scanType: ScanType): Boolean = running

    override fun saveCleanRules(items: ArrayList<ScanItem>?, listener: ScanEventListener?) {
        ScanTaskUtils.setScanListener(this, listener)
    }

    override fun startScan(scanType: ScanType, listener: CleanListener?) {
        val callback = object : ScanCallback() {
            override fun onScanning(scanType: ScanType, internalScanType: InternalScanType, progress: Int, scanPath: String, itemCount: Long, bundle: Bundle?) {
                // A null bundle becomes an empty one, so the listener always gets a non-null
                // Bundle.
                listener?.onItemFound(scanType, scanPath, itemCount, bundle ?: Bundle())
            }
            override fun onScanFinished(scanType: ScanType, internalScanType: InternalScanType, result: TypedScanResult?, bundle: Bundle?) {
                (listener as? ScanProgressReporter)?.report(scanType, null, stopped)
                running = false
            }
        }
        stopped = false
        running = true
        // Captured per start to tell an earlier walk's completion apart.
        val gen = ++generation
        SystemClock.elapsedRealtime()
        AppScopeHolder.scope().launch(Dispatchers.IO) {
            // MediaScanner.scan walks only when its scanning flag is clear, and sets it itself while it walks.
            MediaScanner.scan(ScanEngine.context, object : ScanCompleteListener {
                override fun onResult(cancel: Boolean) {
                    // The cancel flag is not passed on; stopped carries that state.
                    // A walk superseded by a later start does not report.
                    if (gen != generation) return
                    // Always reports as the index scan type, whatever scanType startScan got, with
                    // no result.
                    callback.onScanFinished(ScanType.SDCARD_INDEX_SCAN, InternalScanType.FULL_SCAN, null, null)
                }
            })
        }
    }

    override fun stopScan(scanType: ScanType) {
        stopped = true
        MediaScanner.scanning = false
    }

    override fun setListener(listener: CleanListener?) {}

    @JvmField
    var running: Boolean = false
    @JvmField
    var stopped: Boolean = false
    @Volatile
    private var generation: Int = 0
}

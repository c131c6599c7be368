package app.clean

import app.clean.model.ScanItem
import app.scan2.ScanManager
import app.task.Task
import sdk.clean.api.CleanListener
import sdk.clean.api.ScanEventListener
import sdk.clean.api.ScanType

/**
 * The scanning half of ScanEngine: the members its callers reach as ScanEngine.INSTANCE.scan,
 * stop, removeListener, deleteItems, isScanning and getTask, over the scan manager of app.scan2.
 *
 * It stands apart from ScanEngine.kt only while the types it names (CleanListener, ScanItem, Task,
 * ScanManager) are out of the build: ScanEngine.kt, which the build needs now, would go out with
 * it. When they are in, these members move into the ScanEngine object unchanged (with @JvmStatic,
 * and isScanning as `val isScanning: Boolean`), and this file goes.
 */
internal object ScanEngineScanning {

    /** Routes each scan type to its controller; made on the first scan or cleanup. */
    private val manager by lazy { ScanManager() }

    /**
     * Starts the scan of scanType and reports it to listener: each file found (onItemFound), each
     * group (onTypeProgress), progress, and at the end the groups (onStatus, or report for a
     * ScanProgressReporter) or a failure (onError). The event listeners given to ScanEngine.add
     * hear that the scan started. Deep clean, APK, big file and duplicate file scans wait for one
     * another in the manager.
     */
    fun scan(scanType: ScanType, listener: CleanListener) {
        for (eventListener in ScanEngine.eventListeners()) {
            eventListener.onScanStart(scanType)
        }
        manager.startScan(scanType, listener)
    }

    /** Stops the scan of scanType; one that waits for another scan is dropped. */
    fun stop(scanType: ScanType) {
        manager.stopScan(scanType)
    }

    /** listener hears no more of the scan it was given to. */
    fun removeListener(listener: CleanListener) {
        manager.setListener(listener)
    }

    /**
     * Deletes the files of items in the background; listener hears the deleted paths with the
     * freed size (onFilesFound) and then onScanDone(freed size, whether the cleanup ran to its end).
     */
    fun deleteItems(items: ArrayList<ScanItem>, listener: ScanEventListener) {
        manager.saveCleanRules(items, listener)
    }

    /** True while a scan of any type runs. */
    val isScanning: Boolean
        get() = ScanType.values().any { manager.isScanning(it) }

    /** The last cleanup handed to the delete engine, or null before the first. */
    fun getTask(): Task? = manager.task
}

package app.scan2

import android.os.Bundle
import android.util.ArrayMap
import app.cache2.DeleteEngineImpl
import app.cache2.StorageType
import sdk.clean.api.CleanError
import sdk.clean.api.CleanListener
import sdk.clean.api.ScanEventListener
import sdk.clean.api.ScanType
import app.clean.model.JunkGroup
import app.clean.model.ScanItem
import app.request.ScanRequest
import app.clean2.AppScopeHolder
import app.clean.file.CleanListener as CleanupCallback
import app.registry2.ScanProgressReporter
import app.scan.util.ScanTaskUtils
import app.task.Task
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanManager : ScanControl {
    var listeners = ConcurrentHashMap<ScanType, CleanListener?>()
    val deleteEngine = DeleteEngineImpl()
    var task: Task? = null
    val pendingListeners = ConcurrentHashMap<ScanType, CleanListener?>()
    val scanControls: ArrayMap<ScanType, ScanControl> by lazy {
        ArrayMap<ScanType, ScanControl>().apply {
            put(ScanType.ALL, ScanRegistry.scanHelper)
            put(ScanType.FAST_SCAN, ScanRegistry.asyncRequest)
            put(ScanType.DEEP_CLEAN, ScanRegistry.deepClean)
            put(ScanType.WECHAT, ScanRegistry.wechat)
            put(ScanType.QQ, ScanRegistry.qq)
            put(ScanType.WHATSAPP, ScanRegistry.whatsapp)
            put(ScanType.DUPLICATE_FILE, ScanRegistry.duplicateFile)
            put(ScanType.IMAGE, ScanRegistry.image)
            put(ScanType.BIG_FILE, ScanRegistry.bigFile)
            put(ScanType.RESIDUAL, ScanRegistry.residual)
            put(ScanType.APK, ScanRegistry.apk)
            put(ScanType.VIDEO, ScanRegistry.sessionSink)
            put(ScanType.AUDIO, ScanRegistry.audio)
            put(ScanType.DOWNLOAD, ScanRegistry.download)
            put(ScanType.DOCUMENT, ScanRegistry.document)
            put(ScanType.FACEBOOK, ScanRegistry.facebook)
            put(ScanType.SDCARD_INDEX_SCAN, ScanRegistry.cacheCleanTask)
            put(ScanType.LINE, ScanRegistry.line)
            put(ScanType.KAKAO_TALK, ScanRegistry.kakaoTalk)
            put(ScanType.TELEGRAM, ScanRegistry.telegram)
            put(ScanType.VIBER, ScanRegistry.viber)
            put(ScanType.TIKTOK, ScanRegistry.stateTable)
            put(ScanType.YOUTUBE, ScanRegistry.scanMain)
        }
    }

    /**
     * Callbacks are routed by scan type to the listener stored in listeners. Events for a type
     * with no stored listener are dropped.
     */
    val reporter = object : ScanProgressReporter {
        override fun onItemFound(
            scanType: ScanType,
            scanPath: String,
            size: Long,
            bundle: Bundle?
        ) {
            listeners[scanType]?.onItemFound(scanType, scanPath, size, bundle ?: Bundle())

        }

        override fun onStatus(
            scanType: ScanType,
            progressReporter: ScanRequest,
            isGlobal: Boolean
        ) {
            ScanTaskUtils.checkScanArgs(this, scanType, progressReporter)
        }

        override fun onProgress(
            scanType: ScanType,
            progress: Int
        ) {
            listeners[scanType]?.onProgress(scanType, progress)
        }

        override fun report(
            scanType: ScanType,
            groups: ArrayList<JunkGroup>?,
            isGlobal: Boolean
        ) {
            // A listener that also implements ScanProgressReporter gets the groups as they are;
            // any other CleanListener gets them as the result of onStatus.
            val listener = listeners[scanType]
            if (listener is ScanProgressReporter) {
                listener.report(scanType, groups, isGlobal)
            } else {
                listener?.onStatus(scanType, ScanRequest(scanType, groups ?: ArrayList()), isGlobal)
            }

            // Each finished scan releases at most one parked listener. It is registered with
            // isGlobal true so it cannot be parked again. ConcurrentHashMap has no fixed iteration
            // order, so which waiting type runs next is not defined.
            val iterator = pendingListeners.entries.iterator()
            if (iterator.hasNext()) {
                val entry = iterator.next()
                iterator.remove()
                registerListener(entry.key, entry.value, true)
            }
        }

        override fun onTypeProgress(
            scanType: ScanType,
            groupCount: Int,
            group: JunkGroup?
        ) {
            listeners[scanType]?.onTypeProgress(scanType, groupCount, group)
        }

        override fun onError(error: CleanError) {
            ScanTaskUtils.reportFailure(this, error)
        }
    }

    /**
     * A type with no entry in scanControls reports false.
     */
    override fun isScanning(scanType: ScanType): Boolean {
        return scanControls[scanType]?.isScanning(scanType) ?: false
    }

    /**
     * Stops the scan of scanType; a listener still parked for that type is dropped. A type with no
     * entry in scanControls is ignored.
     */
    override fun stopScan(scanType: ScanType) {
        pendingListeners.remove(scanType)
        scanControls[scanType]?.stopScan(scanType)
    }

    override fun saveCleanRules(
        scanItems: ArrayList<ScanItem>?,
        callback: ScanEventListener,
    ) {
        AppScopeHolder.scope().launch(Dispatchers.IO) {
            // A callback that is only a ScanEventListener hears the end of the cleanup through
            // CleanupReport. Each call replaces the task field with the new task.
            val newTask = Task(scanItems, callback as? CleanupCallback ?: CleanupReport(callback))
            task = newTask
            deleteEngine.exec(newTask)
        }
    }

    override fun startScan(scanType: ScanType, listener: CleanListener?) {
        registerListener(scanType, listener, false)
    }

    /**
     * Deep clean, APK, big file and duplicate file scans are made to wait for one another. When
     * any other of the four is scanning, the listener is parked in pendingListeners and not started
     * yet. Passing isGlobal as true skips this check.
     */
    private fun registerListener(scanType: ScanType, listener: CleanListener?, isGlobal: Boolean) {
        if (!isGlobal) {
            val shouldSchedule = when (scanType) {
                ScanType.DEEP_CLEAN -> (isScanning(ScanType.APK) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(
                    ScanType.BIG_FILE
                ))

                ScanType.APK -> (isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(
                    ScanType.BIG_FILE
                ))

                ScanType.BIG_FILE -> (isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(
                    ScanType.APK
                ))

                ScanType.DUPLICATE_FILE -> (isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.BIG_FILE) || isScanning(
                    ScanType.APK
                ))

                else -> false
            }
            if (shouldSchedule) {
                pendingListeners[scanType] = listener
                return
            }
        }
        listeners[scanType] = listener
        scanControls[scanType]?.startScan(scanType, reporter)
    }

    /**
     * Only the first matching entry is removed, and parked listeners in pendingListeners are left
     * in place.
     */
    override fun setListener(listener: CleanListener?) {
        val iterator = listeners.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == listener) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * Starts the scan of scanType again, reporting to this manager, for the listener already
     * registered. A type with no entry in scanControls is silently ignored.
     */
    fun start(scanType: ScanType) {
        scanControls[scanType]?.startScan(scanType, reporter)
    }
}

/**
 * Lets a plain ScanEventListener follow a cleanup: the deleted paths are gathered, and when the
 * delete engine reports the storage cleaned, the listener gets them with the freed size
 * (onFilesFound) and then onScanDone(freed size, whether the cleanup ran to its end).
 */
private class CleanupReport(private val target: ScanEventListener) : CleanupCallback {
    private val paths = ArrayList<String>()

    override fun onCleanDone() {}

    override fun onItemDeleted(str: String, j: Long) {
        synchronized(paths) { paths.add(str) }
    }

    override fun onStorageCleaned(storageType: StorageType, j: Long, z: Boolean) {
        val deleted = synchronized(paths) { ArrayList(paths) }
        // On the main thread, as the listeners expect (SelectionViewModel sets its LiveData and toasts there).
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            target.onFilesFound(deleted, j)
            target.onScanDone(j, !z)
        }
    }

    override fun onScanDone(elapsedTimeMs: Long, isFullScan: Boolean) {
        target.onScanDone(elapsedTimeMs, isFullScan)
    }

    override fun onFilesFound(filePaths: List<String>, totalSize: Long) {
        target.onFilesFound(filePaths, totalSize)
    }
}

package app.scan2

import android.os.Bundle
import android.util.ArrayMap
import app.cache2.DeleteEngineImpl
import sdk.clean.api.CleanError
import sdk.clean.api.CleanListener
import sdk.clean.api.ScanEventListener
import sdk.clean.api.ScanType
import app.clean.model.JunkGroup
import app.clean.model.ScanItem
import app.clean.model.scan.ScanRequest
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
            put(ScanType.FAST_SCAN, ScanRegistry.fastScan)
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
            put(ScanType.SDCARD_INDEX_SCAN, ScanRegistry.sdcardIndexScan)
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
        override fun onFound(
            scanType: ScanType,
            scanPath: String,
            size: Long,
            bundle: Bundle?
        ) {
            listeners[scanType]?.onFound(scanType, scanPath, size, bundle)

        }

        override fun onStart(
            scanType: ScanType?,
            progressReporter: ScanRequest?,
            isGlobal: Boolean
        ) {
            ScanTaskUtils.startScanTask(this, scanType, progressReporter)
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
            // The finish event reaches the listener only when that listener also implements
            // ScanProgressReporter. Other CleanListener types never see it here.
            val listener = listeners[scanType].takeIf { it is ScanProgressReporter }
            (listener as? ScanProgressReporter)?.report(scanType, groups, isGlobal)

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

        override fun onGroup(
            scanType: ScanType,
            groupCount: Int,
            group: JunkGroup?
        ) {
            listeners[scanType]?.onGroup(scanType, groupCount, group)
        }

        override fun onError(error: CleanError?) {
            ScanTaskUtils.reportFailure(this, error)
        }
    }

    /**
     * A type with no entry in scanControls reports false.
     */
    override fun canScan(scanType: ScanType): Boolean {
        return scanControls[scanType]?.canScan(scanType) ?: false
    }

    override fun performCleanup(
        scanItems: ArrayList<ScanItem>?,
        callback: ScanEventListener,
    ) {
        AppScopeHolder.scope().launch(Dispatchers.IO) {
            task?.isCanceled
            deleteEngine.running = true
            // The cast throws ClassCastException when the callback is not a CleanupCallback. Each
            // call replaces the task field with the new task.
            task = Task(scanItems, callback as CleanupCallback)
            deleteEngine.execute(task!!)
        }
    }

    override fun addListener(scanType: ScanType, listener: CleanListener?) {
        registerListener(scanType, listener, false)
    }

    /**
     * Deep clean, APK, big file and duplicate file scans are made to wait for one another. When
     * any other of the four can scan, the listener is parked in pendingListeners and not attached
     * yet. Passing isGlobal as true skips this check.
     */
    private fun registerListener(scanType: ScanType, listener: CleanListener?, isGlobal: Boolean) {
        if (!isGlobal) {
            val shouldSchedule = when (scanType) {
                ScanType.DEEP_CLEAN -> (canScan(ScanType.APK) || canScan(ScanType.DUPLICATE_FILE) || canScan(
                    ScanType.BIG_FILE
                ))

                ScanType.APK -> (canScan(ScanType.DEEP_CLEAN) || canScan(ScanType.DUPLICATE_FILE) || canScan(
                    ScanType.BIG_FILE
                ))

                ScanType.BIG_FILE -> (canScan(ScanType.DEEP_CLEAN) || canScan(ScanType.DUPLICATE_FILE) || canScan(
                    ScanType.APK
                ))

                ScanType.DUPLICATE_FILE -> (canScan(ScanType.DEEP_CLEAN) || canScan(ScanType.BIG_FILE) || canScan(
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
        scanControls[scanType]?.addListener(scanType, reporter)
    }

    /**
     * Only the first matching entry is removed, and parked listeners in pendingListeners are left
     * in place.
     */
    override fun removeListener(listener: CleanListener?) {
        val iterator = listeners.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == listener) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * A type with no entry in scanControls is silently ignored.
     */
    override fun start(scanType: ScanType) {
        scanControls[scanType]?.start(scanType)
    }
}

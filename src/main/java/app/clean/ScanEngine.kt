package app.clean

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import app.clean.listener.CleanListener as EventListener
import app.clean.model.JunkGroup
import app.clean.model.ScanItem
import app.registry2.ScanProgressReporter
import app.request.ScanRequest
import app.scan2.ScanManager
import app.task.Task
import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.CopyOnWriteArrayList
import sdk.clean.api.CleanError
import sdk.clean.api.CleanListener
import sdk.clean.api.ScanEventListener
import sdk.clean.api.ScanType
import sdk.clean.config.ScanConfig
import sdk.clean.config.SdkSettings

/**
 * The clean SDK's facade: one object that holds what every scanner, cleaner and screen of the clean
 * SDK reads. AppInitializer fills it once with init(application, settings); before that the
 * context is null (callers return early then) and the scan config holds the builder's defaults.
 *
 * Java reaches each member both as ScanEngine.INSTANCE.x() and as ScanEngine.x() (static).
 */
object ScanEngine {

    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var sdkSettings: SdkSettings? = null

    @Volatile
    private var scanConfig: ScanConfig? = null

    private val eventListeners = CopyOnWriteArrayList<EventListener>()

    /**
     * Keeps the application context and the SDK settings. The scan config is read from the
     * settings once, here; a later init replaces all three.
     */
    @JvmStatic
    fun init(application: Application, settings: SdkSettings) {
        appContext = application.applicationContext ?: application
        sdkSettings = settings
        scanConfig = settings.scanConfig
    }

    /** The application context given to init, or null before init. */
    @JvmStatic
    val context: Context?
        get() = appContext

    /**
     * Limits, timeouts, cache duration and update intervals of the scans: the ScanConfig of the
     * settings given to init, or, before init (or when the settings give none), the builder's
     * defaults.
     */
    @JvmStatic
    val config: ScanConfig
        get() = scanConfig ?: ScanConfig.Builder().build().also { scanConfig = it }

    /** The product id: the app id of the settings given to init, or null before init. */
    @JvmStatic
    val pid: String?
        get() = sdkSettings?.appId

    /**
     * The key that places this install in a rollout bucket: the device's ANDROID_ID, stable for
     * this app on this device; empty before init or when the system gives none.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun rolloutKey(): String {
        val ctx = appContext ?: return ""
        return try {
            Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: RuntimeException) {
            ""
        }
    }

    /** The time source of the scans (expiry checks of cached results). */
    fun interface Clock {
        fun now(): Long
    }

    private val systemClock = Clock { System.currentTimeMillis() }

    @JvmStatic
    fun getClock(): Clock = systemClock

    /** The root of the primary shared storage, against which rule paths are resolved. */
    @JvmStatic
    fun getRoot(): String = Environment.getExternalStorageDirectory().absolutePath

    /**
     * Adds a listener for scan and clean events (analytics); the same listener is added once.
     * The start of each whole scan (quick scan, deep clean and the scans run through it) is told to
     * every listener added here (onScanStart) by the controller that runs it.
     */
    @JvmStatic
    fun add(listener: EventListener) {
        eventListeners.addIfAbsent(listener)
    }

    /** The listeners given to add, in the order added. */
    @JvmStatic
    fun eventListeners(): List<EventListener> = eventListeners

    /** Routes each scan type to its controller (app.scan2); made on the first scan or cleanup. */
    private val manager by lazy { ScanManager() }

    /**
     * Starts the scan of scanType and reports it to listener: each file found (onItemFound), each
     * group (onTypeProgress), progress, and at the end the groups (onStatus, or report for a
     * ScanProgressReporter) or a failure (onError). Deep clean, APK, big file and duplicate file
     * scans wait for one another in the manager. The event listeners given to add hear of a whole
     * scan's start from the controller that runs it (app.scan2.AsyncRequest for the quick scan,
     * ScanController10 for the deep clean and the APK, big file and duplicate file scans it runs),
     * once, when it really starts; not here.
     */
    @JvmStatic
    fun scan(scanType: ScanType, listener: CleanListener) {
        manager.startScan(scanType, if (listener is ScanProgressReporter) MainThreadReporter(listener) else MainThreadListener(listener))
    }

    /**
     * Screens update their views from these callbacks, so the listener hears them on the main
     * thread, in the order the scan sends them. The wrapper counts as its listener (removeListener).
     */
    private open class MainThreadListener(val target: CleanListener) : CleanListener {
        fun deliver(call: () -> Unit) = ThreadUtils.runOnUiThread { call() }

        override fun onItemFound(scanType: ScanType, filePath: String, itemSize: Long, bundle: Bundle?) =
            deliver { target.onItemFound(scanType, filePath, itemSize, bundle) }

        override fun onStatus(scanType: ScanType, status: ScanRequest, isDone: Boolean) =
            deliver { target.onStatus(scanType, status, isDone) }

        override fun onProgress(scanType: ScanType, progress: Int) = deliver { target.onProgress(scanType, progress) }

        override fun onTypeProgress(scanType: ScanType?, progress: Int, fileType: JunkGroup?) =
            deliver { target.onTypeProgress(scanType, progress, fileType) }

        override fun onError(failInfo: CleanError) = deliver { target.onError(failInfo) }

        override fun equals(other: Any?): Boolean = other === this || other === target

        override fun hashCode(): Int = target.hashCode()
    }

    private class MainThreadReporter(target: ScanProgressReporter) : MainThreadListener(target), ScanProgressReporter {
        override fun report(scanType: ScanType, groups: ArrayList<JunkGroup>?, stopped: Boolean) =
            deliver { (target as ScanProgressReporter).report(scanType, groups, stopped) }
    }

    /** Stops the scan of scanType; one that waits for another scan is dropped. */
    @JvmStatic
    fun stop(scanType: ScanType) {
        manager.stopScan(scanType)
    }

    /** listener hears no more of the scan it was given to. */
    @JvmStatic
    fun removeListener(listener: CleanListener) {
        manager.setListener(listener)
    }

    /**
     * Deletes the files of items in the background; listener hears the deleted paths with the
     * freed size (onFilesFound) and then onScanDone(freed size, whether the cleanup ran to its end).
     */
    @JvmStatic
    fun deleteItems(items: ArrayList<ScanItem>, listener: ScanEventListener) {
        manager.saveCleanRules(items, listener)
    }

    /** True while a scan of any type runs. */
    @JvmStatic
    val isScanning: Boolean
        get() = ScanType.values().any { manager.isScanning(it) }

    /** The last cleanup handed to the delete engine, or null before the first. */
    @JvmStatic
    fun getTask(): Task? = manager.task
}

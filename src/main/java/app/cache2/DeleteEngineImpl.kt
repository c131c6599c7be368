/*
 * Runs a cleanup task. exec calls the task listener's onCleanDone first, then deletes each parsed
 * clean item through a FileDeleter on the calling thread. At the same time, a background thread
 * invalidates cached scan results and reports each item's paths. Both loops stop early once
 * cancelled is set. After the total is reported, a coroutine waits until no scan is running, then
 * clears the result cache and the tracker.
 */
package app.cache2

import android.content.Context
import app.clean.ScanEngine
import app.clean.file.CleanConfig
import app.clean.file.CleanItem
import app.clean.file.CleanItemBuilder
import app.clean.file.CleanListener
import app.clean.file.CleanTracker
import app.clean.file.FileDeleteHandler
import app.clean.file.FileDeleter
import app.clean.model.ScanItem
import app.clean2.AppScopeHolder
import app.clean2.UriPathConfig
import app.duplicate.BatteryTask as DuplicateHolder
import app.registry2.Prefs
import app.storage2.ScanResultCache
import app.task.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference
import kotlin.concurrent.thread

class DeleteEngineImpl {
    /**
     * Held softly, so the listener may be reclaimed; every callback goes through get() and is
     * skipped when that returns null.
     */
    var listenerRef: SoftReference<CleanListener>? = null
    /**
     * Volatile so the worker thread and the calling thread read the same cancel flag.
     */
    @Volatile var cancelled = false
    val config = CleanConfig()

    fun exec(task: Task): Any? {
        // Reset on each call, so a cancel left over from an earlier run does not stop this one.
        cancelled = false
        listenerRef = SoftReference(task.callback)
        listenerRef!!.get()?.onCleanDone()

        // Without a context or items, the listener gets onScanDone(0, false) and nothing is
        // deleted.
        val ctx = ScanEngine.context ?: return listenerRef!!.get()?.onScanDone(0, false) ?: Unit
        val items = task.items
        if (items.isNullOrEmpty()) return listenerRef!!.get()?.onScanDone(0, false) ?: Unit

        // Updates the result caches and reports each path on a background thread
        thread(name = "clean-cache") {
            deleteItems(ctx, items)
        }

        var size = 0L
        try {
            val deleter: FileDeleteHandler = FileDeleter()
            for (si in items) {
                if (cancelled) break
                val list = CleanItemBuilder.INSTANCE.parse(si) ?: continue
                if (list.isEmpty()) continue
                for (ci in list) {
                    try {
                        if (cancelled) break
                        // The size is added before handle runs, so a failed delete still counts.
                        // For example, items of 10 and 20 bytes where the second throws still
                        // report 30.
                        size += ci.size
                        deleter.handle(ctx, ci)
                    } catch (e: Throwable) {
                    }
                }
            }
        } catch (e: Throwable) {
        }

        // Reports the summed size and whether the run was cut short by cancellation.
        listenerRef!!.get()?.onStorageCleaned(StorageType.FILE, size, cancelled)
        try {
            AppScopeHolder.scope().launch(Dispatchers.Default) {
                // Polls the scan flag, so the caches are cleared only once it drops.
                waitSDKScanComplete()
                ScanResultCache.INSTANCE.clear()

                CleanTracker.INSTANCE.clear()
            }
        } catch (e: Exception) {
        }
        return Unit
    }

    fun deleteItem(ctx: Context, ci: CleanItem) {
        val paths = ArrayList<String>()
        // URIs take precedence; paths are used only when uris is null, and dirs only when
        // paths is also null.
        ci.uris?.let { uris ->
            for (uriStr in uris) {
                val absPath = UriPathConfig.UriPaths.fullPath(ctx, uriStr)
                paths.add(absPath)
            }
        } ?: run {
            ci.paths?.let { f -> for (s in f) paths.add(s) }
                ?: ci.dirs?.let { d -> for (s in d) paths.add(s) }
        }
        val freed = ci.size
        for (path in paths) {
            // Every path is reported with the item's full size. For example, an item of 300 bytes
            // with three URIs reports 300 three times.
            listenerRef?.get()?.onItemDeleted(path, freed)
        }
    }

    fun deleteItems(ctx: Context, items: ArrayList<ScanItem>): Long {
        var size = 0L
        try {
            // Prefs.lock is held for the whole loop, so anything else taking that lock waits until
            // every item is processed.
            synchronized(Prefs.lock) {
                for (si in items) {
                    if (cancelled) break
                    val cis = CleanItemBuilder.INSTANCE.parse(si)
                    if (cis == null || cis.isEmpty()) continue
                    for (ci in cis) {
                        // Unlike the break above, this returns at once with the size summed so
                        // far.
                        if (cancelled) return size
                        ScanResultCache.INSTANCE.remove(ci.type)
                        // Some types also invalidate a paired type or the cached results
                        when (ci.type) {
                            101 -> ScanResultCache.INSTANCE.remove(124)
                            124 -> ScanResultCache.INSTANCE.remove(101)
                            127 -> {
                                ScanResultCache.INSTANCE.clear()
                                DuplicateHolder.INSTANCE.setCache(null)
                            }
                            105 -> ScanResultCache.INSTANCE.clear()
                        }
                        size += ci.size
                        deleteItem(ctx, ci)
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Exceptions are swallowed; the result is whatever was summed before the failure, and exec
        // ignores it.
        return size
    }

    suspend fun waitSDKScanComplete() {
        while (ScanEngine.isScanning) {
            delay(1000)
        }
    }
}

/*
 * Keeps an in-memory set of cached experiment entries, fills it from CacheRepository, merges
 * server updates into it, and gives the SDK a JSON array of the entries that are active and
 * unexpired. Begin, reload and finish events travel between the app's processes as package-scoped
 * broadcasts handled by the nested receiver. Only the main process writes flag changes back to the
 * repository and logs "begin" from onExperimentStart. Readers copy `entries` under its lock and
 * then work on the copy, but the CacheEntry objects are shared, so their flags change outside the
 * lock. Until initialize's load finishes, the set is empty and queries return false or null.
 */
package app.cache3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import app.device.store.util.AppContextHolder
import sdk.legacy.Sdk
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object ExperimentCenter {

    /**
     * Guarded by its own monitor. syncEntries and reloadExperimentDataFromLocal replace its whole
     * content.
     */
    private val entries = HashSet<CacheEntry>()

    fun getExperimentJson(): String? = buildExperimentJson()
    fun initialize() {
        val ctx = AppContextHolder.getContext()
        val filter = IntentFilter("action_experiment_begin").apply {
            addAction("act_exper_data_reload")
            addAction("action_experiment_finish")
        }
        // The not-exported flag exists from API 33 and stops other apps from delivering these
        // actions. Older versions register without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ctx.registerReceiver(ExperimentMainProcessReceiver(), filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ctx.registerReceiver(ExperimentMainProcessReceiver(), filter)
        }
        Sdk.setProvider(object : Sdk.Provider {
            override fun provide(): String? = ExperimentCenter.getExperimentJson()
        })
        // The load is asynchronous and uses addAll rather than replace, so entries that
        // syncEntries stored earlier are kept. Duplicates collapse through CacheEntry equality.
        GlobalScope.launch(CloudDispatchers.io()) {
            val loaded = CacheRepository.getAllKeys()
            synchronized(entries) { entries.addAll(loaded) }
        }
    }

    fun hasEnabledKey(key: String): Boolean {
        val snapshot = hashSetOf<CacheEntry>()
        synchronized(entries) { snapshot.addAll(entries) }
        // Returns true at the first entry whose tags hold the key and whose isExpired() is true.
        // An empty set or no tag match gives false.
        for (entry in snapshot) {
            if (key in entry.tags) {
                if (entry.isExpired())
                    return true
            }
        }
        return false
    }

    /**
     * 传给 SDK 的实验参数
     */
    private fun buildExperimentJson(): String? {
        // Has a side effect: each dirty entry whose isExpired() is true goes through sendFinish,
        // which clears its flags and broadcasts a finish. For example, A (dirty, not expired), B
        // (dirty, expired) and C (not dirty) finish B and yield one object with A's key, name and
        // path.
        val data = hashSetOf<CacheEntry>()
        synchronized(entries) { data.addAll(entries) }
        val itemList = arrayListOf<CacheEntry>()
        for (entry in data) {
            if (entry.dirty && entry.isExpired()) {
                itemList.add(entry)
            }
        }

        for (entry in itemList) {
            sendFinish(entry)
        }

        val itemList1 = arrayListOf<CacheEntry>()
        for (entry in data) {
            if (entry.dirty && !entry.isExpired()) {
                itemList1.add(entry)
            }
        }

        if (itemList1.isNotEmpty()) {
            val arrayJson = JSONArray()
            for (item in itemList1) {
                arrayJson.put(
                    JSONObject().put("fid", item.key).put("lid", item.name).put("vid", item.path)
                )
            }
            return arrayJson.toString()
        }
        // Null when no entry is active, so the SDK provider also receives null.
        return null
    }

    /**
     * 用新数据合并本地实验列表，已移除的进行中实验会被结束
     */
    fun syncEntries(newData: ArrayList<CacheEntry>) {
        // set1 stays as the old snapshot for finding removed entries. set2 becomes the merged
        // result.
        val set1 = hashSetOf<CacheEntry>()
        val set2 = hashSetOf<CacheEntry>()
        synchronized(entries) {
            set1.addAll(entries)
            set2.addAll(entries)
        }
        // A different count alone marks the list as changed.
        val changed = set1.size != newData.size

        // Old entries that have no equal in newData, meaning they were removed on the server.
        val set3 = set2 - newData
        val filter = set3.filter { it.dirty }

        var entryChanged = false
        if (set2.removeAll(set3) || changed) {
            entryChanged = true
        }

        for (item in set2) {
            // After the removal above, every item left in set2 has an equal in newData, so indexOf
            // never returns -1. Values are copied into the existing object so its dirty and pinned
            // flags survive.
            val newItem = newData[newData.indexOf(item)]
            var internalChanged = false
            if (item.expiresAt != newItem.expiresAt) {
                item.expiresAt = newItem.expiresAt
                internalChanged = true
            }
            if (item.tags != newItem.tags) {
                item.tags = newItem.tags
                internalChanged = true
            }
            if (internalChanged || entryChanged) {
                entryChanged = true
            }
        }

        // After this, newData holds only entries that are new to the local set.
        newData.removeAll(set2)
        for (item in newData) {
            // Kind 1 entries start at once: they are marked dirty and logged, but no begin
            // broadcast is sent.
            if (item.kind == 1.toByte()) {
                item.dirty = true
                logExperimentAction(item.key, item.name, item.path, "begin")
            }
        }
        if (set2.addAll(newData) || entryChanged) {
            entryChanged = true
        }

        // The caller's list is overwritten with the merged set.
        newData.clear()
        newData.addAll(set2)
        // pinned is set only when the repository reports that the add succeeded.
        if (CacheRepository.addAll(newData)) {
            for (k in newData) {
                k.pinned = true
            }
        }

        if (entryChanged) {
            runCatching {
                // Other processes reread from the repository on this action. runCatching swallows
                // broadcast failures.
                AppContextHolder.getContext().sendBroadcast(Intent("act_exper_data_reload").apply {
                    setPackage(AppContextHolder.getContext().packageName)
                })
            }
            // Old entries missing from the merged set that were still active get a finish
            // broadcast.
            for (item in (set1 - set2).filter { it.dirty }) {
                sendFinish(item)
            }

        }

        // Concurrent readers see the old set until this swap.
        synchronized(entries) {
            entries.clear()
            entries.addAll(set2)
        }
    }

    fun restartExperiments(key: String) {
        val data = hashSetOf<CacheEntry>()
        synchronized(entries) { data.addAll(entries) }

        val list = arrayListOf<CacheEntry>()
        for (entry in data) {
            // Only inactive, unexpired entries tagged with the key are restarted. Each one gets a
            // begin broadcast, and the receiver turns that into onExperimentStart in each process.
            if (!entry.dirty && key in (entry.tags) && !entry.isExpired()) {
                list.add(entry)
            }
        }
        for (k in list) k.pinned = false

        list.forEach { item ->
            val intent = Intent("action_experiment_begin").apply {
                setPackage(AppContextHolder.getContext().packageName)
                putExtra("ext_fid", item.key)
                putExtra("ext_lid", item.name)
                putExtra("ext_vid", item.path)
            }
            runCatching {
                AppContextHolder.getContext().sendBroadcast(intent)
            }
        }
    }

    /**
     * Returns the live set, not a copy. Callers must synchronize on it, as the receiver does.
     */
    internal fun currentEntries(): HashSet<CacheEntry> = entries

    class ExperimentMainProcessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "action_experiment_begin" -> {
                    val fid = intent.getStringExtra("ext_fid")
                    val lid = intent.getStringExtra("ext_lid")
                    val vid = intent.getStringExtra("ext_vid")
                    onExperimentStart(fid, lid, vid)
                }

                "act_exper_data_reload" -> {
                    reloadExperimentDataFromLocal()
                }

                "action_experiment_finish" -> {
                    val fid = intent.getStringExtra("ext_fid")
                    val lid = intent.getStringExtra("ext_lid")
                    val vid = intent.getStringExtra("ext_vid")
                    val data = hashSetOf<CacheEntry>()
                    synchronized(currentEntries()) { data.addAll(currentEntries()) }
                    // Matches on all three ids and does not check dirty.
                    val finishedEntry = data.firstOrNull { e ->
                        e.key == fid && e.name == lid && e.path == vid;
                    }
                    finishedEntry?.let { item ->
                        item.pinned = false
                        item.dirty = false
                        // Drops cached properties for the finished entry's tags.
                        PropertyCache.evictKeys(item.tags)
                    }
                    // Only the main process persists the cleared flags and removes the tagged
                    // keys, so the repository is written once.
                    if (finishedEntry != null && AppContextHolder.isMainProcess()) {
                        GlobalScope.launch(CloudDispatchers.io()) {
                            CacheRepository.updateFlags(listOf(finishedEntry), false)
                            CacheRepository.removeKeys(finishedEntry.tags)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun onExperimentStart(fid: String?, lid: String?, vid: String?) {
        // A begin with any id missing is ignored.
        if (fid == null || lid == null || vid == null) return
        val data = hashSetOf<CacheEntry>()
        synchronized(entries) { data.addAll(entries) }

        // Only an inactive entry matches, so a repeated begin leaves the flags alone.
        val matched = data.firstOrNull { e -> (!e.dirty && e.key == fid && e.name == lid && e.path == vid) }

        matched?.apply {
            pinned = false
            dirty = true
        }

        // Persists every dirty, unpinned entry, not only the matched one. pinned is set only after
        // updateFlags succeeds. "begin" is logged even when nothing matched.
        if (AppContextHolder.isMainProcess()) {
            val pending = arrayListOf<CacheEntry>()
            for (e in data) {
                if (e.dirty && !e.pinned) {
                    pending.add(e)
                }
            }
            GlobalScope.launch(CloudDispatchers.io()) {
                if (CacheRepository.updateFlags(pending, true)) {
                    pending.forEach { it.pinned = true }
                }
            }
            logExperimentAction(fid, lid, vid, "begin")
        }
    }

    internal fun reloadExperimentDataFromLocal() {
        // The main process returns early. Other processes replace their set with the repository
        // contents, and the read happens while the lock is held.
        if (AppContextHolder.isMainProcess()) return
        GlobalScope.launch(CloudDispatchers.io()) {
            synchronized(entries) {
                entries.clear()
                entries.addAll(CacheRepository.getAllKeys())
            }
        }
    }

    /**
     * Clears the flags locally before broadcasting. The receiver then clears them again in each
     * process, and the main process persists the change.
     */
    internal fun sendFinish(item: CacheEntry) {
        item.dirty = false
        item.pinned = false
        logExperimentAction(item.key, item.name, item.path, "finish")
        val intent = Intent("action_experiment_finish")
        intent.setPackage(AppContextHolder.getContext().packageName)
        intent.putExtra("ext_fid", item.key)
        intent.putExtra("ext_lid", item.name)
        intent.putExtra("ext_vid", item.path)
        runCatching {
            AppContextHolder.getContext().sendBroadcast(intent)
        }
    }

    private fun logExperimentAction(fid: String, lid: String, vid: String, action: String) {
        // The action and the three ids travel as string extras in the analytics bundle.
        val args = Bundle().apply {
            putString("action_s", action)
            putString("fid_s", fid)
            putString("lid_s", lid)
            putString("vid_s", vid)
        }
        AppContextHolder.sendEvent(
            AnalyticsEvents.eventName(), 84017269, args
        )
    }
}

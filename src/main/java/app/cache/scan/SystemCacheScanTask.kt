/*
 * Scans the installed packages for cache size, collects each package with a nonzero cache as a
 * child item under one header, and reports the result through the optional callbacks. On API 26
 * and above it first checks usage access through AppOps. It then passes that flag and both
 * callback objects to the size query for each package. Both callbacks add to the same children
 * list and running total while holding a lock on that list. The loop stops early when
 * jobState.running is true, and the result is reported once the loop ends.
 */
package app.cache.scan

import android.annotation.TargetApi
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.content.Context
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats
import android.os.Build
import android.os.SystemClock
import app.clean2.PackageSizeHelper
import app.clean2.PackageStatsHelper
import app.registry2.InternalScanType
import app.registry2.ScanCallback as ScanCallbacks
import app.storage2.ScanItem
import app.storage2.TypedScanResult
import kotlinx.coroutines.delay
import app.clean.ScanEngine as CleanSdk
import sdk.clean.api.ScanType

internal class SystemCacheScanTask(
    private val context: Context,
    private val jobState: JobState,
    private val callbacks: ScanCallbacks?,
    private val scanType: ScanType,
) {
    suspend fun scan() {
        val packageManager = context.packageManager
        SystemClock.elapsedRealtime()
        // On O and later, storage stats need usage access (checked through AppOps)
        val hasUsageStatsPermission = if (Build.VERSION.SDK_INT >= 26) {
            try {
                val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
                val appOps = context.getSystemService("appops") as AppOpsManager
                // Mode 0 is AppOpsManager.MODE_ALLOWED, so any other mode, or an exception while
                // looking up the uid, counts as no usage access.
                appOps.checkOp("android:get_usage_stats", applicationInfo.uid, context.packageName) == 0
            } catch (e: Exception) {
                false
            }
        } else {
            // Below API 26 this check is skipped and access is treated as granted.
            true
        }
        val result = TypedScanResult(109)
        // The header and its empty children list must exist before any query runs, since both
        // callbacks dereference them with !!.
        result.header = ScanItem()
        result.header!!.selected = false
        result.header!!.hidden = false
        result.header!!.category = 3
        result.header!!.children = ArrayList()
        SystemClock.elapsedRealtime()
        val packageNames = PackageSizeHelper.listPackageNames(context)
        var processed = 0
        val statsCallback = object : IPackageStatsObserver.Stub() {
            override fun onGetStatsCompleted(packageStats: PackageStats, succeeded: Boolean) {
                // When toCacheInfo returns null, the package adds nothing and sends no progress
                // update.
                val cacheInfo = PackageStatsHelper.toCacheInfo(packageStats)
                if (cacheInfo != null) {
                    // A package with zero cache is left out of the list, but onScanning is still
                    // called for it with size 0.
                    if (cacheInfo.cacheSize > 0) {
                        val item = ScanItem()
                        item.selected = false
                        item.hidden = false
                        item.path = cacheInfo.packageName
                        item.title = PackageSizeHelper.resolveLabel(CleanSdk.context, cacheInfo.packageName)
                        item.size = cacheInfo.cacheSize
                        item.category = 1
                        val list = result.header!!.children!!
                        // The children list is shared by callbacks that may run on other threads,
                        // so adds and the running total are locked on it.
                        synchronized(list) {
                            result.totalSize += cacheInfo.cacheSize
                            result.header!!.children!!.add(item)
                        }
                    }
                    callbacks?.onScanning(
                        scanType,
                        InternalScanType.SYSTEM_CACHE,
                        1,
                        cacheInfo.packageName,
                        cacheInfo.cacheSize, null
                    )
                }
            }
        }
        val storageCallback = object : PackageSizeHelper.StorageStatsCallback {
            @TargetApi(26)
            override fun onStatsQueried(packageName: String, storageStats: StorageStats) {
                // A missing stats object counts as zero cache, so such a package is never listed.
                val cacheSize = storageStats?.cacheBytes ?: 0L
                if (cacheSize > 0) {
                    val item = ScanItem()
                    item.selected = false
                    item.hidden = false
                    item.path = packageName
                    item.title = PackageSizeHelper.resolveLabel(CleanSdk.context, packageName)
                    item.size = cacheSize
                    item.category = 1
                    val list = result.header!!.children!!
                    synchronized(list) {
                        result.totalSize += cacheSize
                        result.header!!.children!!.add(item)
                    }
                }
                // On this path progress is sent for every queried package, and a null name is sent
                // as an empty string.
                callbacks?.onScanning(
                    scanType,
                    InternalScanType.SYSTEM_CACHE,
                    1,
                    packageName ?: "",
                    cacheSize, null
                )
            }
        }
        for (packageName in packageNames) {
            // The loop stops as soon as the shared running flag reads true, and the partial result
            // is still reported below.
            if (jobState.running.get()) break
            // The count is checked before it is incremented, so delay(0) runs before the 1st,
            // 21st, 41st package and so on.
            if (processed % 20 == 0) {
                delay(0)
            }
            processed++
            PackageSizeHelper.queryPackageSize(
                packageManager,
                packageName,
                0,
                context,
                statsCallback,
                hasUsageStatsPermission,
                storageCallback
            )
        }
        // totalSize is the sum of the cache sizes of the children added by the callbacks.
        callbacks?.onScanFinished(scanType, InternalScanType.SYSTEM_CACHE, result, null)
    }
}

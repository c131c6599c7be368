/*
 * Answers package questions from the PackageManager: whether a package is a system app or
 * installed, which packages exist, their display labels and their storage sizes. listPackageNames
 * fills a shared PackageInfo cache, and resolveLabel reads only that cache, so labels resolve only
 * after a listing has run. Size queries split by platform level. On Android O and later, in safe
 * mode, StorageStatsManager is queried on the calling thread and the result goes to a callback.
 * Earlier versions find a hidden size method by reflection once, under a class lock, and invoke it
 * with an observer.
 */
package app.clean2

import android.annotation.SuppressLint
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import android.text.TextUtils
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import android.content.pm.IPackageStatsObserver

object PackageSizeHelper {

    /**
     * Installed packages keyed by name; listPackageNames loads it only while it is empty, so after
     * the first successful load it is not reloaded.
     */
    private val packageInfos: ConcurrentHashMap<String, PackageInfo> = ConcurrentHashMap<String, PackageInfo>()

    /**
     * Reflected two-parameter size method; the lookup breaks on the first match, so at most one of
     * this and methodThreeArg is ever set.
     */
    private var methodTwoArg : Method? = null

    private var methodThreeArg : Method? = null

    private val labelCache: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()

    /**
     * Set after the first lookup attempt even when nothing was found, so a failed lookup is not
     * retried; read and written under the class lock.
     */
    private var reflectionInitialized = false

    @JvmStatic
    fun systemJunkPackages(): List<String> {
        return listOf("internal.weak.app.system.garbage")
    }

    @JvmStatic
    fun isSystemApp(cxt: Context, pkgName: String?): Boolean{
        try{
            val pm = cxt.packageManager
            val pi = pm.getPackageInfo(pkgName!! , 0) ?: return false
            return pi.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0 || pi.applicationInfo!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
        }catch (_ :Exception){ }
        return false
    }

    /** True when the package manager knows pkgName; a null name or any lookup error gives false. */
    @JvmStatic
    fun isInstalled(cxt: Context, pkgName: String?): Boolean {
        if (pkgName.isNullOrEmpty()) return false
        return try {
            cxt.packageManager.getPackageInfo(pkgName, 0) != null
        } catch (_: Exception) {
            false
        }
    }

    @JvmStatic
    @SuppressLint("QueryPermissionsNeeded")
    fun listPackageNames(context: Context?): List<String> {
        if(context == null) {
            return emptyList()
        }
        val output = mutableListOf<String>()
        // An empty cache triggers a load; if getInstalledPackages throws, the cache may stay empty
        // and the next call tries again.
        if(packageInfos.isEmpty()){
            packageInfos.clear()
            try{
                for(pi in context.packageManager.getInstalledPackages(0)) {
                    packageInfos[pi.packageName] = pi
                }
            }catch (_ :Exception) { }
        }
        try{
            // Order follows the ConcurrentHashMap iteration, not install order.
            for(pi in packageInfos.values) {
                output.add(pi.packageName)
            }
        }catch (_ :Exception){
            return emptyList()
        }
        return output
    }

    /**
     * Receives the stats from the O-and-later path, called on the caller's thread before
     * queryPackageSize returns.
     */
    fun interface StorageStatsCallback {
        fun onStatsQueried(packageName: String, stats: StorageStats)
    }

    /**
     * pm, userId and observer are used only before O; mContext, mSafeMode and callback only from O
     * on. Returns true once stats were handed to the callback or a reflective call went through.
     */
    fun queryPackageSize(pm: PackageManager?, packageName: String?, userId: Int, mContext: Context, observer: IPackageStatsObserver?, mSafeMode: Boolean, callback: StorageStatsCallback?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Outside safe mode the O-and-later path does nothing and returns false; the query
            // always uses the default volume and the current user, ignoring userId.
            if(mSafeMode) {
                val storageStatsManager = mContext.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
                try {
                    val stats = storageStatsManager!!.queryStatsForPackage(
                        StorageManager.UUID_DEFAULT,
                        packageName!!,
                        Process.myUserHandle()
                    )
                    if (callback != null) {
                        callback.onStatsQueried(packageName, stats)
                        return true
                    }
                    // Stats were read, but with no callback to take them the result counts as not
                    // delivered.
                    return false
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return false
        } else {
            if(pm == null) {
                return false
            }
            // The class lock makes concurrent first calls run the reflective lookup only once.
            synchronized(PackageSizeHelper::class.java) {
                if(!reflectionInitialized) {
                    // Look up the hidden size query methods of the PackageManager implementation once
                    try {
                        // declaredMethods covers only the runtime implementation class itself, not
                        // its superclasses.
                        val methods: Array<Method> = pm.javaClass.declaredMethods
                        for(i in methods.indices) {
                            if("getPackageSizeInfo" == methods[i].name) {
                                if(methods[i].parameterTypes.size == 2) {
                                    methodTwoArg = methods[i]
                                    if(methodTwoArg == null) break
                                    methodTwoArg!!.isAccessible = true
                                    break
                                } else if(methods[i].parameterTypes.size == 3) {
                                    methodThreeArg = methods[i]
                                    if(methodThreeArg == null) break
                                    methodThreeArg!!.isAccessible = true
                                    break
                                }
                            }

                        }
                        // The AsUser variant is tried only when no getPackageSizeInfo with two or
                        // three parameters exists.
                        if(methodTwoArg == null && methodThreeArg == null) {
                            for(i in methods.indices) {
                                if("getPackageSizeInfoAsUser" == methods[i].name) {
                                    if(methods[i].parameterTypes.size == 2) {
                                        methodTwoArg = methods[i]
                                        if (methodTwoArg == null) break
                                        methodTwoArg!!.isAccessible = true
                                        break
                                    } else if(methods[i].parameterTypes.size == 3) {
                                        methodThreeArg = methods[i]
                                        if(methodThreeArg == null) break
                                        methodThreeArg!!.isAccessible = true
                                        break
                                    }
                                }
                            }
                        }
                    } catch (_ : Exception) { }
                    reflectionInitialized = true
                }
            }
            // When the three-argument call throws, control falls through, and because methodTwoArg
            // is then null the method ends with false.
            if (methodThreeArg != null) {
                if(methodThreeArg == null) return true
                try {
                    // Sizes come back through observer, not through the return value; true only
                    // means the call was made.
                    methodThreeArg!!.invoke(pm , *arrayOf(packageName , userId , observer))
                    return true
                } catch (_: Exception) { }
            }
            if (methodTwoArg != null) {
                try {
                    if(methodTwoArg != null) {
                        // The two-parameter form takes no user id, so userId is dropped here.
                        methodTwoArg!!.invoke(pm , *arrayOf(packageName , observer))
                    }
                } catch (_ : Exception) {
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * Checks labelCache first, then loads the label from the cached PackageInfo; a package missing
     * from packageInfos yields an empty string that is not cached, so a later call after
     * listPackageNames can still resolve it.
     */
    fun resolveLabel(context: Context?, pkg: String?): String {
        if(context == null) {
            return ""
        }
        if(pkg == null) {
            return ""
        }
        if(pkg == "internal.weak.app.system.garbage") {
            return "str_res_alis_system_junk"
        }
        var label = labelCache[pkg]
        if (!TextUtils.isEmpty(label)) {
            return label!!
        }
        val pi : PackageInfo? = packageInfos[pkg]
        try{
            // Concatenating with an empty string turns the loaded CharSequence into a String;
            // empty labels are not stored, so they are looked up again next time.
            label = if(pi == null) { "" } else { "" + pi.applicationInfo!!.loadLabel(context.packageManager) }
            if (!TextUtils.isEmpty(label)) {
                labelCache[pkg] = label!!
            }
        }catch (ignored: Exception){ }
        // If loadLabel throws, label is still the null cache miss, which becomes an empty string
        // here.
        return label.orEmpty()
    }

}

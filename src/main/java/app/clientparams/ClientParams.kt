/*
 * Collects device, app and locale details into a flat string map that can be sent with client
 * requests. The shared instance comes from getInstance. Its first buildParams call, or any call
 * made while packageName is still empty, caches the package name and screen metrics in instance
 * fields. Later calls reuse those fields. Each call then walks a fixed key list and writes one map
 * entry per key. The client id is kept in the companion, loaded from shared preferences, or
 * created once and saved there.
 */
package app.clientparams

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import app.clean.ScanEngine
import app.clean2.AppInfoCache
import app.clean2.ByteUtils
import app.clean2.FileHasher
import app.prefs2.SharedPrefs
import base.core.app.AppContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class ClientParams : Runnable {
    /**
     * buildParams handles only the keys in its kv array. The other constants have no branch of
     * their own and would fall to the else case under the key "default".
     */
    enum class ParamKey {
        client_id // 客户端主id
        , android_id

        , product_id // 产品id
        , channel_id // 渠道id
        , version_code // 版本号
        , version_name// 版本名称

        , mode
        , manufacturer// 手机厂商
        , sdk// 手机sdk版本
        , os// 手机os版本

        , network// 手机网络
        , country_code// 国家码
        , locale// 区域码
        , sigHash// hash
        , pkg// 包名

        , width// 宽
        , height// 高
        , densityDpi// 密度DPI

        , installSource // 安装来源
        , network_int // 网络int值
        , locale_time // 本地时间
        , locale_zone // 时区
    }

    /**
     * 手机屏幕宽度
     */
    private var screenWidth = 0

    /**
     * 手机屏幕高度
     */
    private var screenHeight = 0

    /**
     * 手机dpi
     */
    private var screenDpi = 0

    /**
     * 本地包名
     */
    private var packageName = ""
    /**
     * Reads the cached version code and refreshes AppInfoCache only when the value is zero or
     * negative. It then returns the number as a decimal string, so 42 becomes "42".
     */
    fun versionCodeText(context: Context): String {

        // 获取是够已经缓存
        // 如果没有缓存 就缓存一下
        var vc = AppInfoCache.versionCode
        if (vc <= 0) {
            AppInfoCache.refresh(context, null)
            vc = AppInfoCache.versionCode
        }
        return "$vc"
    }

    override fun run() {

    }

    /**
     * 生成参数
     */
    fun buildParams(c: Context): Map<String, String> {

        // These keys set which entries are produced. The result is a HashMap, so the order of this
        // array is not kept in the output.
        val kv = arrayOf(
            ParamKey.client_id,
            ParamKey.product_id,
            ParamKey.channel_id,
            ParamKey.version_code,
            ParamKey.version_name,
            ParamKey.locale,
            ParamKey.pkg,
            ParamKey.width,
            ParamKey.height,
            ParamKey.densityDpi,
            ParamKey.locale_time,
            ParamKey.locale_zone
        )

        val params = HashMap<String, String>()
        val con = c.applicationContext

        /// 包名
        if (TextUtils.isEmpty(packageName)) {
            // 缓存一下到内存里面 不需要每次获取
            val pm = c.packageManager
            // packageName is set before the try, so an exception from the signature lookup still
            // leaves it filled in. Because of that, this block does not run again on later calls.
            packageName = c.packageName
            try {
                val packInfo =
                    pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                if (packInfo != null && packInfo.signatures != null && packInfo.signatures!!.size > 0) {
                    val msa = packInfo.signatures!![0]
                    val apkContent = msa.toByteArray()
                    // 签名的MD5十六进制串, 结果不保存
                    if (apkContent != null && apkContent.isNotEmpty()) {
                        val files = FileHasher.digest("MD5", apkContent)
                        ByteUtils.encode(files)
                    }
                }
            } catch (e: Exception) {
            }

            // 屏幕宽度 高度
            val wmobj = c.getSystemService(Context.WINDOW_SERVICE)
            // The screen-metric lookup sits outside the try, so a failure here reaches the caller
            // and no map is returned.
            val wm = wmobj as WindowManager
            val metrics = DisplayMetrics()
            val d = wm.defaultDisplay
            d.getMetrics(metrics)

            // 获取真实宽高
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
            screenDpi = metrics.densityDpi
        }

        for (paramKey in kv) {
            val param = ""
            when (paramKey) {
                // The client id is looked up in three steps: the in-memory value, then the stored
                // preference, then a newly generated random UUID. The new UUID is saved, so the
                // same id survives restarts until the preference is cleared.
                ParamKey.client_id -> {
                    if (TextUtils.isEmpty(uuid)) {
                        uuid = SharedPrefs.getString("sysCacheMap_uuid", "")
                    }
                    if (TextUtils.isEmpty(uuid)) {
                        uuid = UUID.randomUUID().toString()
                        // 客户端缓存id
                        SharedPrefs.putString("sysCacheMap_uuid", uuid)
                    }
                    params["clientId"] = uuid
                }

                ParamKey.product_id -> {
                    params["pid"] = ScanEngine.pid.toString()
                }
                ParamKey.channel_id -> {
                    params["channelId"] = AppContext.getChannel() ?: ""
                }

                ParamKey.version_code -> {
                    params["versionCode"] = versionCodeText(con)
                }
                ParamKey.version_name -> {
                    params["versionName"] = versionCodeText(con)
                }

                ParamKey.locale -> {
                    val locale = Locale.getDefault()
                    if (locale != null) {
                        // Joins language and country and lowercases the result, so en and US give
                        // "en_us". An empty country gives "en_".
                        params["local"] = (locale.language + "_" + locale.country).lowercase(
                            Locale.ROOT
                        )
                    } else {
                        params["local"] = param
                    }
                }

                ParamKey.pkg -> {
                    params["packageName"] = packageName
                }
                ParamKey.width -> {
                    params["screenWidth"] = "" + screenWidth
                }
                ParamKey.height -> {
                    params["screenHeight"] = "" + screenHeight
                }
                ParamKey.densityDpi -> {
                    params["screenDpi"] = "" + screenDpi
                }

                ParamKey.locale_time -> {
                    // date:yyyyMMddHHmmss
                    val time = Calendar.getInstance().time
                    // The pattern gives a 14-digit timestamp in the device's default time zone.
                    // Locale.US keeps the digits in ASCII.
                    val formatter1 = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                    val date1 = formatter1.format(time)
                    params["localeTime"] = date1
                }
                ParamKey.locale_zone -> {
                    // rawOffset leaves out daylight saving. UTC+8 is 28800000 ms and becomes
                    // "480", and UTC-5 becomes "-300".
                    val raw = Calendar.getInstance().timeZone.rawOffset
                    val m = TimeUnit.MINUTES.convert(raw.toLong(), TimeUnit.MILLISECONDS)
                    params["localeZone"] = m.toString()
                }
                else -> params["default"] = param
            }
        }
        return params
    }

    companion object {
        private var instance: ClientParams? = null

        /**
         * The cached client id lives in the companion, so it is shared by every ClientParams
         * object.
         */
        private var uuid = ""

        /**
         * Creates the instance on first use and returns that same object afterwards, so the cached
         * package and screen fields are shared across calls.
         */
        fun getInstance(): ClientParams {
            if (instance == null) {
                synchronized(ClientParams::class.java) {
                    instance = ClientParams()
                }
            }
            return instance!!
        }
    }
}

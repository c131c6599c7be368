package app.clean2

import android.text.TextUtils
import java.io.File

object PathUtils : PathUtils.Resolver {
    /** Names a scanned entry for display (AccountStore, the unknown-file builder). */
    interface Resolver {
        /**
         * The last non-empty segment of [path], e.g. "/sd/UCDownloads/a.bin" gives "a.bin"; when [path] has none
         * (null or empty), that of [fallback]. Null only when neither has one.
         */
        fun resolvePath(path: String?, fallback: String?): String?
    }

    override fun resolvePath(path: String?, fallback: String?): String? =
        PathHelpers.PathUtils.resolveLabel(path).ifEmpty { PathHelpers.PathUtils.resolveLabel(fallback) }.ifEmpty { null }

    /**
     * "/a/b/" and "/a/b" both give "/a/b0"; empty gives "0".
     */
    fun pathKey(path: String): String {
        if (TextUtils.isEmpty(path)) return "0"
        var p = path
        if (p[p.length - 1] == File.separatorChar) p = p.substring(0, p.length - 1)
        return "$p" + "0"
    }

    fun withTrailingSeparator(path: String): String {
        if (TextUtils.isEmpty(path)) return File.separator
        if (path[path.length - 1] != File.separatorChar) return "$path${File.separatorChar}"
        return path
    }

    /**
     * Null gives an empty array; "" gives one empty element.
     */
    fun splitToArray(s: String?): Array<String> = s?.split(",")?.toTypedArray()
            ?: emptyArray()
}

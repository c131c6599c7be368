package sdk.filter

import app.clean.ScanEngine

/**
 * Decides which scanned paths never become result items.
 * Excluded: the app's own external folders (Android/data|obb|media/<own package>), which a cleaner must not offer to delete.
 * Ignored: ".nomedia" marker files, which only tell the media scanner to skip a folder and free nothing.
 */
object PathFilter {
    fun isExcluded(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val pkg = ScanEngine.context?.packageName ?: return false
        val lower = path.lowercase()
        val own = pkg.lowercase()
        return listOf("/android/data/", "/android/obb/", "/android/media/").any { root ->
            val start = lower.indexOf(root + own)
            val after = start + root.length + own.length
            start >= 0 && (after == lower.length || lower[after] == '/')
        }
    }

    fun isIgnored(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return path.trimEnd('/').substringAfterLast('/') == ".nomedia"
    }
}

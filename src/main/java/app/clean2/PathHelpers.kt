package app.clean2

import android.text.TextUtils
import app.clean.ScanEngine
import app.storage2.StorageVolumes
import java.io.File
import java.util.Locale

class PathHelpers {
    object PathUtils {
        /** Splits "a+b+rest" into up to three parts; the first two are trimmed except the first when more parts follow. */
        fun splitHashSegments(md5segs: String): Array<String?> {
            // The array is always three long; parts that are not found stay null rather than
            // empty.
            val parts = arrayOfNulls<String>(3)
            val idx1 = md5segs.indexOf('+')
            if (idx1 == -1) {
                parts[0] = md5segs.trim { it <= ' ' }
                return parts
            }
            parts[0] = md5segs.substring(0, idx1)
            val idx2 = md5segs.indexOf('+', idx1 + 1)
            if (idx2 == -1) {
                parts[1] = md5segs.substring(idx1 + 1).trim { it <= ' ' }
                return parts
            }
            parts[1] = md5segs.substring(idx1 + 1, idx2).trim { it <= ' ' }
            // The remainder keeps any further '+' separators and its whitespace untouched.
            parts[2] = md5segs.substring(idx2 + 1)
            return parts
        }

        /** Splits "a/b/rest" into up to three parts, the same way as [splitHashSegments]. */
        fun splitPathParts(realPath: String): Array<String?> {
            val parts = arrayOfNulls<String>(3)
            val idx1 = realPath.indexOf('/')
            if (idx1 == -1) {
                parts[0] = realPath.trim { it <= ' ' }
                return parts
            }
            parts[0] = realPath.substring(0, idx1)
            val idx2 = realPath.indexOf('/', idx1 + 1)
            if (idx2 == -1) {
                parts[1] = realPath.substring(idx1 + 1).trim { it <= ' ' }
                return parts
            }
            parts[1] = realPath.substring(idx1 + 1, idx2).trim { it <= ' ' }
            // Everything after the second slash, including further slashes, stays in one part.
            parts[2] = realPath.substring(idx2 + 1)
            return parts
        }

        fun buildKey(realPath: String): String? {
            val parts = splitPathParts(realPath)
            if (parts.size <= 2) return null
            // Example: "a/b/c.txt" becomes hash("a") + "+" + hash("b") + "+c.txt", and then all of
            // it is lowercased, including the tail. A leading slash leaves the first part empty,
            // so "/b/c" starts with '+'.
            val result = buildString {
                if (!TextUtils.isEmpty(parts[0]))
                    append(FileHasher.hasher.dirHash(parts[0] ?: ""))
                if (!TextUtils.isEmpty(parts[1])) {
                    append('+')
                    append(FileHasher.hasher.dirHash(parts[1] ?: ""))
                }
                if (!TextUtils.isEmpty(parts[2])) {
                    append('+')
                    append(parts[2])
                }
            }
            return result.lowercase(Locale.ROOT)
        }
        /** Returns the part after the last slash, or the path itself when there is none. **/
        fun lastSegment(path: String?): String? {
            return if (path.isNullOrEmpty()) {
                path
            } else {
                val lastSlash = path.lastIndexOf('/')
                // Because lastSlash must be above zero, "/foo" and "dir/" come back unchanged
                // instead of as "foo" or "".
                if (lastSlash > 0 && lastSlash + 1 < path.length) path.substring(lastSlash + 1) else path
            }
        }

        /** Normalizes path: ensures trailing slash for dirs, null-ifies empty. */
        fun normalize(path: String?): String? {
            if (path.isNullOrEmpty()) return null
            if ("/" == path) return path
            val f = File(path)
            // This checks the filesystem, so a directory that does not exist yet gets no trailing
            // slash.
            return if (f.isDirectory && !path.endsWith("/")) "$path/" else path
        }

        /** Returns relative path first segment, e.g. “Android/...” → “Android” */
        fun relativeFirstDir(rootPath: String, filePath: String): String {
            // filePath is expected to start with rootPath; this is not checked. Example: root
            // "/sd/" and file "/sd/Android/x" give "Android". A file directly under root, or a
            // root without a trailing slash (so rel starts with '/'), gives "SDCARD".
            if (filePath.length <= rootPath.length) return "SDCARD"
            val rel = filePath.substring(rootPath.length)
            val idx = rel.indexOf('/')
            return if (idx > 0) rel.substring(0, idx) else "SDCARD"
        }

        /** Joins folder + filename path safely */
        fun joinPath(folder: String?, fileName: String?): String? {
            if (TextUtils.isEmpty(folder) || TextUtils.isEmpty(fileName)) return null
            var out = folder!!
            if (!out.endsWith("/")) out = "$out/"
            var file = fileName!!
            // Only one leading slash is dropped, so "//x" still produces a double slash.
            if (file.startsWith("/")) file = file.substring(1)
            return normalize(out + file)
        }

        /** Extracts package name for Android/data paths */
        fun packageFromPath(rootPath: String, filePath: String): String? {
            val from = rootPath.length
            val lower = filePath.lowercase(Locale.ROOT)
            val dataMarker = "android/data/"
            return when {
                // The marker is matched case-insensitively, but the name is cut from the original
                // string, so its case is kept.
                lower.startsWith(dataMarker, from) -> {
                    val s = from + dataMarker.length
                    val e = filePath.indexOf('/', s)
                    // s exceeds the marker length only when rootPath is non-empty. A path that
                    // ends at the package name, with no slash after it, gives null.
                    if (e > 0 && s > dataMarker.length && e <= filePath.length) filePath.substring(s, e) else null
                }

                else -> null
            }
        }

        /** Returns just the name of parent directory */
        fun parentDirNameOf(path: String?): String? {
            // A bare name has no parent and gives null. A file directly under "/" gives "".
            val parent = path?.let { File(it).parent } ?: return null
            return parent.substring(parent.lastIndexOf('/') + 1)
        }

        /** Returns the first segment after the storage volume; empty for Android/data and Android/obb paths. */
        fun stripVolume(path: String?): String {
            // Without a context no volumes can be resolved, so the result is empty.
            val context = ScanEngine.context ?: return ""
            if (TextUtils.isEmpty(path)) {
                return ""
            }
            val volumePaths = StorageVolumes.provider.getVolumePaths(context)
            var relativePath: String = path!!
            for (volume in volumePaths) {
                // Only the first matching volume is removed, and the comparison is case-sensitive.
                if (relativePath.startsWith(volume)) {
                    relativePath = relativePath.replace(volume, "")
                    break
                }
            }
            return if (relativePath.startsWith("Android/data/") || relativePath.startsWith("Android/obb/")) {
                ""
            } else {
                relativePath.split("/").firstOrNull() ?: ""
            }
        }

        /** Display name for a scanned path: its last non-empty segment, or "" for a null or empty path. */
        fun resolveLabel(path: String?): String {
            if (path.isNullOrEmpty()) return ""
            val trimmed = path.trimEnd('/')
            return if (trimmed.isEmpty()) path else trimmed.substring(trimmed.lastIndexOf('/') + 1)
        }

        /** Extracts just the parent directory name for the given file. */
        fun parentDirName(file: File): String? {
            val parent = file.parent ?: return null
            return parent.substring(parent.lastIndexOf('/') + 1)
        }
    }
}

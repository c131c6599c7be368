package app.clean2

import android.text.TextUtils
import app.cache.CacheCleaner
import app.fileindex.DocumentFileWrapper
import app.prefetch.ActiveCheck
import app.registry2.CacheManageFragment
import app.registry2.InternalScanType
import app.registry2.MediaFolders
import app.registry2.ScanCallback
import app.storage2.PathCollector
import app.storage2.ScanItem
import app.clean.ScanEngine
import sdk.clean.api.ScanType
import java.io.File
import java.lang.reflect.Method

object PermissionUtils {

    /**
     * Resolved once by setPermissions and reused by later calls.
     */
    var setPermissionsMethod: Method? = null

    // Calls the hidden android.os.FileUtils.setPermissions through reflection; returns -1 on failure
    fun setPermissions(path: String, mode: Int, uid: Int, gid: Int): Int {
        try {
            if (setPermissionsMethod == null) {
                val clazz = Class.forName("android.os.FileUtils")
                val method: Method = clazz.getDeclaredMethod(
                    "setPermissions",
                    String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                )
                method.isAccessible = true
                setPermissionsMethod = method
            }
            // A failed lookup leaves the cached Method null, so the next call retries it. Any
            // exception, including the hidden API being unavailable, yields -1 instead of
            // propagating.
            return if (setPermissionsMethod == null) -1 else setPermissionsMethod!!.invoke(null, path, mode, uid, gid) as Int
        } catch (e: Exception) {
            return -1
        }
    }

    object FileCleaner {
        /**
         * 删除文件或文件夹
         */
        fun deleteFile(file: File, filterMediaOnDelete: Boolean, parentSdcardRootPathNonNullAndroidFix: String?): PathCollector {
            val deletePaths = PathCollector()
            try {
                // A missing file gives an empty collector with deleted false.
                if (!file.exists()) return deletePaths
                if (!file.isFile) {
                    deleteDirectory(file, 0, deletePaths, filterMediaOnDelete, parentSdcardRootPathNonNullAndroidFix)
                } else {
                    if (filterMediaOnDelete) {
                        try {
                            val pathToCheck: String = file.absolutePath
                            // Check the file extension.
                            val fileExtension: String? = getExtensionAfterDot(pathToCheck)
                            // Names without an extension skip the media filter and are deleted.
                            if (!TextUtils.isEmpty(fileExtension)) {
                                // Extensions listed in MediaFolders are decided by path.
                                if (MediaFolders.folders.contains(fileExtension)) {
                                    // Keep only if not under Android/data/
                                    if (!pathToCheck.contains("Android/data/")) {
                                        deletePaths.addPath(pathToCheck)
                                        // A kept media file is recorded in the collector but not
                                        // deleted, so deleted stays false and no size is added.
                                        return deletePaths  // Skip actual delete
                                    }
                                } else {
                                    // If not listed in MediaFolders, fall back to the MIME type.
                                    val limitedExtension = fileExtension!!
                                    // Only extensions longer than two characters get a MIME
                                    // lookup, and the first character is dropped before the
                                    // lookup.
                                    if (limitedExtension.length > 2) {
                                        val guessedMime = MimeTypes.helper.getMimeType(limitedExtension.substring(1))
                                        if (MimeTypes.helper.isMediaMimeType(guessedMime)) {
                                            // Keep only if not under Android/data/
                                            if (!pathToCheck.contains("Android/data/")) {
                                                deletePaths.addPath(pathToCheck)
                                                return deletePaths  // Skip actual delete
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Throwable) {}
                    }
                    // The size is read before deletion because length() reports 0 afterwards.
                    val fileSize = file.length()
                    val fileDeleted = deleteAndPruneParents(file)
                    if (fileDeleted) {
                        deletePaths.finished = true
                        deletePaths.addSize(fileSize)
                    }
                }
            } catch (e: Exception) {
            }
            return deletePaths
        }

        /**
         * 删除文件夹
         */
        fun deleteDirectory(path: File, depth: Int, deleteResult: PathCollector, filterMediaOnDelete: Boolean, parentSdcardRootPathNonNullAndroidFix: String?) {
            // 如果dir对应的文件不存在，直接退出
            if (!path.exists()) return

            // list() gives null when the path cannot be listed. Such a path is handled like an
            // empty directory and deleted directly.
            val children = path.list()
            // 如果文件夹下没有子文件了，就直接删除文件夹
            if (children == null || children.isEmpty()) {
                deleteAndPruneParents(path)
                return
            }

            // 删除文件夹下所有文件
            for (child in children) {
                val subFile = File(path, child)
                if (subFile.isDirectory) {
                    var isSymlink = false
                    try {
                        val canonicalTest = if (subFile.parent == null)
                            subFile
                        else
                            File(subFile.parentFile?.canonicalFile, subFile.name)
                        // Only the parent is canonicalized, so the two paths differ only when the
                        // child entry itself is a link. If canonicalization throws, the entry is
                        // treated as a real directory.
                        isSymlink = canonicalTest.canonicalFile != canonicalTest.absoluteFile
                    } catch (e: Exception) {
                    }
                    // Symlinked directories, and directories reached when depth exceeds 15, fall
                    // through to the plain delete below. That delete removes a link itself, and
                    // fails on a non-empty real directory.
                    if (!isSymlink && depth <= 15) {
                        deleteDirectory(subFile, depth + 1, deleteResult, filterMediaOnDelete, parentSdcardRootPathNonNullAndroidFix)
                        continue
                    }
                }

                if (filterMediaOnDelete) {
                    try {
                        val pathToCheck = subFile.absolutePath
                        // Check the file extension.
                        val fileExtension: String? = getExtensionAfterDot(pathToCheck)
                        if (!TextUtils.isEmpty(fileExtension)) {
                            // Extensions listed in MediaFolders are decided by path.
                            if (MediaFolders.folders.contains(fileExtension)) {
                                // Keep only if not under Android/data/
                                if (!pathToCheck.contains("Android/data/")) {
                                    deleteResult.addPath(pathToCheck)
                                    // This returns from the whole directory, so remaining siblings
                                    // in this call are neither checked nor deleted.
                                    return  // Skip actual delete
                                }
                            } else {
                                // If not listed in MediaFolders, fall back to the MIME type.
                                val limitedExtension = fileExtension!!
                                if (limitedExtension.length > 2) {
                                    val guessedMime = MimeTypes.helper.getMimeType(limitedExtension.substring(1))
                                    if (MimeTypes.helper.isMediaMimeType(guessedMime)) {
                                        // Keep only if not under Android/data/
                                        if (!pathToCheck.contains("Android/data/")) {
                                            deleteResult.addPath(pathToCheck)
                                            return  // Skip actual delete
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {}
                }

                // The size is read before deletion because length() reports 0 once the file is
                // gone.
                val fileSize = subFile.length()
                val fileDeleted = deleteAndPruneParents(subFile)
                if (fileDeleted) {
                    deleteResult.finished = true
                    deleteResult.addSize(fileSize)
                }
            }
        }

        fun getExtensionAfterDot(src: String?): String? {
            if (src == null) return null

            // 1. Trim whitespace
            var start = 0
            var end: Int = src.length - 1
            var trimStart = true
            while (start <= end) {
                val lastChar = if (trimStart) src[start] else src[end]
                val isLastBlank = lastChar <= ' '
                if (trimStart) {
                    if (!isLastBlank) trimStart = false else start++
                } else {
                    if (!isLastBlank) break
                    end--
                }
            }
            // Empty or whitespace-only input is returned unchanged rather than as "".
            if (src.subSequence(start, end + 1).toString().isEmpty()) return src

            // 2. Basic match
            val dotIndex = src.lastIndexOf(".")
            val lastSpacePathIndex = src.lastIndexOf(File.separator)
            return if (dotIndex == -1) {
                ""
            } else {
                // The last dot and the last separator are used. "/x/a.jpg" has its dot at 4
                // and separator at 2, giving "jpg". "a.jpg" has no separator (-1), also giving
                // "jpg". With no dot, or a dot only before the last separator, the result is "".
                if (lastSpacePathIndex < dotIndex) src.substring(dotIndex + 1) else ""
            }
        }

        /**
         * 获取目录目前已占用的空间大小
         */
        fun getPathSize(curPath: String?): Long {
            var recidualPackageSize = 0L
            // A null or empty path yields 0 without touching the filesystem.
            if (!TextUtils.isEmpty(curPath)) {
                //手机上某个目录下文件夹占用的空间大小
                val size = getSize(File(curPath!!), 0)
                recidualPackageSize += size
            }
            return recidualPackageSize
        }

        /**
         * Returns the canonical path of an existing file, or null.
         */
        fun getCanonicalPathOrNull(path: String?): String? {
            // Returns null for an empty path, a missing file, or a failed canonicalization.
            if (path.isNullOrEmpty()) return null
            val file = File(path)
            if (!file.exists()) return null
            return try {
                file.canonicalPath
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 删除文件并向上回溯删除空父目录
         */
        fun deleteAndPruneParents(file: File): Boolean {
            var deleted = false
            try {
                val parentFile = file.parentFile
                deleted = file.delete()
                // Parents are pruned only after this file was actually removed.
                if (!deleted) {
                    return false
                }

                // Prune empty parent directories, stopping at the root.
                var currentParent = parentFile
                while (currentParent != null) {
                    val parentChildren = currentParent.listFiles()
                    // A null listing counts as empty, so pruning still attempts to delete that
                    // directory and continues upward.
                    if (parentChildren != null && parentChildren.size != 0) {
                        break
                    }
                    val nextParent = currentParent.parentFile
                    // The delete result is ignored. If it fails, the next iteration finds the
                    // grandparent non-empty and stops.
                    currentParent.delete()
                    currentParent = nextParent
                }
            } catch (e: Exception) {
            }
            return deleted
        }

        fun sumSize(documentFile: DocumentFileWrapper?, depth: Int, item: ScanItem): Long {
            var size = 0L
            val context = ScanEngine.context
            if (context == null) {
                return 0
            }

            if (documentFile == null) {
                return 0
            }

            // Handle files: return file size
            if (!documentFile.isDirectory()) {
                // Each file visited overwrites lastModified, so the item keeps the time of the
                // last file summed.
                item.lastModified = documentFile.time
                return documentFile.size
            }

            // Handle directories: recursive summation
            if (depth <= ScanEngine.config.scanFileLevel) {
                // Get child list
                val children = CacheManageFragment.batteryTask.listChildren(context, documentFile.uri)
                if (children.isNotEmpty()) {
                    // Directory is not empty: iterate and sum child sizes (excluding directory itself)
                    for (child in children) {
                        size += sumSize(child, depth + 1, item)
                    }
                }
            }

            return size
        }

        fun getSize(rootFile: File?, depth: Int): Long {
            var size = 0L
            if (rootFile == null) return size

            // Handle files: return file size
            if (rootFile.isFile) {
                size += rootFile.length()
                return size
            }

            // Handle directories: recursive summation
            if (rootFile.isDirectory) {
                var isSymlink = false
                try {
                    val canonicalTest = if (rootFile.parent == null)
                        rootFile
                    else
                        File(rootFile.parentFile?.canonicalFile, rootFile.name)
                    isSymlink = canonicalTest.canonicalFile != canonicalTest.absoluteFile
                } catch (e: Exception) {
                }
                // Symlinked directories, directories past maxDepth, and unlistable directories
                // contribute 0, which keeps links out of the total.
                if (!isSymlink && depth <= ScanEngine.config.scanFileLevel) {
                    // Get child list
                    val children = listNamesOrNull(rootFile)
                    if (!children.isNullOrEmpty()) {
                        // Directory is not empty: iterate and sum child sizes (excluding directory itself)
                        for (index in children.indices) {
                            size += getSize(File(rootFile, children[index]), depth + 1)
                        }
                    }
                }
            }

            return size
        }

        fun sumItemSizes(items: MutableList<ScanItem>?): Long {
            var sum: Long = 0L
            if (items != null && !items.isEmpty()) {
                try {
                    val iterator: MutableIterator<ScanItem> = items.iterator()
                    while (iterator.hasNext()) {
                        val item: ScanItem = iterator.next()
                        // A null element is removed, then reading its size throws. The catch then
                        // returns the sum gathered so far.
                        if (item == null) {
                            iterator.remove()
                        }
                        sum += item.size
                    }
                } catch (e: Exception) {
                }
            }
            return sum
        }

        /**
         * Recursively collect file paths.
         */
        fun collectFiles(filePath: String, files: MutableSet<String>, depth: Int) {
            val file = File(filePath)

            // Handle files: add the path
            if (file.isFile) {
                files.add(filePath)
                return
            }

            // Recurse into directories
            if (depth <= ScanEngine.config.scanFileLevel) {
                val children = listNamesOrNull(file)
                if (!children.isNullOrEmpty()) {
                    for (index in children.indices) {
                        collectFiles(File(file, children[index]).absolutePath, files, depth + 1)
                    }
                }
            }
        }

        fun listNamesOrNull(file: File?): Array<String>? {
            try {
                file ?: return null
                val list = file.list()
                return list
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Recursively collect file paths, times and sizes for content-level access.
         */
        fun collectEntries(
            item: ScanItem,
            documentFile: DocumentFileWrapper?,
            files: MutableSet<ScanItem.FileEntry>,
            depth: Int,
            scanCallback: ScanCallback?,
            cache: CacheCleaner?,
            scanType: ScanType,
            onStopListener: ActiveCheck
        ) {
            documentFile ?: return

            // Get Context
            val context = ScanEngine.context
            if (context == null) {
                return
            }

            // Handle files: record a single entry
            if (!documentFile.isDirectory()) {
                val uri = documentFile.uri.toString()
                val pathInfo = UriPathConfig.UriPaths.splitFullPath(context, uri)
                // The modification time is only read when a cache is given with level above 2.
                // Otherwise 0 is stored.
                val lastModified = if (cache == null || cache.scanId <= 2) 0L else documentFile.time
                val fileSize = documentFile.size
                // getPathInfo must return a non-null array with at least three elements. A null or
                // shorter array throws here, and nothing in this method catches it.
                val entry = ScanItem.FileEntry(uri, pathInfo!![0], fileSize, lastModified, pathInfo[2], pathInfo[1])
                files.add(entry)
                // The size accumulates on the shared item across every file in the recursion.
                item.size += fileSize
                if (scanCallback != null) {
                    scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, pathInfo[0], fileSize, null)
                }
                return
            }

            // Recurse into directories
            if (depth <= ScanEngine.config.scanFileLevel) {
                val children = CacheManageFragment.batteryTask.listChildren(context, documentFile.uri)

                if (children.isNotEmpty()) {
                    for (child in children) {
                        // Check stop signal
                        if (onStopListener.isActive()) {
                            return
                        }

                        collectEntries(item, child, files, depth + 1, scanCallback, cache, scanType, onStopListener)
                    }
                }
            }

            return
        }
    }

}

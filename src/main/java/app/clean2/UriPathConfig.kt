/*
 * Turns document-tree URIs from the primary Android/data tree into filesystem-style paths. Each
 * function removes the fixed tree/document prefix, and the first two also decode %2F as a slash.
 * fullPath and splitFullPath then prepend storagePrefix, which they fill from the primary volume's
 * root path the first time it is empty.
 */
package app.clean2

import android.content.Context
import android.text.TextUtils
import app.storage2.StorageVolumes

object UriPathConfig {
    var storagePrefix: String = "" // Primary storage path, resolved from the primary volume on first use

    object UriPaths {
        /** Provides full readable path from URI, with storagePrefix. */
        fun fullPath(context: Context?, uriPath: String): String {
            val raw = uriPath.replace("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A", "")
                .replace("%2F", "/")
            // If the primary volume is null, the prefix stays empty and is looked up again on the
            // next call.
            if (TextUtils.isEmpty(storagePrefix)) {
                storagePrefix = StorageVolumes.provider.getPrimaryVolume(context)?.rootPath ?: ""
            }
            return storagePrefix + raw
        }

        /** Returns [fullPath, parentDirName, fileName]  */
        fun splitFullPath(context: Context?, uriPath: String): Array<String> {
            val raw = uriPath.replace("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A", "")
                .replace("%2F", "/")
            if (TextUtils.isEmpty(storagePrefix)) {
                storagePrefix = StorageVolumes.provider.getPrimaryVolume(context)?.rootPath ?: ""
            }
            val fullPath = storagePrefix+raw
            val splitPath = fullPath.split("/")
            // For "/s/a/b.txt", the last two split elements give "a" and "b.txt". A path with no
            // slash yields two empty names.
            val dirName   = if (splitPath.size >= 2) splitPath[splitPath.size - 2] else ""
            val fileName  = if (splitPath.size >= 2) splitPath[splitPath.size - 1] else ""
            return arrayOf(fullPath, dirName, fileName)
        }

        /** Returns the last %2F-separated segment of the document URI. */
        fun lastSegment(uriPath: String): String {
            val tail = uriPath.replace("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A", "")
            // Splits on the encoded "%2F" because this function never decodes it.
            val idx = tail.split("%2F")
            return if (idx.isNotEmpty()) idx[idx.size - 1] else ""
        }
    }
}

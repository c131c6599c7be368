package app.registry2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.clean2.MimeTypes;
import app.clean2.PermissionUtils;
import app.fileindex.DocumentFileWrapper;
import app.storage2.PathCollector;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import app.clean.ScanEngine;
import androidx.documentfile.provider.DocumentFile;

public final class CacheManageFragment {
    public static DocumentFile cacheStore;

    public static final BatteryTask batteryTask;

    public static final class BatteryTask {
        /**
         * Does nothing without a scan context. With checkPath set, a match in the checks below
         * goes to reject and skips deletion.
         */
        public final void deleteCache(DocumentFile cache, long size, boolean checkPath, PathCollector deleteResult) {
            if (ScanEngine.INSTANCE.getContext() == null) {
                return;
            }
            if (checkPath) {
                try {
                    String path = PermissionUtils.FileCleaner.INSTANCE.getExtensionAfterDot("");
                    if (!TextUtils.isEmpty(path)) {
                        PermissionUtils permissions = PermissionUtils.INSTANCE;
                        if (MediaFolders.folders.contains(path)) {
                            if (!StringsKt.startsWith("", "Android/data/", false)) {
                                deleteResult.addPath("");
                                return;
                            }
                        } else if (path.length() > 2) {
                            // The first character is dropped before normalizing, so paths of two
                            // characters or fewer skip this check.
                            String substring = path.substring(1);
                            String normalize = MimeTypes.helper.getMimeType(substring);
                            if (MimeTypes.helper.isMediaMimeType(normalize)
                                    && !StringsKt.startsWith("", "Android/data/", false)) {
                                deleteResult.addPath("");
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // a failed check falls through to the deletion
                }
            }
            // Size counts only when delete reports success. deletedSize keeps growing across calls
            // on the same collector.
            try {
                if (cache != null && cache.delete()) {
                    deleteResult.finished = true;
                    deleteResult.size += size;
                }
            } catch (Exception e) {
                // deletion failures are not reported
            }
        }

        /**
         * The URI must be a document URI, since getDocumentId runs outside the try and throws for
         * anything else. Query errors return whatever rows were read, possibly none.
         */
        public final List<DocumentFileWrapper> listChildren(Context context, Uri uri) {
            Uri uriBuildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
            // Projection order fixes the indices read below: 0 id, 1 size, 2 modified time, 3 mime
            // type.
            String[] strArr = {"document_id", "_size", "last_modified", "mime_type"};
            List<DocumentFileWrapper> children = new ArrayList<>();
            Cursor cursorQuery = null;
            try {
                cursorQuery = context.getContentResolver().query(uriBuildChildDocumentsUriUsingTree, strArr, null, null, null);
                if (cursorQuery != null) {
                    while (cursorQuery.moveToNext()) {
                        String string = cursorQuery.getString(0);
                        long j = cursorQuery.getLong(1);
                        long j2 = cursorQuery.getLong(2);
                        String string2 = cursorQuery.getString(3);
                        Uri uriBuildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, string);
                        children.add(new DocumentFileWrapper(j, j2, string2, uriBuildDocumentUriUsingTree));
                    }
                }
            } catch (Throwable unused) {
            } finally {
                // Closed in finally so the cursor is released even when reading stops midway.
                if (cursorQuery != null) {
                    try {
                        cursorQuery.close();
                    } catch (Throwable unused) {
                    }
                }
            }
            return children;
        }

        /**
         * Returns null for a null URI, no scan context, no row, or any query error. Only the first
         * row is used.
         */
        public final DocumentFileWrapper queryDocument(Uri uri) {
            DocumentFileWrapper documentFileWrapper = null;
            if (uri == null) {
                return null;
            }
            String[] strArr = {"document_id", "_size", "last_modified", "mime_type"};
            Cursor cursorQuery = null;
            try {
                Context context = ScanEngine.INSTANCE.getContext();
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        cursorQuery = contentResolver.query(uri, strArr, null, null, null);
                    }
                }
                if (cursorQuery != null && cursorQuery.moveToFirst()) {
                    String string = cursorQuery.getString(0);
                    long j = cursorQuery.getLong(1);
                    long j2 = cursorQuery.getLong(2);
                    String string2 = cursorQuery.getString(3);
                    // The wrapper's URI is rebuilt under the tree from the returned document id.
                    Uri uriBuildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, string);
                    documentFileWrapper = new DocumentFileWrapper(j, j2, string2, uriBuildDocumentUriUsingTree);
                }
            } catch (Throwable unused) {
                documentFileWrapper = null;
            } finally {
                if (cursorQuery != null) {
                    try {
                        cursorQuery.close();
                    } catch (Throwable unused) {
                    }
                }
            }
            return documentFileWrapper;
        }
    }

    static {
        batteryTask = new BatteryTask();
    }

    /**
     * Built from the Android/data tree on the first call and reused afterwards, so later contexts
     * are ignored. A null result is rebuilt on the next call.
     */
    public static final DocumentFile getCacheStore(Context context) {
        if (cacheStore == null) {
            AndroidDataPaths.Companion companion = AndroidDataPaths.INSTANCE;
            cacheStore = DocumentFile.fromTreeUri(context, AndroidDataPaths.androidDataUri);
        }
        return cacheStore;
    }

    /**
     * Uses the scan context and returns an empty list without one. Only the id is queried, so each
     * wrapper has size 0, time 0 and an empty mime type.
     */
    public static final List<DocumentFileWrapper> listChildren(Uri uri) {
        Uri uriBuildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        String[] strArr = {"document_id"};
        ArrayList<DocumentFileWrapper> arrayList = new ArrayList<>();
        Cursor cursorQuery = null;
        try {
            Context context = ScanEngine.INSTANCE.getContext();
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    cursorQuery = contentResolver.query(uriBuildChildDocumentsUriUsingTree, strArr, null, null, null);
                }
            }
            if (cursorQuery != null) {
                while (cursorQuery.moveToNext()) {
                    Uri uriBuildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, cursorQuery.getString(0));
                    arrayList.add(new DocumentFileWrapper(0L, 0L, "", uriBuildDocumentUriUsingTree));
                }
            }
        } catch (Throwable unused) {
        } finally {
            if (cursorQuery != null) {
                try {
                    cursorQuery.close();
                } catch (Throwable unused) {
                }
            }
        }
        return arrayList;
    }
}

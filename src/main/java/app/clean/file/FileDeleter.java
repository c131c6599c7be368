/*
 * Deletes what a CleanItem points at: files or directories through FileCleaner, tree-uri documents
 * through the cache task, then matching media store rows. Any target whose PathCollector is not
 * finished is marked pending in CleanTracker. handle drives the whole sequence and calls
 * deleteFromMediaStore for exact-path row removal.
 */
package app.clean.file;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.registry2.CacheManageFragment;
import app.storage2.PathCollector;
import app.clean2.PermissionUtils.FileCleaner;
import app.clean2.PathUtils;
import app.clean2.UriPathConfig;
import androidx.documentfile.provider.DocumentFile;
import app.clean.ScanEngine;

public final class FileDeleter implements FileDeleteHandler {
    /**
     * Removes external media store rows whose _data equals the path exactly; returns the deleted
     * row count, or -1 when the resolver throws, the exception being swallowed.
     */
    public final int deleteFromMediaStore(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "cxt");
        Intrinsics.checkNotNullParameter(str, "path");
        int deleted = -1;
        try {
            deleted = context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{str});
        } catch (Exception unused) {
        }
        return deleted;
    }

    /**
     * Files go first, then uris, then media store rows, so rows are dropped only after the
     * deletion attempts.
     */
    @Override
    public void handle(Context context, CleanItem cleanItem) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cleanItem, "deleteInfo");
        Set<String> paths;
        PathCollector collector;
        // Checked entries clean their paths and unchecked ones their dirs. An empty entry is not
        // collected, so whether it goes pending depends on a fresh PathCollector's finished flag.
        if (cleanItem.checked) {
            paths = cleanItem.paths;
            if (paths != null) {
                for (String path : paths) {
                    FileCleaner fileCleaner = FileCleaner.INSTANCE;
                    boolean z = cleanItem.includeHidden;
                    String str = cleanItem.name;
                    // An empty path is not deleted at all.
                    if (TextUtils.isEmpty(path)) {
                        collector = new PathCollector();
                    } else {
                        Intrinsics.checkNotNull(path);
                        collector = fileCleaner.deleteFile(new File(path), z, str);
                    }
                    // The pending key is the raw path string as stored in the entry.
                    if (!collector.finished) {
                        CleanTracker cleanTracker = CleanTracker.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(path, "path");
                        cleanTracker.markPending(path);
                    }
                }
            }
        } else {
            paths = cleanItem.dirs;
            if (paths != null) {
                for (String path : paths) {
                    FileCleaner fileCleaner = FileCleaner.INSTANCE;
                    boolean z = cleanItem.includeHidden;
                    String str = cleanItem.name;
                    if (TextUtils.isEmpty(path)) {
                        collector = new PathCollector();
                    } else {
                        Intrinsics.checkNotNull(path);
                        collector = fileCleaner.deleteFile(new File(path), z, str);
                    }
                    if (!collector.finished) {
                        CleanTracker cleanTracker = CleanTracker.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(path, "path");
                        cleanTracker.markPending(path);
                    }
                }
            }
        }
        // Uris are handled whether or not the entry is checked.
        paths = cleanItem.uris;
        if (paths != null) {
            for (String uri : paths) {
                // The whole entry's size is passed for every uri in it.
                long j = cleanItem.size;
                CacheManageFragment.BatteryTask documentQuery = CacheManageFragment.batteryTask;
                boolean z2 = cleanItem.includeHidden;
                PathCollector collector2 = new PathCollector();
                if (!TextUtils.isEmpty(uri)) {
                    // The document tree is opened with ScanEngine's context, not the one passed
                    // in; if that is null the untouched collector decides the pending mark.
                    Context context2 = ScanEngine.INSTANCE.getContext();
                    if (context2 != null) {
                        documentQuery.deleteCache(DocumentFile.fromTreeUri(context2, Uri.parse(uri)), j, z2, collector2);
                    }
                }
                if (!collector2.finished) {
                    Intrinsics.checkNotNullExpressionValue(uri, "uri");
                    // The pending key is the full path resolved from the uri, the same form
                    // CleanItemBuilder stores and marks cleaned.
                    CleanTracker.INSTANCE.markPending(UriPathConfig.UriPaths.INSTANCE.fullPath(context, uri));
                }
            }
        }
        // Here recursive only controls media store cleanup; the file deletion above ran
        // regardless.
        if (cleanItem.recursive) {
            if (!cleanItem.checked) {
                paths = cleanItem.dirs;
                if (paths != null) {
                    for (String path2 : paths) {
                        Intrinsics.checkNotNullParameter(context, "cxt");
                        // Removes the media store rows of everything below the directory
                        try {
                            ContentResolver contentResolver = context.getContentResolver();
                            Uri contentUri = MediaStore.Files.getContentUri("external");
                            Intrinsics.checkNotNull(path2);
                            // Rows compared as strings strictly between the directory with its
                            // trailing separator and its pathKey bound are removed; the
                            // directory's own row is removed by exact match below.
                            contentResolver.delete(contentUri, "_data > ? AND _data < ?", new String[]{PathUtils.INSTANCE.withTrailingSeparator(path2), PathUtils.INSTANCE.pathKey(path2)});
                        } catch (Exception unused) {
                        } catch (Throwable th) {
                            throw th;
                        }
                        Intrinsics.checkNotNullExpressionValue(path2, "dir");
                        deleteFromMediaStore(context, path2);
                    }
                }
            } else {
                // Checked recursive entries only lose the exact rows of their own paths, with no
                // range delete.
                paths = cleanItem.paths;
                if (paths != null) {
                    for (String path2 : paths) {
                        Intrinsics.checkNotNullExpressionValue(path2, "path");
                        deleteFromMediaStore(context, path2);
                    }
                }
            }
        }
    }
}

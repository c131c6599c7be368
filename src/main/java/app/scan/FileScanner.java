package app.scan;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.fileindex.DocumentFileWrapper;
import app.registry2.AndroidDataPaths;
import app.registry2.CacheManageFragment;
import androidx.documentfile.provider.DocumentFile;

/**
 * Consumes directory items and turns each one into more directory items and file items until the
 * queue stays empty.
 */
public final class FileScanner implements Runnable {
    public final Context context;
    public final ScanManager scanManager;
    public final int maxDepth;

    public FileScanner(Context context, int maxDepth, ScanManager scanManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scanManager, "scanManager");
        this.context = context;
        this.maxDepth = maxDepth;
        this.scanManager = scanManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        while (this.scanManager.active) {
            try {
                // A 500 ms poll that returns nothing ends this scanner, even if other scanners are
                // still adding directories.
                FileItem item = this.scanManager.dirQueue.poll(500L, TimeUnit.MILLISECONDS);
                if (item == null) {
                    return;
                }
                try {
                    // A failure on one directory is swallowed and the loop moves on to the next
                    // item.
                    scanItem(item);
                } catch (Throwable unused) {
                }
            } catch (InterruptedException unused2) {
                return;
            }
        }
    }

    /*
        Expands a directory item into its children: subdirectories within maxDepth go back
        to the directory queue, files go to the file queue. An empty directory is itself
        passed on to the file queue as finished.
    */
    public final void scanItem(FileItem parent) {
        Uri uri = parent.uri;
        int i = 0;
        // A document uri takes precedence over the path. Children found through it never get
        // category flags.
        if (uri != null) {
            CacheManageFragment.BatteryTask query = CacheManageFragment.batteryTask;
            Context context = this.context;
            Intrinsics.checkNotNull(uri);
            ArrayList<DocumentFileWrapper> children = (ArrayList<DocumentFileWrapper>) query.listChildren(context, uri);
            if (!children.isEmpty()) {
                for (DocumentFileWrapper child : children) {
                    FileItem fileItem = new FileItem();
                    fileItem.depth = parent.depth + 1;
                    fileItem.uri = child.uri;
                    // Everything reached through a document uri is marked skip, so inherited
                    // inside* flags never start below it.
                    fileItem.skip = true;
                    fileItem.documentFile = child;
                    // Listed through the tree grant, which also lets the app delete what it lists.
                    fileItem.isReadable = true;
                    fileItem.isWritable = true;
                    LinkedBlockingQueue<FileItem> linkedBlockingQueue;
                    if (child.isDirectory()) {
                        // Directories deeper than maxDepth are dropped. With maxDepth 3, a folder
                        // at depth 4 is not queued, while a file at depth 4 still reaches the file
                        // queue.
                        if (fileItem.depth > this.maxDepth) {
                            continue;
                        }
                        linkedBlockingQueue = this.scanManager.dirQueue;
                    } else {
                        linkedBlockingQueue = this.scanManager.fileQueue;
                    }
                    linkedBlockingQueue.add(fileItem);
                }
                return;
            }
        } else {
            String path = parent.path;
            // A missing path, a nonexistent file or an unreadable listing returns without queuing
            // the parent at all.
            if (path == null || path.length() == 0) {
                return;
            }
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            if (listFiles.length != 0) {
                int length = listFiles.length;
                while (i < length) {
                    File file2 = listFiles[i];
                    i++;
                    FileItem fileItem2 = new FileItem();
                    fileItem2.depth = parent.depth + 1;
                    fileItem2.path = file2.getAbsolutePath();
                    fileItem2.isHidden = file2.getName().startsWith(".");
                    fileItem2.isReadable = file2.canRead();
                    fileItem2.isWritable = file2.canWrite();
                    fileItem2.isLink = java.nio.file.Files.isSymbolicLink(file2.toPath());
                    fileItem2.isCache = parent.isCache || "cache".equalsIgnoreCase(parent.path == null ? "" : new File(parent.path).getName());
                    String name = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "childFile.name");
                    // Locale.ROOT keeps the name matching independent of the device language, so
                    // the matches below do not change with the user's locale.
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    int i2 = fileItem2.depth;
                    // Depth 1 items are the direct children of the root. At depth 2, only children
                    // of the Android or media directories are classified.
                    if (i2 != 1) {
                        if (i2 == 2) {
                            if (parent.isAndroid) {
                                if (Intrinsics.areEqual("data", lowerCase)) {
                                    fileItem2.isData = true;
                                    // Above API 29, Android/data gets a document uri. It is then
                                    // expanded through the uri branch, which marks all of its
                                    // contents skip.
                                    if (Build.VERSION.SDK_INT > 29) {
                                        CacheManageFragment.BatteryTask query2 = CacheManageFragment.batteryTask;
                                        Context context2 = this.context;
                                        Intrinsics.checkNotNullParameter(context2, "context");
                                        // The provider is created lazily and cached statically for
                                        // all scanners. If creation yields null, it is retried the
                                        // next time data is met.
                                        if (CacheManageFragment.cacheStore == null) {
                                            AndroidDataPaths.Companion companion = AndroidDataPaths.INSTANCE;
                                            CacheManageFragment.cacheStore = DocumentFile.fromTreeUri(context2, AndroidDataPaths.androidDataUri);
                                        }
                                        DocumentFile provider = CacheManageFragment.cacheStore;
                                        if (provider != null) {
                                            fileItem2.uri = provider.getUri();
                                        }
                                    }
                                } else if (Intrinsics.areEqual("obb", lowerCase)) {
                                    fileItem2.isObb = true;
                                }
                            } else if (parent.isMedia) {
                                if (Intrinsics.areEqual("camera", lowerCase)) {
                                    fileItem2.isCamera = true;
                                } else if (Intrinsics.areEqual("screenshots", lowerCase)) {
                                    fileItem2.isScreenshots = true;
                                }
                            }
                        }
                    } else {
                        switch (lowerCase) {
                            case "tencent":
                            case "whatsapp":
                                fileItem2.isAppDir = true;
                                break;
                            case "android":
                                fileItem2.isAndroid = true;
                                break;
                            case "ucdownloads":
                            case "downloads":
                            case "download":
                                fileItem2.isKnownDir = true;
                                // ucdownloads also counts as a known download directory. Its extra
                                // flag only tells it apart from the others.
                                if (Intrinsics.areEqual("ucdownloads", lowerCase)) {
                                    fileItem2.isUcDownloads = true;
                                }
                                break;
                            case "pictures":
                            case "dcim":
                                fileItem2.isMedia = true;
                                break;
                            default:
                                break;
                        }
                    }
                    // Inheritance follows a fixed priority: skip, then obb, then known directory,
                    // then camera, then screenshots. A child gets at most one of these flags.
                    if (!parent.isData && !parent.skip) {
                        if (!parent.isObb && !parent.insideObb) {
                            if (!parent.isKnownDir && !parent.insideKnownDir) {
                                if (!parent.isCamera && !parent.insideCamera) {
                                    if (parent.isScreenshots || parent.insideScreenshots) {
                                        fileItem2.insideScreenshots = true;
                                    }
                                } else {
                                    fileItem2.insideCamera = true;
                                }
                            } else {
                                fileItem2.insideKnownDir = true;
                            }
                        } else {
                            fileItem2.insideObb = true;
                        }
                    } else {
                        fileItem2.skip = true;
                    }
                    LinkedBlockingQueue<FileItem> linkedBlockingQueue2;
                    if (file2.isDirectory()) {
                        if (fileItem2.depth > this.maxDepth) {
                            continue;
                        }
                        linkedBlockingQueue2 = this.scanManager.dirQueue;
                    } else {
                        linkedBlockingQueue2 = this.scanManager.fileQueue;
                    }
                    linkedBlockingQueue2.add(fileItem2);
                }
                return;
            }
        }
        // Only an empty listing reaches this point. Non-empty listings return after queuing their
        // children.
        parent.finished = true;
        parent.ready = true;
        parent.isEmpty = true;
        this.scanManager.fileQueue.add(parent);
    }
}

/*
 * Indexes every external storage volume into the indexer content provider, one row per file or
 * folder, then asks the provider to merge the results. scan serializes runs on SharedLock.LOCK and
 * calls scanVolumes, which empties the dup_indexer table, registers each volume root to get its
 * row id, and walks that root with scanRoot using one shared timestamp. scanRoot walks folders
 * depth-first with a Stack of ScanEntry and classifies files by extension or size. On API 30 and
 * above it lists Android/data through document URIs; everywhere else it uses java.io.File. Rows go
 * out in batches of 250 through addBatched, and before each listed child the walk waits on the
 * static ScanLock, which setWaitEnabled opens or re-arms.
 */
package app.fileindex;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import app.registry2.ScanCallback;
import app.registry2.AndroidDataPaths;
import app.registry2.CacheManageFragment;
import app.registry2.MediaFolders;
import app.storage2.SharedLock;
import app.storage2.ExternalStorageItem;
import app.storage2.StorageVolumes;
import app.clean2.PathHelpers;
import app.clean2.PermissionUtils;
import app.clean2.UriPathConfig;
import app.clean.ScanEngine;
import app.indexer.IndexerUris;
import battery.task.BatteryTask;

public class MediaScanner {
  /**
   * Pause gate shared by every scan; scanRoot waits on it before each listed child, and
   * setWaitEnabled opens or re-arms it.
   */
  public static ScanLock lock = new ScanLock();
  /**
   * True only while scan is inside scanVolumes; a scan call that sees it set reports false without
   * scanning.
   */
  public static boolean scanning;
  /**
   * Checked after each wait in scanRoot: if false while lock.waiting is set, the walk throws and
   * the volume scan fails.
   */
  public static boolean waitEnabled = true;
  /**
   * When true, scan returns at once and the callback is not called.
   */
  public static boolean finished;

  /**
   * The whole run happens while holding SharedLock.LOCK, so other threads calling scan block until
   * it ends. Any Throwable from scanVolumes becomes a false result, and scanning is reset before
   * the callback is invoked.
   */
  public static void scan(Context context, final ScanCompleteListener callback) {
    boolean result = true;
    synchronized (SharedLock.LOCK) {
      if (finished) {
        return;
      } else if (!scanning) {
        scanning = true;
        try {
          result = scanVolumes(context);
        } catch (Throwable e) {
          result = false;
        }
        scanning = false;
        if (callback != null) {
          callback.onResult(result);
        }
      } else {
        callback.onResult(false);
      }
      return;
    }
  }

  /**
   * Returns true when there are no volumes or every root scan completed, and false once any
   * scanRoot throws; only a successful run triggers the provider's merge call.
   */
  public static boolean scanVolumes(Context context) {
    ArrayList<ExternalStorageItem> external = (ArrayList<ExternalStorageItem>) StorageVolumes.provider.getAllVolumes(context);
    if (external.isEmpty()) {
      return true;
    }
    Uri dup = IndexerUris.instance.uriFor("dup_indexer");
    Uri root = IndexerUris.instance.uriFor("root_indexer");
    boolean result = true;

    // Emptying dup_indexer first leaves only this run's rows for merge; time is stamped on every
    // row and passed to merge as its argument.
    context.getContentResolver().delete(dup, null, null);
    long time = System.currentTimeMillis();
    for (ExternalStorageItem item : external) {
      ContentValues values = new ContentValues();
      values.put("rd", item.rootPath);
      Uri uri = context.getContentResolver().insert(root, values);
      long rootDirectoryId = -1;
      if (uri != null) {
        // The new root row id is read from path segment 1: for a returned URI with path
        // /root_indexer/7 the segments are root_indexer and 7, giving id 7.
        List<String> segments = uri.getPathSegments();
        try {
          if (segments.size() >= 2) {
            rootDirectoryId = Integer.parseInt(segments.get(1));
          }
        } catch (Exception e) {
        }
      }
      // A missing URI, an unparsable id, or an id of zero or less skips the volume without failing
      // the run.
      if (rootDirectoryId <= 0) {
        continue;
      }
      try {
        scanRoot(context, item, time, rootDirectoryId);
      } catch (Exception e) {
        // The first failing volume stops the loop, so later volumes are not scanned and merge is
        // skipped.
        result = false;
        break;
      }
    }

    if (result) {
      context.getContentResolver().call(dup, "merge", Long.toString(time), null);
    }
    return result;
  }

  /**
   * Passing true wakes a scanner blocked in waitFor and disables further waits. Passing false
   * re-arms the lock and clears waiting, so the next child waits up to MAX_ABSOLUTE; the walk then
   * throws unless waiting was re-enabled in the meantime.
   */
  public static void setWaitEnabled(boolean waitEnabled) {
    MediaScanner.waitEnabled = waitEnabled;
    synchronized (lock) {
      if (waitEnabled) {
        lock.release();
      } else {
        lock.enabled = true;
        lock.waiting = false;
      }
    }
  }

  /**
   * Maximum wait per child: 1000 * 60 * 20 = 1,200,000 ms, or 20 minutes.
   */
  private static final int MAX_ABSOLUTE = 1000 * 60 * 20;

  /**
   * Appends values and, once the batch holds 250 rows, bulk-inserts them all and clears the list;
   * a failed insert is swallowed and those rows are dropped. Rows left below 250 stay in the list,
   * so the caller must flush them itself, as scanRoot does after its walk.
   */
  public static void addBatched(ContentResolver resolver, Uri uri, List<ContentValues> batch, ContentValues values) {
    batch.add(values);
    final int MAX_BATCH = 250;
    if (batch.size() >= MAX_BATCH) {
      ContentValues[] valuesArr = batch.toArray(new ContentValues[batch.size()]);
      try {
        resolver.bulkInsert(uri, valuesArr);
      } catch (Exception e) {
      }
      batch.clear();
    }
  }

  public static void scanRoot(Context context,
                               final ExternalStorageItem root,
                               final long time,
                               long rootDirectoryId
  ) {
    // A root path that does not exist yields no rows and no error.
    final File rootDirectory = new File(root.rootPath);
    if (!rootDirectory.exists()) {
      return;
    }

    long ts = SystemClock.elapsedRealtime();

    // SDK level R (API 30) or higher routes Android/data entries through the document-URI branch;
    // below it they are listed like any other folder.
    final boolean android10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    final ArrayList<String> media101 = MediaFolders.extensions101;
    final ArrayList<String> media103 = MediaFolders.extensions103;
    final ArrayList<String> media102 = MediaFolders.extensions102;
    // Entries popped from this stack are folders still to list, so the walk is depth-first,
    // starting from the volume root at level 0.
    Stack<ScanEntry> stack = new Stack<>();
    final ScanEntry seed = new ScanEntry();
    seed.root = root;
    seed.path = root.rootPath;
    stack.push(seed);

    // These prefixes join rootPath directly to a folder name, so they only match when rootPath
    // ends with a path separator.
    final String androidData = String.format("%sAndroid/data/", root.rootPath);
    final String dcim = String.format("%sDCIM/", root.rootPath);
    final String screenshots = String.format("%sPictures/Screenshots/", root.rootPath);
    // Without a trailing slash this prefix matches .thumbnails and any sibling whose name starts
    // with it.
    String thumbnails = String.format("%s.thumbnails", root.rootPath);

    // Rows are collected here and bulk-inserted in batches.
    ArrayList<ContentValues> batch = new ArrayList<>();
    // Scratch entry reused for every child; folders are pushed as copies because reset would
    // otherwise change the queued entry.
    final ScanEntry next = new ScanEntry();

    final ContentResolver resolver = context.getContentResolver();

    Uri uri = IndexerUris.instance.uriFor("dup_indexer");
    // Stored paths drop the volume prefix: with rootPath /storage/emulated/0/ (20 characters),
    // /storage/emulated/0/Download/a.pdf is stored as Download/a.pdf.
    final int prefixLen = root.rootPath.length();
    final int maxDepth = ScanEngine.getConfig().getScanFileLevel();
    // Paths under Android/data get three extra levels: a configured level of 5 allows type-104
    // rows down to level 8 there.
    final int maxDepth2 = maxDepth + 3;


    do {
      ScanEntry current = stack.pop();
      // Entries at level 12 or deeper are dropped without being listed or recorded, which bounds
      // the walk whatever the configured depth.
      if (current.level >= 12) {
        // Too deep; skip this entry.
      } else if (android10 && (current.isRootUri || current.inAndroidData)) {
        // An empty uriPath cannot be listed, so the entry is skipped; continue jumps straight to
        // the stack check.
        if (TextUtils.isEmpty(current.uriPath)) {
          continue;
        }
        Uri todoList;
        // The Android/data entry itself lists the cache store URI from CacheManageFragment; deeper
        // entries list the URI saved when they were pushed.
        if (current.isRootUri) {
          todoList = CacheManageFragment.getCacheStore(context).getUri();
        } else {
          todoList = Uri.parse(current.uriPath);
        }
        ArrayList<DocumentFileWrapper> files = (ArrayList<DocumentFileWrapper>) CacheManageFragment.batteryTask.listChildren(context, todoList);

        BatteryTask.helper.refresh(context, Uri.parse(current.uriPath));

        if (files.isEmpty()) {
          // An empty Android/data listing is not recorded; an empty folder below it becomes a
          // type-105 row at its own level that keeps its uriPath.
          if (!current.isRootUri) {
            next.reset();
            final String curPath = current.path;
            String canonical = PermissionUtils.FileCleaner.INSTANCE.getCanonicalPathOrNull(curPath);
            next.isFile = false;
            next.path = canonical;
            next.type = 105;
            next.root = root;
            next.createTime = time;
            next.level = current.level;
            next.scanId = rootDirectoryId;
            next.uriPath = current.uriPath;
            if (current.path.length() > prefixLen) {
              next.path = current.path.substring(prefixLen);
              ContentValues values = next.toValues();
              addBatched(resolver, uri, batch, values);
            }
          }
        } else {
          for (int i = 0; i < files.size(); i++) {
            DocumentFileWrapper child = files.get(i);
            synchronized (lock) {
              lock.waitFor(MAX_ABSOLUTE);
            }
            // The exception leaves scanRoot, makes scanVolumes return false and skips merge; rows
            // still in batch are not inserted.
            if (!waitEnabled && lock.waiting) {
              throw new RuntimeException("Background scan failed due to timeout");
            }
            String uriPath = child.uri.toString();
            String path = UriPathConfig.UriPaths.INSTANCE.fullPath(context, uriPath);
            next.reset();
            next.root = root;
            next.createTime = time;
            // Paths no longer than the volume prefix, such as the root itself, have no relative
            // part and are skipped.
            if (path.length() <= prefixLen) {
              continue;
            }
            next.path = path.substring(prefixLen);
            next.scanId = rootDirectoryId;
            next.uriPath = child.uri.toString();
            // Children in this branch keep inAndroidData when they lie under the Android/data
            // prefix, so pushed folders are listed through their URI again.
            boolean isDeepFolder = path.startsWith(androidData);
            final int maxDepthCurrent = isDeepFolder ? maxDepth2 : maxDepth;
            next.inAndroidData = isDeepFolder;
            if (!child.isDirectory()) {
              String path2 = path.toLowerCase(Locale.US);
              // JPEG files under DCIM, Pictures/Screenshots or .thumbnails are left out entirely;
              // the lower-cased path is used only for the suffix test.
              if (path2.endsWith(".jpg")) {
                if (path.startsWith(dcim)) {
                  continue;
                } else if (path.startsWith(screenshots)) {
                  continue;
                } else if (path.startsWith(thumbnails)) {
                  continue;
                }
              }
              String uriPath2 = child.uri.toString();
              String displayName = UriPathConfig.UriPaths.INSTANCE.lastSegment(uriPath2).toLowerCase(Locale.US);
              String extension = null;
              // The extension keeps its dot and needs a name before it: photo.PNG gives .png,
              // while .nomedia gives none.
              int n2 = displayName.lastIndexOf(".");
              if (n2 > 0) {
                extension = displayName.substring(n2);
              }
              next.isFile = true;
              if (!TextUtils.isEmpty(extension)) {
                // Lists are checked in the order 102, 103, 101, so an extension in more than one
                // list takes the first match; an unlisted extension keeps type 104.
                if (media102.contains(extension)) {
                  next.type = 102;
                } else if (media103.contains(extension)) {
                  next.type = 103;
                } else if (media101.contains(extension)) {
                  next.type = 101;
                }
              } else if (child.size > ScanEngine.getConfig().getLargeFileSize() * 1048576L) {
                next.type = 106;
              }
              next.level = current.level + 1;
              ContentValues values;
              // Classified files are always recorded; type-104 files are recorded only within the
              // depth limit.
              if (next.type != 104) {
                values = next.toValues();
              } else if (next.level <= maxDepthCurrent) {
                values = next.toValues();
              } else {
                continue;
              }
              addBatched(resolver, uri, batch, values);
            } else {
              next.isFile = false;
              // The pushed copy keeps the absolute canonical path for later listing; only the
              // recorded row gets the relative form.
              String canonical = PermissionUtils.FileCleaner.INSTANCE.getCanonicalPathOrNull(path);
              next.path = canonical;
              next.level = current.level + 1;
              next.scanId = rootDirectoryId;
              stack.push(next.copy());
              // Folders are always queued for listing, but a row for the folder is written only
              // within the depth limit; classified files beneath it are still recorded.
              if (next.level <= maxDepthCurrent) {
                next.path = next.path.substring(prefixLen);
                ContentValues values = next.toValues();
                addBatched(resolver, uri, batch, values);
              }
            }
          }
        }
      } else {
        // File branch, used below API 30 and for every folder outside Android/data.
        File currentDir = new File(current.path);

        String[] array = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(currentDir);

        // An unreadable or empty folder becomes a type-105 row at its own level.
        if (array == null || array.length <= 0) {
          next.reset();
          final String curPath = current.path;
          String canonical = PermissionUtils.FileCleaner.INSTANCE.getCanonicalPathOrNull(curPath);
          next.isFile = false;
          next.path = canonical;
          next.type = 105;
          next.root = root;
          next.createTime = time;
          next.level = current.level;
          next.scanId = rootDirectoryId;
          // The volume root is never recorded as empty because its path has no relative part.
          if (current.path.length() > prefixLen) {
            next.path = current.path.substring(prefixLen);
            ContentValues values = next.toValues();
            addBatched(resolver, uri, batch, values);
          }
        } else {

          for (int i = 0; i < array.length; i++) {

            synchronized (lock) {
              lock.waitFor(MAX_ABSOLUTE);
            }
            if (!waitEnabled && lock.waiting) {
              throw new RuntimeException("Background scan failed due to timeout");
            }

            String path = null;
            String fileName = array[i];
            next.reset();
            File file = new File(currentDir, fileName);
            path = file.getAbsolutePath();

            next.root = root;
            next.createTime = time;
            if (path.length() <= prefixLen) {
              continue;
            }
            next.path = path.substring(prefixLen);
            next.scanId = rootDirectoryId;

            // True only for the Android/data folder itself, compared by canonical path plus a
            // slash. That entry is marked isRootUri and given androidDataUri, so on API 30 and
            // above it is listed through the cache store URI.
            boolean isDeepFolder = androidData.equals(PermissionUtils.FileCleaner.INSTANCE.getCanonicalPathOrNull(path) + "/");
            // True for anything under the Android/data prefix. It selects the deeper depth limit
            // and, on API 30 and above, the URI branch for queued folders.
            boolean isQ = path.startsWith(androidData);

            final int maxDepthCurrent = isQ ? maxDepth2 : maxDepth;
            // Anything that is not a regular file, including an entry that vanished since listing,
            // takes the folder branch.
            if (file.isFile()) {
              String pathLower = path.toLowerCase(Locale.US);
              if (pathLower.endsWith(".jpg")) {
                if (path.startsWith(dcim)) {
                  continue;
                } else if (path.startsWith(screenshots)) {
                  continue;
                } else if (path.startsWith(thumbnails)) {
                  continue;
                }
              }
              String displayName = fileName.toLowerCase(Locale.US);
              String extension = null;
              int n2 = displayName.lastIndexOf(".");
              if (n2 > 0) {
                extension = displayName.substring(n2);
              }
              next.isFile = true;
              if (!TextUtils.isEmpty(extension)) {
                if (media102.contains(extension)) {
                  next.type = 102;
                } else if (media103.contains(extension)) {
                  next.type = 103;
                } else if (media101.contains(extension)) {
                  next.type = 101;
                }
              } else if (file.length() > ScanEngine.getConfig().getLargeFileSize() * 1048576L) {
                next.type = 106;
              }
              next.level = current.level + 1;
              if (next.type != 104) {
                addBatched(resolver, uri, batch, next.toValues());
              } else if (next.level <= maxDepthCurrent) {
                addBatched(resolver, uri, batch, next.toValues());
              }
            } else {
              next.isFile = false;
              String canonical = PermissionUtils.FileCleaner.INSTANCE.getCanonicalPathOrNull(path);
              next.path = canonical;
              next.level = current.level + 1;
              next.scanId = rootDirectoryId;
              next.inAndroidData = isQ;
              next.isRootUri = isDeepFolder;
              if (isDeepFolder) {
                next.uriPath = AndroidDataPaths.androidDataUri.toString();
              }
              stack.push(next.copy());

              if (next.level <= maxDepthCurrent) {
                next.path = next.path.substring(prefixLen);
                ContentValues values = next.toValues();
                addBatched(resolver, uri, batch, values);
              }
            }
          }
        }
      }
    } while (!stack.isEmpty());
    // Flushes the rows left below the 250-row threshold; unlike addBatched, an insert failure here
    // propagates to scanVolumes.
    if (!batch.isEmpty()) {
      resolver.bulkInsert(uri, batch.toArray(new ContentValues[batch.size()]));
      batch.clear();
    }

    ts = SystemClock.elapsedRealtime() - ts;
  }

  /**
   * Mutable description of one file or folder: pushed on the stack as a folder to list, and turned
   * into a provider row by toValues.
   */
  public static class ScanEntry {

    public String path;
    public ExternalStorageItem root;

    public String uriPath;
    // 104 is the default type; 105 marks an empty folder, 106 a large file without extension.
    public int type = 104;
    public boolean isFile = false;
    public long createTime = -1;
    public int level = 0;
    public long scanId = -1;
    public boolean inAndroidData = false;
    public boolean isRootUri = false;

    /**
     * Field-by-field copy, so a queued entry stays independent of the reused scratch entry.
     */
    public ScanEntry copy() {
      ScanEntry entry = new ScanEntry();
      entry.root = root;
      entry.path = path;
      entry.uriPath = uriPath;
      entry.type = type;
      entry.isFile = isFile;
      entry.createTime = createTime;
      entry.level = level;
      entry.scanId = scanId;
      entry.inAndroidData = inAndroidData;
      entry.isRootUri = isRootUri;
      return entry;
    }

    /**
     * Restores every field to its declared default, including type 104, so no value carries over
     * from the previous child.
     */
    public void reset() {
      root = null;
      path = null;
      uriPath = null;
      type = 104;
      isFile = false;
      createTime = -1;
      level = 0;
      scanId = -1;
      inAndroidData = false;
      isRootUri = false;
    }

    /**
     * ct and st both hold the scan time, rd holds the root row id, and ut is always -1.
     */
    public ContentValues toValues() {
      final ContentValues values = new ContentValues();
      values.put("is_file", isFile ? 1 : 0);
      values.put("ct", createTime);
      values.put("path", path);
      values.put("rd", scanId);
      values.put("type", type);
      values.put("st", createTime);
      values.put("level", level);
      values.put("ut", -1);
      values.put("uri_path", uriPath);
      return values;
    }
  }

  /**
   * Monitor and flags for pausing scans; waitFor must be called while holding this object's
   * monitor, as scanRoot does.
   */
  public static class ScanLock {
    public boolean enabled = true;
    public boolean waiting = false;

    /**
     * Returns at once when disabled. Otherwise it sets waiting and blocks until notified or timed
     * out, where 0 means no limit; interruption is ignored, and waiting is never cleared here.
     */
    public void waitFor(long timeout) {
      if (!enabled) {
        return;
      }
      try {
        waiting = true;
        if (timeout == 0) {
          super.wait();
        } else {
          super.wait(timeout);
        }
      } catch (InterruptedException ignored) {

      }
    }

    /**
     * Wakes one waiting thread and disables later waits; it must be called while holding the
     * monitor, as setWaitEnabled does.
     */
    public void release() {
      super.notify();
      enabled = false;
    }
  }
}

/*
 * Builds ScanItem records for APK files, either from a folder-scan FileItem or from a media-store
 * cursor row, and tags them with app metadata looked up by path in AppInfoCache. createItem also
 * registers each new key in the shared FolderRegistry lists, first checking
 * StorageCaches.countMap3 and FolderRegistry.keyCounts so that a path already counted is not
 * registered again. The item is returned either way.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;

import app.apkinfo.AppInfo;
import app.apkinfo.AppInfoCache;
import app.clean2.AppLabelCache;
import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.scan.FileItem;
import app.media.scanner.BaseMediaScanner;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import sdk.clean.api.FileType;

/**
 * APK文件源
 */
public final class ApkSource extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.APK;
    }

    @Override
    public ScanItem createItem(Context context, FileItem leveledDir, long keyCount, long sizeTotal) {
        ScanItem item = new ScanItem();
        item.kind = getFileType();
        item.active = true;
        // A URI-backed entry is keyed by the full path that UriPathConfig resolves from the URI
        // text; otherwise the plain path is used, and a null path becomes an empty key.
        if (leveledDir.uri != null) {
            item.key = UriPathConfig.UriPaths.INSTANCE.fullPath(context, leveledDir.uri.toString());
            item.uri = leveledDir.uri.toString();
        } else {
            item.key = leveledDir.path != null ? leveledDir.path : "";
        }
        item.path = item.key; // what the scan reports as found (FolderScanAction) is the path
        // keyCount is stored as the item size and sizeTotal as its last-modified value.
        item.size = keyCount;
        item.lastModified = sizeTotal;
        item.queued = false;
        item.fresh = false;
        // System or empty entries get category 40 and skip the metadata lookup. All others get
        // category 7, with missingInfo set when no AppInfo is cached for the key, and a missing
        // package name or path recorded as an empty string.
        if (leveledDir.isSystem || leveledDir.isEmpty) {
            item.category = 40;
        } else {
            AppInfo appMeta = AppInfoCache.byPath.get(item.key);
            item.category = 7;
            item.missingInfo = appMeta == null;
            item.label = appMeta != null ? appMeta.name : null;
            String pkgField = appMeta != null && appMeta.packageName != null ? appMeta.packageName : "";
            item.packageName = pkgField;
            String srcField = appMeta != null && appMeta.packagePath != null ? appMeta.packagePath : "";
            item.source = srcField;
            item.hidden = AppLabelCache.helper.isInstalled(context, appMeta != null ? appMeta.name : null);
        }

        // 去重
        if (!StorageCaches.countMap3.containsKey(item.key) && !FolderRegistry.keyCounts.containsKey(item.key)) {
            FolderRegistry.apkItems.add(item);
            if (item.category == 7) {
                FolderRegistry.cachedApkItems.add(item);
            }
            FolderRegistry.keyCounts.put(item.key, 1);
        }

        return item;
    }

    @Override
    public ScanItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        // Cursor rows always get category 40, whatever metadata is found. Size and modification
        // time come from the inherited size and dateModified fields rather than from the cursor,
        // and nothing is registered in FolderRegistry.
        ScanItem item = new ScanItem();
        item.category = 40;
        item.kind = getFileType();
        item.active = true;
        item.fresh = false;
        item.queued = false;
        item.size = size;
        item.lastModified = dateModified;
        item.key = filePath;
        AppInfo appMeta = AppInfoCache.byPath.get(filePath);
        item.missingInfo = appMeta == null;
        item.label = appMeta != null ? appMeta.name : null;
        String pkgField = appMeta != null && appMeta.packageName != null ? appMeta.packageName : "";
        item.packageName = pkgField;
        String srcField = appMeta != null && appMeta.packagePath != null ? appMeta.packagePath : "";
        item.source = srcField;
        item.hidden = AppLabelCache.helper.isInstalled(context, appMeta != null ? appMeta.name : null);
        return item;
    }
}

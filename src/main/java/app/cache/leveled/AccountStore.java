/*
 * Builds ScanItem entries of unknown kind, tagged with typeId 0x12, and gives each one a display
 * name. Folder-scanned items take their path from their URI or plain path. App folders then share
 * one label cached in FolderRegistry.label, while other files get a name resolved from the path
 * and the primary volume's UUID. Folder-scanned items are added to FolderRegistry's unknown list
 * and seen map when their path is not in StorageCaches.countMap1. Cursor rows produce an item
 * without touching the registry.
 */
package app.cache.leveled;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.clean2.AppLabelCache;
import app.clean2.PathUtils;
import app.clean2.UriPathConfig;
import app.fileindex.FolderRegistry;
import app.media.scanner.BaseMediaScanner;
import app.scan.FileItem;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import app.storage2.StorageVolumes;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.FileType;

public final class AccountStore extends BaseMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.UN_KNOW;
    }

    @Override
    public ScanItem createItem(Context context, FileItem leveledDir, long size, long dateAdded) {
        Intrinsics.checkNotNullParameter(leveledDir, "leveledDir");
        ScanItem item = new ScanItem();
        item.typeId = 0x12;
        item.kind = FileType.UN_KNOW;
        item.enabled = true;
        Uri fileUri = leveledDir.uri;
        String name = "";
        if(fileUri == null) {
            String path = leveledDir.path;
            if(path == null) {
                path = "";
            }

            item.path = path;
        }
        else {
            UriPathConfig.UriPaths uriPaths = UriPathConfig.UriPaths.INSTANCE;
            Intrinsics.checkNotNull(fileUri);
            String uriText = fileUri.toString();
            Intrinsics.checkNotNullExpressionValue(uriText, "leveledDir.fileUri!!.toString()");
            item.path = uriPaths.fullPath(context, uriText);
            Uri currentUri = leveledDir.uri;
            Intrinsics.checkNotNull(currentUri);
            item.uri = currentUri.toString();
        }

        item.dateAdded = dateAdded;
        item.size = size;
        item.expandable = false;
        item.editable = false;
        item.hidden = false;
        String resolvedName;
        // For app folders, a second fixed package name is tried only when the first gives an empty
        // label. If both are empty, the label falls back to resolving the current item's path. Any
        // non-empty result is then reused for later app folders, so the first app folder to reach
        // this point decides the shared name.
        if(leveledDir.isAppDir) {
            // the label is resolved once and cached in the registry
            if(TextUtils.isEmpty(FolderRegistry.label)) {
                String appLabel = AppLabelCache.helper.getLabel(context, "com.UCMobile.intl");
                if(TextUtils.isEmpty(appLabel)) {
                    FolderRegistry.label = AppLabelCache.helper.getLabel(context, "com.uc.browser.en");
                }
                else {
                    FolderRegistry.label = appLabel;
                }

                if(TextUtils.isEmpty(FolderRegistry.label)) {
                    ExternalStorageItem primary = StorageVolumes.provider.getPrimaryVolume(context);
                    // A missing primary volume or a missing UUID is passed on as an empty string.
                    String uuid = primary == null || primary.uuid == null ? "" : primary.uuid;
                    FolderRegistry.label = PathUtils.INSTANCE.resolvePath(item.path, uuid);
                }
            }

            resolvedName = FolderRegistry.label;
            // A label that is still null leaves the file name empty rather than null.
            if(resolvedName != null) {
                name = resolvedName;
            }
        }
        else {
            PathUtils.Resolver resolver = PathUtils.INSTANCE;
            String path = item.path;
            ExternalStorageItem primary = StorageVolumes.provider.getPrimaryVolume(context);
            String uuid;
            if(primary == null || (uuid = primary.uuid) == null) {
                uuid = "";
            }

            resolvedName = resolver.resolvePath(path, uuid);
            if(resolvedName != null) {
                name = resolvedName;
            }
        }

        item.fileName = name;
        // This registration does not depend on the system or excluded flags, unlike the document
        // and audio builders. Only a path already counted in StorageCaches.countMap1 skips it.
        if(!StorageCaches.countMap1.containsKey(item.path)) {
            FolderRegistry.unknownItems.add(item);
            FolderRegistry.seen.put(item.path, 1);
        }

        return item;
    }

    @Override
    public ScanItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        ScanItem item = new ScanItem();
        item.typeId = 0x12;
        item.kind = FileType.UN_KNOW;
        item.enabled = true;
        item.path = filePath;
        // Date and size come from inherited scanner fields rather than the cursor, and no date
        // text is set on cursor-built items.
        item.dateAdded = dateModified;
        item.size = size;
        item.expandable = false;
        item.editable = false;
        item.hidden = false;
        PathUtils.Resolver resolver = PathUtils.INSTANCE;
        ExternalStorageItem primary = StorageVolumes.provider.getPrimaryVolume(context);
        String uuid;
        if(primary == null || (uuid = primary.uuid) == null) {
            uuid = "";
        }

        String resolvedName = resolver.resolvePath(filePath, uuid);
        // A null resolution becomes an empty file name.
        item.fileName = resolvedName != null ? resolvedName : "";
        return item;
    }
}

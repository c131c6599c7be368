/*
 * Groups scanned cache items into a two-level tree: a root node whose children are one folder node
 * per distinct parentPath, each holding the items that share that path. Sizes are summed upward
 * into both the folder node and the root. Calling cancel sets the inherited flag, after which
 * group skips every remaining item but still returns the partial tree.
 */
package photo.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import app.storage2.ScanItem;

public final class AlbumGrouper extends CacheGrouper {
    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public ScanItem group(ArrayList<ScanItem> cacheItems) {
        this.cancelled = false;
        ScanItem root = new ScanItem();
        root.selected = false;
        root.expanded = false;
        root.children = new ArrayList<>();
        root.size = 0;
        root.title = "str_res_alis_album";
        root.category = 38;
        root.leaf = false;
        root.children = new ArrayList<>();
        // A TreeMap keeps folder nodes ordered by their path string, so the root's children come
        // out sorted by path, e.g. /a before /b.
        TreeMap<String, ScanItem> folders = new TreeMap<>();
        for (ScanItem item : cacheItems) {
            // Items with no parent path are left out of the tree entirely, so they add nothing to
            // any size.
            if (!TextUtils.isEmpty(item.parentPath) && !this.cancelled) {
                ScanItem folderItem = folders.get(item.parentPath);
                if (folderItem == null) {
                    folderItem = new ScanItem();
                    folderItem.selected = false;
                    folderItem.expanded = false;
                    folderItem.size = 0;
                    folderItem.title = item.parentPath;
                    folderItem.category = 38;
                    folderItem.leaf = false;
                    folderItem.children = new ArrayList<>();
                    folders.put(item.parentPath, folderItem);
                }
                folderItem.size += item.size;
                ArrayList<ScanItem> folderChildren = folderItem.children;
                if (folderChildren != null) {
                    folderChildren.add(item);
                }
                root.size += item.size;
            }
        }
        ArrayList<ScanItem> rootChildren = root.children;
        if (rootChildren != null) {
            rootChildren.addAll(folders.values());
        }
        return root;
    }
}

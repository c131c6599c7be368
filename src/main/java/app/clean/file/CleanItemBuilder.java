/*
 * Flattens a model ScanItem tree into a list of CleanItem delete entries, parent first and then
 * each child's entries depth first. The node's type picks the recursive, checked and hidden flags.
 * A node without children gets one target, chosen in order: its uri, then its file path, then its
 * displayPath directory. The id and the resolved path of that target are recorded in CleanTracker,
 * so scanning code can tell what has been queued for cleaning. FileDeleter later acts on each
 * returned entry.
 */
package app.clean.file;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.clean2.UriPathConfig;
import app.clean.ScanEngine;
import app.clean.model.ScanItem;

public final class CleanItemBuilder {

    /**
     * Shared stateless parser; parse only reads the item and CleanTracker's synchronized
     * collections.
     */
    public static final Parser INSTANCE = new Parser();

    public static final class Parser {
        /**
         * Returns null when ScanEngine has no context. Children go through this same method, so
         * the list holds this node's entry followed by its descendants' entries, and a child that
         * yields null adds nothing.
         */
        public final ArrayList<CleanItem> parse(ScanItem scanItem) {
            Intrinsics.checkNotNullParameter(scanItem, "rubbish");
            Context context = ScanEngine.INSTANCE.getContext();
            if (context == null) {
                return null;
            }
            ArrayList<CleanItem> items = new ArrayList();
            CleanItem di = new CleanItem();
            ArrayList<ScanItem> list = scanItem.getChildren();
            // The entry's type is taken from the item's icon resource, not from its operation
            // type.
            di.type = scanItem.getIconRes();
            // The operation type decides whether the entry is deleted recursively and as files or as a directory
            switch (scanItem.getType()) {
                // Flags come from the item itself: checked mirrors isPinned, so an unpinned item
                // is later cleaned through its dirs rather than its paths.
                case 2:
                    di.recursive = scanItem.isRecursive();
                    di.checked = scanItem.isPinned();
                    di.includeHidden = scanItem.isLocked();
                    di.name = scanItem.getName();
                    break;
                // With an empty displayPath the entry keeps its defaults: checked, not recursive,
                // no name.
                case 5:
                    if (!TextUtils.isEmpty(scanItem.displayPath)) {
                        di.recursive = false;
                        di.checked = false;
                        di.includeHidden = scanItem.isLocked();
                        di.name = scanItem.getName();
                    }
                    break;
                case 7:
                case 13:
                case 16:
                case 17:
                case 18:
                case 20:
                case 21:
                case 22:
                case 30:
                case 40:
                    // A recursive entry also has its media store rows removed after deletion in
                    // FileDeleter.
                    di.recursive = true;
                    di.checked = true;
                    di.includeHidden = scanItem.isLocked();
                    di.name = scanItem.getName();
                    break;
                case 8:
                    // falls through
                case 23:
                case 47:
                    di.recursive = false;
                    di.checked = true;
                    di.includeHidden = scanItem.isLocked();
                    di.name = scanItem.getName();
                    break;
                // A null summary leaves the entry at its defaults; otherwise it is handled like
                // the types below.
                case 14:
                    if (scanItem.getSummary() == null) {
                        break;
                    }
                    // falls through
                case 11:
                case 43:
                case 46:
                    di.checked = false;
                    di.recursive = false;
                    di.includeHidden = scanItem.isLocked();
                    di.name = scanItem.getName();
                    break;
                case 12:
                    di.checked = true;
                    di.recursive = false;
                    di.includeHidden = scanItem.isLocked();
                    di.name = scanItem.getName();
                    break;
                // Unlisted types keep the defaults: checked, not recursive, not hidden, name null.
                default:
                    break;
            }
            // The entry is added even with no target, as for a parent node or an item lacking uri,
            // path and displayPath.
            items.add(di);
            // A node with a child list, even an empty one, gets no target of its own.
            if (list != null) {
                for (ScanItem it : list) {
                    // Each child is changed in place to take the parent's locked flag and name
                    // before it is parsed, so its entries inherit them.
                    it.setLocked(scanItem.isLocked());
                    it.setName(scanItem.getName());
                    Intrinsics.checkNotNullExpressionValue(it, "subItem");
                    ArrayList<CleanItem> subList = parse(it);
                    if (subList != null) {
                        items.addAll(subList);
                    }
                }
            } else if (!TextUtils.isEmpty(scanItem.getUri())) {
                di.uris = new HashSet<>();
                di.uris.add(scanItem.getUri());
                UriPathConfig.UriPaths uriPaths = UriPathConfig.UriPaths.INSTANCE;
                String uri = scanItem.getUri();
                Intrinsics.checkNotNull(uri);
                String uriPath = uriPaths.fullPath(context, uri);
                Map arrayMap = di.localIds;
                Intrinsics.checkNotNullExpressionValue(arrayMap, "di.localIds");
                arrayMap.put(scanItem.getId(), uriPath);
                CleanTracker.INSTANCE.addId(scanItem.getId());
                di.size = scanItem.getSize();
                CleanTracker.INSTANCE.markCleaned(uriPath);
            } else if (scanItem.isPinned() || (!TextUtils.isEmpty(scanItem.getPath()) && TextUtils.isEmpty(scanItem.displayPath))) {
                di.paths = new HashSet<>();
                di.paths.add(scanItem.getPath());
                Map arrayMap2 = di.localIds;
                Intrinsics.checkNotNullExpressionValue(arrayMap2, "di.localIds");
                arrayMap2.put(scanItem.getId(), scanItem.getPath());
                di.size = scanItem.getSize();
                CleanTracker.INSTANCE.addId(scanItem.getId());
                String path = scanItem.getPath();
                if (path != null) {
                    CleanTracker.INSTANCE.markCleaned(path);
                }
            } else if (!TextUtils.isEmpty(scanItem.displayPath)) {
                di.dirs = new HashSet<>();
                di.dirs.add(scanItem.displayPath);
                Map arrayMap3 = di.localIds;
                Intrinsics.checkNotNullExpressionValue(arrayMap3, "di.localIds");
                arrayMap3.put(scanItem.getId(), scanItem.displayPath);
                di.size = scanItem.getSize();
                CleanTracker.INSTANCE.addId(scanItem.getId());
                String dir = scanItem.displayPath;
                if (dir != null) {
                    CleanTracker.INSTANCE.markCleaned(dir);
                }
            }
            return items;
        }
    }
}

/*
 * Collapses duplicate child entries of each top-level scan item, so that children with the same
 * MIME type and rank group become one entry. For each item, its children are keyed into a sorted
 * map. The first child seen for a key is kept, and later ones are folded into it by adding sizes,
 * uniting tags and files, and appending their children. The item's child list is then replaced
 * with the map's values in key order. The kept children are changed in place, and a null result
 * does nothing.
 */
package app.clean2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;

import app.storage2.ScanItem;
import app.storage2.TypedScanResult;
import kotlin.jvm.internal.Intrinsics;

public final class AbbrevMerger {
    public static final void merge(TypedScanResult typedScanResult) {
        String abbrev;
        if (typedScanResult != null) {
            Iterator<ScanItem> iterator = typedScanResult.items.iterator();
            while (iterator.hasNext()) {
                ScanItem result = iterator.next();
                Intrinsics.checkNotNullExpressionValue(result, "result");
                ArrayList<ScanItem> children = result.children;
                if (children != null) {
                    // This is a raw TreeMap keyed by String, so the rebuilt child list follows the
                    // string order of the keys: "a_10" sorts before "a_3" because '1' precedes
                    // '3'.
                    TreeMap treeMap = new TreeMap();
                    Iterator<ScanItem> childIterator = children.iterator();
                    while (childIterator.hasNext()) {
                        ScanItem subItem = childIterator.next();
                        String mimeType = subItem.mimeType;
                        if (mimeType == null) {
                            // A null MIME type becomes an empty prefix, so all such children share
                            // keys like "_0" or "_5".
                            abbrev = "";
                        } else {
                            abbrev = mimeType;
                        }
                        int rank = subItem.rank;
                        Intrinsics.checkNotNullParameter(abbrev, "abbrev");
                        // Ranks 0 to 2 are grouped together
                        int groupRank = 0;
                        if (!(rank == 0 || rank == 1 || rank == 2)) {
                            groupRank = rank;
                        }
                        // For example, mimeType "image/png" with rank 1 gives "image/png_0", the
                        // same key as rank 0 or 2, while rank 7 gives "image/png_7".
                        String key = abbrev + "_" + groupRank;
                        ScanItem scanItem = (ScanItem) treeMap.get(key);
                        if (scanItem == null) {
                            Intrinsics.checkNotNullExpressionValue(subItem, "subItem");
                            treeMap.put(key, subItem);
                        } else {
                            // Later children are merged into the first child for the key, so sizes
                            // accumulate: three children of 10, 20 and 5 bytes end as one child of
                            // 35.
                            scanItem.size += subItem.size;
                            Collection tagCollection = subItem.tags;
                            boolean hasChildren = true;
                            if (!(tagCollection == null || tagCollection.isEmpty())) {
                                // Tags and files are gathered in insertion-ordered sets, so
                                // duplicates from different children collapse while first-seen
                                // order is kept.
                                if (scanItem.tags == null) {
                                    scanItem.tags = new LinkedHashSet();
                                }
                                Set<String> tags = scanItem.tags;
                                Intrinsics.checkNotNull(tags);
                                Set<String> subTags = subItem.tags;
                                Intrinsics.checkNotNull(subTags);
                                tags.addAll(subTags);
                            }
                            Collection fileCollection = subItem.files;
                            if (!(fileCollection == null || fileCollection.isEmpty())) {
                                if (scanItem.files == null) {
                                    scanItem.files = new LinkedHashSet();
                                }
                                Set<ScanItem.FileEntry> files = scanItem.files;
                                Intrinsics.checkNotNull(files);
                                Set<ScanItem.FileEntry> subFiles = subItem.files;
                                Intrinsics.checkNotNull(subFiles);
                                files.addAll(subFiles);
                            }
                            Collection childCollection = subItem.children;
                            if (childCollection == null || childCollection.isEmpty()) {
                                hasChildren = false;
                            }
                            if (hasChildren) {
                                if (scanItem.children == null) {
                                    scanItem.children = new ArrayList<>();
                                }
                                ArrayList<ScanItem> mergedChildren = scanItem.children;
                                Intrinsics.checkNotNull(mergedChildren);
                                ArrayList<ScanItem> subChildren = subItem.children;
                                Intrinsics.checkNotNull(subChildren);
                                // Grandchildren are appended as they are and are not merged by
                                // key, so duplicates at that level remain.
                                mergedChildren.addAll(subChildren);
                            }
                        }
                    }
                    // Items whose child list is null are left untouched, and a non-null empty list
                    // is replaced by a new empty list.
                    result.children = new ArrayList<>(treeMap.values());
                }
            }
        }
    }
}

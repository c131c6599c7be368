/*
 * Flattens junk groups into the node list a node-tree adapter displays. buildItems wraps each
 * group in a StorageSection and passes each scan item of that group to buildSubtree. buildSubtree
 * recurses through child items and returns only leaf entries, which are all added to the section.
 */
package app.list.item.res.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.codec3.StringDecoder;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import com.chad.library.adapter.base.entity.node.BaseNode;
import kotlin.jvm.internal.Intrinsics;

public final class CacheManageFragment {

    public static final CacheManageFragment INSTANCE = new CacheManageFragment();

    public final List<BaseNode> buildItems(final List<? extends JunkGroup> lists) {
        Intrinsics.checkNotNullParameter(lists, StringDecoder.decode("EB4GJQ8BEQ=="));
        final List<BaseNode> result = new ArrayList<>();
        for (final JunkGroup list : lists) {
            final StorageSection group = new StorageSection(list);
            // Only groups whose view type equals 1022 start expanded; the rest keep the section's
            // default state.
            if (list.getViewType() == 1022) {
                group.setExpanded(true);
            }
            result.add(group);
            final ArrayList<ScanItem> children = list.getItems();
            // The comparison holds only for a non-null, non-empty item list, so a null or empty
            // list leaves the section without children.
            if (Intrinsics.areEqual(children == null ? null : !children.isEmpty(), true)) {
                for (final ScanItem child : children) {
                    Intrinsics.checkNotNullExpressionValue(child, StringDecoder.decode("AAQMDQo="));
                    group.addItems(buildSubtree(child, 1, group));
                }
            }
        }
        return result;
    }

    // Only leaf nodes are collected; inner nodes are used as parents of their children.
    public final ArrayList<StorageItem> buildSubtree(final ScanItem node, final int depth, final BaseNode parent) {
        final ArrayList<StorageItem> items = new ArrayList<>();
        final StorageItem item = new StorageItem(node, depth, parent);
        final Collection<ScanItem> children = node.getChildren();
        if (Intrinsics.areEqual(children == null ? null : !children.isEmpty(), true)) {
            final ArrayList<ScanItem> childList = node.getChildren();
            Intrinsics.checkNotNull(childList);
            for (final ScanItem city : childList) {
                Intrinsics.checkNotNullExpressionValue(city, StringDecoder.decode("EBkHKBoQHQ=="));
                // For example, an item A with children B, a leaf, and C, which has one leaf D,
                // yields [B, D]. B's parent is A's entry and D's parent is C's entry, and neither
                // of those entries is returned.
                items.addAll(buildSubtree(city, depth, item));
            }
        } else {
            items.add(item);
        }
        return items;
    }
}

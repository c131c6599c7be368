/*
 * Serves as the group-level node of an expandable list for one JunkGroup, titled by resolving the
 * group's key through AccelSampler. Child nodes, usually StorageItem rows, are appended through
 * addItems or addChild into a list that getChildNode hands to the adapter. getCheckSize supplies a
 * square pixel size for the group's check icon.
 */
package app.list.item.res.provider;

import java.util.ArrayList;
import java.util.List;

import app.clean.model.JunkGroup;
import app.device.store.util.AppContextHolder;

public final class StorageSection extends com.chad.library.adapter.base.entity.node.BaseExpandNode {

    public JunkGroup group;
    public String title = "";
    public List<com.chad.library.adapter.base.entity.node.BaseNode> children;

    public StorageSection(final JunkGroup group) {
        this.group = group;
        children = new ArrayList<com.chad.library.adapter.base.entity.node.BaseNode>();
        setExpanded(false);
        title = AccelSampler.INSTANCE.resolve(AppContextHolder.getContext(), group.getKey());
        if (group.getTotalSize() > 0L) {
            final long size = group.getTotalSize();
            final long total = group.getTotalSize();
            if (size < total) {
            } else if (size == total) {
            }
        }
    }

    /**
     * Appends the items in list order without checking for duplicates.
     */
    public final void addItems(final ArrayList<StorageItem> items) {
        for (final StorageItem item : items) {
            addChild(item);
        }
    }

    public final void addChild(final com.chad.library.adapter.base.entity.node.BaseNode child) {
        // The child is added at the end, and the same node may be added more than once.
        children.add(child);
        for (final com.chad.library.adapter.base.entity.node.BaseNode entry : children) {
            if (entry instanceof StorageItem && !((StorageItem) entry).isEnabled()) {
                break;
            }
        }
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {
        return children;
    }

    public final void setChecked(final boolean checked) {
    }

    public final JunkGroup getGroup() {
        return group;
    }

    // LinkItemProvider.updateCheck: the size of a group row's check icon.
    public final android.util.Size getCheckSize() {
        // A single dimension resource gives the side length, used for both width and height.
        android.content.res.Resources res = AppContextHolder.getContext().getResources();
        int side = res.getDimensionPixelSize(com.selmelor.yxgjercts.R.dimen.h8junk_group_check);
        return new android.util.Size(side, side);
    }
}

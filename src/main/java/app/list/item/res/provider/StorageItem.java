/*
 * Wraps a ScanItem as a collapsed, expandable list node that starts with no children. The
 * constructor resolves the title and summary through AccelSampler with the application context. It
 * also sets an initial enabled flag, and setEnabled copies that flag into the item's selected
 * state.
 */
package app.list.item.res.provider;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.clean.model.ScanItem;
import app.device.store.util.AppContextHolder;

public final class StorageItem extends com.chad.library.adapter.base.entity.node.BaseExpandNode {

    public ScanItem item;
    public int type;
    public boolean enabled;
    public String title = "";
    public String summary = "";
    public List<com.chad.library.adapter.base.entity.node.BaseNode> children;
    public com.chad.library.adapter.base.entity.node.BaseNode parent;

    public StorageItem(
        final ScanItem item,
        final int type,
        final com.chad.library.adapter.base.entity.node.BaseNode parent
    ) {
        this.item = item;
        this.type = type;
        this.parent = parent;
        children = new ArrayList<com.chad.library.adapter.base.entity.node.BaseNode>();
        setExpanded(false);
        title = AccelSampler.INSTANCE.resolve(AppContextHolder.getContext(), item.getName());
        final Context context = AppContextHolder.getContext();
        final String subtitle = item.getSubtitle();

        // A null subtitle is replaced by an empty string before it is resolved.
        summary = AccelSampler.INSTANCE.resolve(context, subtitle != null ? subtitle : "");
        // With a size of zero, the item's current selection is kept. Otherwise the node is enabled
        // only when the size equals the total. For example, a size of 500 against a total of 800
        // disables it and clears the item's selection.
        if (item.getSize() == 0L) {
            setEnabled(item.isSelected());
        } else {
            if (item.getSize() == item.getSizeTotal()) {
                setEnabled(true);
            } else {
                setEnabled(false);
            }
        }
    }

    public final int getType() {
        return type;
    }

    public final ScanItem getItem() {
        return item;
    }

    public final String getSummary() {
        return summary;
    }

    /**
     * Writes through to the wrapped item, so the item's selected state never drifts from this
     * flag. The item must be non-null.
     */
    public final void setEnabled(final boolean value) {
        item.setSelected(value);
        enabled = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {
        return children;
    }

    public final String getTitle() {
        return title;
    }

    public final com.chad.library.adapter.base.entity.node.BaseNode getParent() {
        return parent;
    }

    // ItemProvider (bindCheck, bindImage, convert): the row look of this item, read from it when bound.
    public final ItemSection getSection() {
        // Builds a new ItemSection around this node on every call.
        return new ItemSection(this);
    }
}

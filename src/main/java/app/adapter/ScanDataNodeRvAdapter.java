/*
 * Drives a tree-shaped RecyclerView list of storage sections and storage items. The constructor
 * starts with no data, registers two node providers and marks each row's root view and check box
 * as child-click targets. getItemType then maps each node to the type number the library uses to
 * pick a provider for that row.
 */
package app.adapter;

import android.util.Log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import app.list.item.res.ViewIds;
import app.list.item.res.provider.StorageItem;
import app.list.item.res.provider.ItemProvider;
import app.list.item.res.provider.LinkItemProvider;
import app.list.item.res.provider.StorageSection;

public final class ScanDataNodeRvAdapter extends BaseNodeAdapter {
    public ScanDataNodeRvAdapter() {
        // Null data means nodes arrive later through the adapter's data setters.
        super(null);
        addNodeProvider(new LinkItemProvider());
        addNodeProvider(new ItemProvider());
        setRootId(ViewIds.ROOT);
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        BaseNode concreteItem = data.get(position);
        // Sections map to 0 and items to 1. Any other node type gets -1 and a debug log line.
        if (concreteItem instanceof StorageSection) {
            return 0;
        }
        if (concreteItem instanceof StorageItem) {
            return 1;
        }
        Log.d("ScanDataNodeRvAdapter", "getItemType  -1");
        return -1;
    }

    /** The views of a row that report their clicks to the screen (OnItemChildClickListener): the row's root and its check box. */
    public final void setRootId(int rootId) {
        addChildClickViewIds(rootId, ViewIds.checkBox);
    }
}

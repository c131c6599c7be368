package app.adapter;

import android.util.Log;

import java.util.List;

import app.util.intrinsics.adapter.Preconditions;

import Common.app.list.item.base.BaseListAdapter;
import Common.app.list.item.base.ListItem;

import app.list.item.res.ViewIds;
import app.list.item.res.provider.StorageItem;
import app.list.item.res.provider.ItemProvider;
import app.list.item.res.provider.LinkItemProvider;
import app.list.item.res.provider.StorageSection;

public final class ScanDataNodeRvAdapter extends BaseListAdapter {
    public ScanDataNodeRvAdapter() {
        super(null, 1, null);
        addProvider(new LinkItemProvider());
        addProvider(new ItemProvider());
        setRootId(ViewIds.ROOT);
    }

    @Override
    public int getItemType(List<? extends ListItem> data, int position) {
        Preconditions.checkNotNull(data, "data");
        // position must lie within data, or List.get throws IndexOutOfBoundsException.
        ListItem concreteItem = data.get(position);
        // Sections map to type 0 and items to 1. Any other item gets -1, which is logged.
        if (concreteItem instanceof StorageSection) {
            return 0;
        }
        if (concreteItem instanceof StorageItem) {
            return 1;
        }
        Log.d("ScanDataNodeRvAdapter", "getItemType  -1");
        return -1;
    }
}

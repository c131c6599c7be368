package recycler.list.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The list adapter of the download and big-file lists (app/cleanup/list/DownCleanFragment and its copies,
 * app/core/ui/cleanup/list/CleanupListFragment): shows the given list, each item through the binder
 * registered for its class (MultiType's register(Class, binder)); the lists change the same list object
 * and call notifyDataSetChanged.
 */
public class CleanItemAdapter extends MultiTypeAdapter {
    public CleanItemAdapter(List<?> items) {
        super(items);
    }
}

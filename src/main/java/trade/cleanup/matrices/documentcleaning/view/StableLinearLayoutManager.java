package trade.cleanup.matrices.documentcleaning.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The document list's vertical layout manager (defPackage.DocumentCleanActivity). The list is replaced while a scan
 * or a delete comes back; a layout pass that meets the adapter between the change and its notification throws
 * IndexOutOfBoundsException in RecyclerView. This manager skips that pass (the next one lays out the new list)
 * instead of crashing the page.
 */
public class StableLinearLayoutManager extends LinearLayoutManager {
    public StableLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("StableLinearLayoutManager", "layout skipped while the list changed", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}

package app.adapter.listener;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Returns the number of spans the item at {@code position} occupies.
 */
public interface SpanSizeLookup {
    /**
     * @param gridLayoutManager
     * @param position
     * @param spanCount
     * @return
     */
    int getSpanSize(GridLayoutManager gridLayoutManager, int position, int spanCount);
}

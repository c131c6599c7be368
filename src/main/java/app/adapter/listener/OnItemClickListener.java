package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Interface definition for a callback to be invoked when an item in this
 * RecyclerView has been clicked.
 */
public interface OnItemClickListener {
    /**
     * @param adapter
     * @param view .
     * @param position .
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}

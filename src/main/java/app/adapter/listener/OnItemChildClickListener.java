package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Interface definition for a callback to be invoked when a view in this view has been clicked.
 */
public interface OnItemChildClickListener {
    /**
     * @param adapter .
     * @param view .
     * @param position .
     */
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}

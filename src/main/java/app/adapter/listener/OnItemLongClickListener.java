package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Interface definition for a callback to be invoked when an item in this
 * view has been clicked and held.
 */
public interface OnItemLongClickListener {
    /**
     * @param adapter .
     * @param view .
     * @param position .
     * @return boolean
     */
    boolean onItemLongClick(BaseQuickAdapter adapter,
                            View view, int position);
}

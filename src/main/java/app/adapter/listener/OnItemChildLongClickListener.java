package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Interface definition for a callback to be invoked when a itemChild of this
 * view has been clicked and held.
 */
public interface OnItemChildLongClickListener {
    /**
     * @param adapter .
     * @param view .
     * @param position .
     * @return boolean
     */
    boolean onItemChildLongClick(BaseQuickAdapter adapter,
                                 View view, int position);
}

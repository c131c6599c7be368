/*
 * Offers hooks to attach to a BaseViewHolder or a RecyclerView; both execute throw null, raising a
 * NullPointerException.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BatteryTask {

    public final void attach(final BaseViewHolder holder) {
        throw null;
    }

    public final void attachRecyclerView(RecyclerView view) {
        throw null;
    }

}

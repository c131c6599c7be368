package app.ui.list.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import u917u92fu938u902u938u930.u930u917u92f.u930u932u902;

public final class BindingViewHolder<V extends u930u932u902> extends RecyclerView.ViewHolder {
    public V binding;

    public final V getBinding() {
        return this.binding;
    }

    /**
     * The view given to RecyclerView is the binding's root, keeping holder and binding paired.
     */
    public BindingViewHolder(V v) {
        super(v.getRoot());
        this.binding = v;
    }
}

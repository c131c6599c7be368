/*
 * Wraps a generated view binding, giving its root view to the ViewHolder base and keeping the
 * binding for reaching child views.
 */
package app.ui.list.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public final V getBinding() {
        return this.binding;
    }

    public BindingViewHolder(V v) {
        super(v.getRoot());
        this.binding = v;
    }
}

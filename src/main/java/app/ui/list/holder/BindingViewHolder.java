/*
 * RecyclerView holder that keeps a ViewBinding and uses its root view as the item view.
 */
package app.ui.list.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
  public V binding;

  public BindingViewHolder(V binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public final V getBinding() {
    return binding;
  }
}

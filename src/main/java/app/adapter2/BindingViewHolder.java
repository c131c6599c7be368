/*
 * Holds a view binding in a RecyclerView holder whose item view is the binding's root view.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
   public V binding;

   public BindingViewHolder(V binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public final V getBinding() {
      return this.binding;
   }
}

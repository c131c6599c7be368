/*
 * Serves as a RecyclerView adapter base that keeps its own item list and a LayoutInflater, while
 * subclasses build and fill the rows. RecyclerView's create and bind calls pass straight to the
 * abstract createHolder and bindItem, whose holders wrap a view binding. The click listener is
 * only stored here, and subclasses decide when to call it.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.codec3.StringDecoder;

public abstract class BaseListAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {
   public final Context context;
   public final ArrayList<T> items;
   public LayoutInflater layoutInflater;
   public BaseListAdapter.OnItemClickListener onItemClickListener;

   public BaseListAdapter(Context context) {
      super();
      this.context = context;
      this.items = new ArrayList<>();
      // The service is looked up on the application context by a decoded name and cast to
      // LayoutInflater, and a null result stops construction with a NullPointerException.
      Object service = this.context.getApplicationContext().getSystemService(StringDecoder.decode("Dw0cDhsBLzYDBxgTHQYX"));
      if (service == null) {
         throw new NullPointerException(
            StringDecoder.decode(
               "DRkJDU4WETEDDgBSCwZFEAIfEUEaGlAxAg9ZHBwPCVMXFRUEThQeOx8OHRZHFQwWFEIpABcaBSskDxIeCBcAAQ=="
            )
         );
      } else {
         this.layoutInflater = (LayoutInflater)service;
      }
   }

   public final Context getContext() {
      return this.context;
   }

   public final List<T> getItems() {
      // Returns the live list, so changes made through it skip any notify call.
      return this.items;
   }

   public final LayoutInflater getLayoutInflater() {
      return this.layoutInflater;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public void setItems(List<? extends T> items) {
      // Contents are copied into the adapter's own list, so later changes to the caller's list
      // don't show here, and an empty list empties the adapter.
      this.items.clear();
      this.items.addAll(items);
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(VH holder, int position) {
      this.bindItem(holder, position);
   }

   public abstract void bindItem(VH holder, int position);

   @Override
   public VH onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createHolder(parent, viewType);
   }

   public abstract VH createHolder(ViewGroup parent, int viewType);

   public final void setOnItemClickListener(BaseListAdapter.OnItemClickListener onItemClickListener) {
      this.onItemClickListener = onItemClickListener;
   }

   public final BaseListAdapter.OnItemClickListener getOnItemClickListener() {
      return this.onItemClickListener;
   }

   public final T getItem(int position) {
      // Out-of-range positions, negative ones included, give null rather than throwing, which is
      // why callers null-check the result.
      return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
   }

   public interface OnItemClickListener {
      void onItemClick(RecyclerView.ViewHolder holder, int position);
   }
}

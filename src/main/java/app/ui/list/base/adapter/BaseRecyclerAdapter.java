/*
 * Base for RecyclerView adapters that keep their items in one backing list and leave building and
 * binding each row to subclasses. getItemCount reads that list, while setItems and submitItems
 * replace its whole contents and then signal a full data change. The constructor looks up a
 * LayoutInflater through the application context and throws if the lookup gives null. A click
 * listener is only stored here for subclasses to read.
 */
package app.ui.list.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;

public abstract class BaseRecyclerAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public LayoutInflater inflater;
    public final ArrayList<T> items;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, int i);
    }

    public abstract VH createItemViewHolder(ViewGroup viewGroup, int i);

    public abstract void bindItem(VH vh, int i);

    public final Context getContext() {
        return this.context;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    /**
     * Returns the backing list itself, so edits made through it skip the adapter's change
     * notification.
     */
    public final List<T> getItems() {
        return this.items;
    }

    public final OnItemClickListener getListener() {
        return this.listener;
    }

    public BaseRecyclerAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
        String name = getClass().getSimpleName();
        // The service is looked up on the application context, not the context passed in, and the
        // result is cast to LayoutInflater below.
        Object systemService = this.context.getApplicationContext().getSystemService(StringDecoder.decode("Dw0cDhsBLzYDBxgTHQYX"));
        if (systemService != null) {
            this.inflater = (LayoutInflater) systemService;
            return;
        }
        // Reached only when the service lookup returned null.
        throw new NullPointerException(StringDecoder.decode("DRkJDU4WETEDDgBSCwZFEAIfEUEaGlAxAg9ZHBwPCVMXFRUEThQeOx8OHRZHFQwWFEIpABcaBSskDxIeCBcAAQ=="));
    }

    public final void setListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        bindItem(vh, i);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setItems(List<? extends T> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final T getItem(int i) {
        // An out-of-range index gives null instead of throwing; with 3 items, getItem(3) and
        // getItem(-1) both return null.
        return (i < 0 || i >= this.items.size()) ? null : this.items.get(i);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void submitItems(List<? extends T> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }
}

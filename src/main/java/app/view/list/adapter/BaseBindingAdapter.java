/*
 * Adapts a multitype item binder to typed view holders: subclasses build the holder, and a
 * creation hook always runs on the main thread. Each bind stores the item in the holder before the
 * base binder's bind runs.
 */
package app.view.list.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseBindingAdapter<T, VH extends GenericViewHolder<T>> 
        extends com.drakeet.multitype.ItemViewBinder {
    
    public abstract VH createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
    
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final VH holder = createViewHolder(inflater, parent);
        // Off the main thread the hook is posted, so it runs after this method has already
        // returned the holder.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onViewHolderCreated(holder);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> onViewHolderCreated(holder));
        }
        return holder;
    }
    
    public void onViewHolderCreated(@NonNull VH viewHolder) {
        // Default implementation - subclasses can override
    }
    
    public void onBindViewHolder(@NonNull VH holder, T item, @NonNull List<?> payloads) {
        holder.setItem(item);
        super.onBindViewHolder(holder, item, (List) payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, List payloads) {
        // The unchecked casts erase to GenericViewHolder and Object, so only a holder that is not
        // a GenericViewHolder fails here.
        onBindViewHolder((VH) holder, (T) item, payloads);
    }
}

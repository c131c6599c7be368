package app.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.codec3.StringDecoder;
import app.ui.list.holder.BindingViewHolder;
import androidx.viewbinding.ViewBinding;

// Универсальный адаптер для RecyclerView
public abstract class BaseRecyclerAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {
    /**
     * getItems returns this same list, so outside edits need a matching notify call.
     */
    public final ArrayList<T> items;
    public final Context context;
    public LayoutInflater inflater;

    public BaseRecyclerAdapter(@NonNull Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();

        // The inflater is taken from the application context, not from the context that was passed
        // in.
        Object systemService = this.context.getApplicationContext()
                .getSystemService(StringDecoder.decode("Dw0cDhsBLzYDBxgTHQYX"));
        // Construction fails rather than leave the inflater null.
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode("DRkJDU4WETEDDgBSCwZFEAIfEUEaGlAxAg9ZHBwPCVMXFRUEThQeOx8OHRZHFQwWFEIpABcaBSskDxIeCBcAAQ=="));
        }
        inflater = (LayoutInflater) systemService;
    }

    public abstract VH createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    public abstract void bindItemViewHolder(@NonNull VH holder, int position);

    public OnItemClickListener onItemClickListener;

    // Интерфейс для срабатывания событий клика по элементу RecyclerView
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    // Установка слушателя для событий клика
    public final void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // Установка списка новых данных, полностью заменяющих текущий
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@NonNull List<? extends T> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged(); // уведомить адаптер
    }

    // Получение контекста адаптера
    public final Context getContext() {
        return this.context;
    }

    // Получение текущего количества элементов RecyclerView
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Получение данных из списка данных RecyclerView для позиции position
    public final T getItem(int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        return (position >= 0 && position < this.items.size()) ? this.items.get(position) : null;
    }

    // Получение inflater, полученного из контекста приложения
    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    // Создание holder передаётся наследнику
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    // Привязка данных передаётся наследнику
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindItemViewHolder(holder, position);
    }

    // Получение слушателя событий клика, установленного для RecyclerView
    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    // Получение списка данных из RecyclerView
    public final List<T> getItems() {
        return this.items;
    }

    // Добавление списка элементов в конец текущего списка данных RecyclerView
    public void addItems(@NonNull ArrayList<T> list) {
        // The new range starts at the old size. For example, 5 items plus 3 added start at index
        // 5.
        this.items.addAll(list);
        notifyItemRangeInserted(this.items.size() - list.size(), list.size());
        notifyItemRangeChanged(this.items.size() - list.size(), list.size());
    }

    // Полная замена текущего списка RecyclerView списком с новыми данными
    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(@Nullable List<? extends T> list) {
        // A null list leaves the adapter empty.
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    // Удаление элемента RecyclerView из списка данных по индексу
    public void removeItem(int index) {
        // Indices at or past the end are ignored.
        if (index < this.items.size()) {
            this.items.remove(index);
            notifyItemRemoved(index);
            // Rebinds the rows from the removed index onward so their positions stay current.
            notifyItemRangeChanged(index, this.getItemCount() - index);
        }
    }
}

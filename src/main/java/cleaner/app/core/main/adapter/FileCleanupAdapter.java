package cleaner.app.core.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseListAdapter;
import app.adapter2.BindingViewHolder;
import app.clean.model.ScanItem;
import app.util.toast.FileSizeFormatter;
import cleaner.app.core.main.databinding.ItemFileCleanupBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rows of the file clean-up page (defPackage.FileCleanupActivity): each file's name, size and check
 * box. Checking a row selects its item; the page hears whether anything is selected
 * (onSelectionChanged) and whether everything is (onAllSelectedChanged) after every change. A tap on the
 * row itself goes to the page's item click listener (the preview). Built on RecyclerView.Adapter, not on
 * app.adapter2.BaseListAdapter, whose constructor asks for the layout inflater by a hidden service name;
 * the click listener is that base's OnItemClickListener, as the page sets it.
 */
public class FileCleanupAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    private final Context context;
    private final ArrayList<ScanItem> items = new ArrayList<>();
    private final Function1<Boolean, Unit> onSelectionChanged;
    private final Function1<Boolean, Unit> onAllSelectedChanged;
    private BaseListAdapter.OnItemClickListener onItemClickListener;

    public FileCleanupAdapter(Context context, Function1<Boolean, Unit> onSelectionChanged,
                              Function1<Boolean, Unit> onAllSelectedChanged) {
        this.context = context;
        this.onSelectionChanged = onSelectionChanged;
        this.onAllSelectedChanged = onAllSelectedChanged;
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** The row at position, or null out of range. */
    public ScanItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows a copy of list (the caller's list may be cleared later). */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ScanItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
        notifySelection();
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemFileCleanupBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        ItemFileCleanupBinding binding = (ItemFileCleanupBinding) holder.getBinding();
        ScanItem item = getItem(position);
        if (item == null) {
            return;
        }
        String name = item.getName();
        if (name == null || name.isEmpty()) {
            name = item.getPath() == null ? "" : new File(item.getPath()).getName();
        }
        binding.nameView.setText(name);
        binding.sizeView.setText(FileSizeFormatter.formatSize(item.getSize()));
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(item.isSelected());
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.setSelected(checked);
            notifySelection();
        });
        binding.getRoot().setOnClickListener(view -> {
            BaseListAdapter.OnItemClickListener listener = onItemClickListener;
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at >= 0) {
                listener.onItemClick(holder, at);
            }
        });
    }

    /** Selects or clears every row. */
    @SuppressLint("NotifyDataSetChanged")
    public void selectAll(boolean selected) {
        for (ScanItem item : items) {
            item.setSelected(selected);
        }
        notifyDataSetChanged();
        notifySelection();
    }

    public boolean isSelected(int position) {
        ScanItem item = getItem(position);
        return item != null && item.isSelected();
    }

    /** True when there are rows and every one is selected. */
    public boolean isAllSelected() {
        if (items.isEmpty()) {
            return false;
        }
        for (ScanItem item : items) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /** The sum of the sizes of the selected rows. */
    public long getSelectedSize() {
        long size = 0L;
        for (ScanItem item : items) {
            if (item.isSelected()) {
                size += item.getSize();
            }
        }
        return size;
    }

    public ArrayList<ScanItem> getSelectedItems() {
        ArrayList<ScanItem> selected = new ArrayList<>();
        for (ScanItem item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** Drops the row at position (its file was deleted elsewhere). */
    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        notifySelection();
    }

    /** Redraws the row at position (its selection may have changed elsewhere). */
    public void refreshItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        notifyItemChanged(position);
        notifySelection();
    }

    private void notifySelection() {
        if (onSelectionChanged != null) {
            onSelectionChanged.invoke(getSelectedSize() > 0L || !getSelectedItems().isEmpty());
        }
        if (onAllSelectedChanged != null) {
            onAllSelectedChanged.invoke(isAllSelected());
        }
    }
}

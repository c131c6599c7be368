package cleaner.app.common.qq.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseListAdapter;
import app.adapter2.BindingViewHolder;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.list.item.res.provider.AccelSampler;
import app.media.FileSizeFormatter;
import cleaner.app.common.qq.databinding.ItemScanGroupBinding;

/**
 * The groups the QQ scan found (defPackage.ScanActivity): each row shows the group's title, its number of
 * files and its total size; a tap goes to the page's item click listener, which opens the group's files.
 * Built on RecyclerView.Adapter, not on app.adapter2.BaseListAdapter, whose constructor asks for the layout
 * inflater by a hidden service name; the click listener is that base's OnItemClickListener, as the page
 * sets it.
 */
public final class ScanGroupAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    private final Context context;
    private final ArrayList<JunkGroup> items = new ArrayList<>();
    private BaseListAdapter.OnItemClickListener onItemClickListener;

    public ScanGroupAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows the groups of list in its order. */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends JunkGroup> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The group at position, or null out of range. */
    public JunkGroup getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemScanGroupBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        ItemScanGroupBinding binding = (ItemScanGroupBinding) holder.getBinding();
        JunkGroup group = getItem(position);
        if (group == null) {
            return;
        }
        String title = group.getTitle() != null ? group.getTitle() : group.getKey();
        binding.titleView.setText(title == null ? null : AccelSampler.INSTANCE.resolve(context, title));
        ArrayList<ScanItem> files = group.getItems();
        binding.countView.setText(String.valueOf(files == null ? 0 : files.size()));
        binding.sizeView.setText(FileSizeFormatter.INSTANCE.format(group.getTotalSize()));
        binding.getRoot().setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && at >= 0) {
                onItemClickListener.onItemClick(holder, at);
            }
        });
    }
}

package cleaner.app.common.qq.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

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
 */
public final class ScanGroupAdapter extends BaseListAdapter<JunkGroup, BindingViewHolder<ViewBinding>> {

    public ScanGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder<ViewBinding> createHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemScanGroupBinding.inflate(getLayoutInflater(), parent, false));
    }

    @Override
    public void bindItem(BindingViewHolder<ViewBinding> holder, int position) {
        ItemScanGroupBinding binding = (ItemScanGroupBinding) holder.getBinding();
        JunkGroup group = getItem(position);
        if (group == null) {
            return;
        }
        String title = group.getTitle() != null ? group.getTitle() : group.getKey();
        binding.titleView.setText(title == null ? null : AccelSampler.INSTANCE.resolve(getContext(), title));
        ArrayList<ScanItem> files = group.getItems();
        binding.countView.setText(String.valueOf(files == null ? 0 : files.size()));
        binding.sizeView.setText(FileSizeFormatter.INSTANCE.format(group.getTotalSize()));
        binding.getRoot().setOnClickListener(view -> {
            OnItemClickListener listener = getOnItemClickListener();
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at >= 0) {
                listener.onItemClick(holder, at);
            }
        });
    }
}

package app.selection.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.clean.model.ScanItem;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.binding4.ImageRowBinding;
import app.ui.list.holder.BindingViewHolder;

/**
 * The preview cells of a SummaryAdapter row: one rounded thumbnail per image, the "show all" mark on the
 * fifth cell when the group holds more.
 */
public final class PreviewAdapter extends BaseRecyclerAdapter<ScanItem, BindingViewHolder<ViewBinding>> {

    public PreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ImageRowBinding.inflate(getInflater(), parent, false));
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        ImageRowBinding binding = (ImageRowBinding) holder.getBinding();
        ScanItem item = getItem(position);
        int radius = (int) (4 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(getContext())
                .load(item == null ? null : item.getPath())
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                .into(binding.thumbnailRecycler);
        binding.moreView.setVisibility(View.GONE);
        binding.showAllView.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
    }
}

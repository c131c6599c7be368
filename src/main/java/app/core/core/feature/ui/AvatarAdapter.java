/*
 * Fills a grid of rounded, center-cropped thumbnails from scan items, loading each with Glide into
 * an AvatarAdapterBinding row. The last row also shows a "more" overlay, depending on how many
 * items the list holds. dpToPx converts the fixed 4 dp corner radius into pixels for the current
 * screen density.
 */
package app.core.core.feature.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.ui.list.holder.BindingViewHolder;
import app.clean.model.ScanItem;

import app.ui.base.BaseRecyclerAdapter;
import app.core.core.feature.ui.AvatarAdapterBinding;

public final class AvatarAdapter extends BaseRecyclerAdapter<ScanItem, BindingViewHolder<ViewBinding>> {
    public Context context;

    public AvatarAdapter(Context context2) {
        super(context2);
        this.context = context2;
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup viewGroup, int i) {
        AvatarAdapterBinding binding = AvatarAdapterBinding.inflate(getInflater(), viewGroup, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int i) {
        // The cast relies on every holder coming from createItemViewHolder, which only creates
        // AvatarAdapterBinding rows.
        AvatarAdapterBinding avatarBinding = (AvatarAdapterBinding) holder.getBinding();
        final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(getContext());
        // A missing item passes null to Glide's load call instead of skipping the request.
        ScanItem scanItem = getItem(i);
        ((com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>) requestManager.load(scanItem == null ? null : scanItem.getUri())).transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(dpToPx(this.context, 4.0f)))).into(avatarBinding.imageView);
        // The overlay shows on the last item only once the list holds five or more items
        if (i == getItems().size() - 1 && getItems().size() >= 5) {
            avatarBinding.moreView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the overlay in every other case clears it from recycled rows that last showed
            // it.
            avatarBinding.moreView.setVisibility(View.GONE);
        }
    }

    /**
     * Converts density-independent pixels to whole pixels for the given context's screen.
     */
    public final int dpToPx(Context context2, float f) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 4 dp gives
        // 11.0 + 0.5 = 11.5, which truncates to 11. At density 2.0 it gives 8.5, which truncates
        // to 8.
        return (int) ((context2.getResources().getDisplayMetrics().density * f) + 0.5f);
    }
}

/*
 * Shows scan results as rows of images in a list and loads each row's picture with Glide.
 * createItemViewHolder inflates an IconBinding row, and bindItemViewHolder reads the item at that
 * position and chooses one of two loaders based on whether BaudChecker.check accepts the item's
 * media type. Both loaders prefer the item's cover URI and fall back to its content URI. Each
 * loader attaches a listener that shows an error image in the view when loading fails.
 */
package app.core.core.feature.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.ui.list.base.adapter.BindingViewHolder;
import u92fu93fu93f.media.core.core.MediaTypes;
import app.clean.model.ScanItem;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.screen.row.detail.item.IconBinding;
import app.feature.core.ui.size.BaudChecker;

public final class ApkCleanTask extends BaseRecyclerAdapter<ScanItem, BindingViewHolder<ViewBinding>> {
    /**
     * Used both to inflate rows and to start Glide requests, so it must stay the context the
     * adapter was built with.
     */
    public final Context context;

    public ApkCleanTask(Context context2) {
        super(context2);
        this.context = context2;
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup viewGroup, int i) {
        IconBinding binding = IconBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int i) {
        // Rows whose binding is not an IconBinding are left untouched instead of failing on the
        // cast.
        if (holder.getBinding() instanceof IconBinding) {
            IconBinding iconBinding = (IconBinding) holder.getBinding();
            ScanItem scanItem = getItem(i);
            // A missing item triggers no load, so the row keeps whatever image it already had.
            if (scanItem != null) {
                // A rejected media type goes to loadBitmap and an accepted one to loadDrawable.
                // The early return keeps each row from starting two loads.
                if (!BaudChecker.check(MediaTypes.getType(scanItem.getUri()))) {
                    ImageView imageView = iconBinding.imageView;
                    loadBitmap(scanItem, imageView);
                    return;
                }
                ImageView imageView2 = iconBinding.imageView;
                loadDrawable(scanItem, imageView2);
            }
        }
    }

    @Override
    public void onViewRecycled(BindingViewHolder<ViewBinding> holder) {
        super.onViewRecycled(holder);
        if (holder.getBinding() instanceof IconBinding) {
            IconBinding iconBinding = (IconBinding) holder.getBinding();
        }
    }

    public final void loadDrawable(ScanItem scanItem, ImageView imageView) {
        // TextUtils.isEmpty is true for both null and "", so an item with no cover loads from
        // getUri(). A non-empty cover string is parsed and used instead.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.context).load(!TextUtils.isEmpty(scanItem.getCoverUri()) ? Uri.parse(scanItem.getCoverUri()) : scanItem.getUri());
        request.addListener(new FallbackImageLoadListener(imageView));
        // The listener is added before into() so it is already registered when the request starts.
        request.into(imageView);
    }

    public final void loadBitmap(ScanItem scanItem, ImageView imageView) {
        // Picks its source the same way as loadDrawable, then applies further request options
        // before the listener is attached.
        final com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.context).load(!TextUtils.isEmpty(scanItem.getCoverUri()) ? Uri.parse(scanItem.getCoverUri()) : scanItem.getUri()).यिि().गग्(true);
        final ImageLoadListener imageLoadListener = new ImageLoadListener(imageView);
        request.addListener(imageLoadListener);
        request.into(imageView);
    }
}

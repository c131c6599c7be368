/*
 * Binds one ScanItem into a gallery grid cell: a rounded thumbnail, a size label, a selection
 * check box and an overlay that is visible only while the item is selected. The item's own
 * selected flag is the shared state. bind reads it to set the check box and overlay, and the check
 * box click writes it back, so a recycled view rebuilt by bind shows the current choice. Container
 * clicks and check box toggles are forwarded to the optional Creator given to the constructor.
 */
package app.ui.gallery;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;

import app.clean.model.ScanItem;
import app.core.main.ui.DrawableIds;
import app.binding.screen.row.detail.ResourceIds;
import app.binding.screen.row.detail.TextIds;
import app.util.toast.FileSizeFormatter;
import app.util.toast.AppConfig;

public final class ItemViewHolder extends AccountStore {
    /**
     * Receiver of click and select events. It may be null, in which case a click only changes
     * local state.
     */
    public final AccountStore.Creator creator;

    public ItemViewHolder(View view, AccountStore.Creator creator) {
        super(view);
        this.creator = creator;
    }

    public final AccountStore.Creator getCreator() {
        return this.creator;
    }

    @Override // app.core.main.ui.view.gallery.AccountStore
    public void bind(final ScanItem scanItem) {
        View containerView = this.itemView.findViewById(ResourceIds.container);
        final RelativeLayout relativeLayout = (RelativeLayout) containerView;
        View thumbnailView = this.itemView.findViewById(ResourceIds.image);
        final RoundedImageView roundedImageView = (RoundedImageView) thumbnailView;
        View overlayView = this.itemView.findViewById(ResourceIds.overlay);
        final View view = overlayView;
        View frameView = this.itemView.findViewById(ResourceIds.frame);
        FrameLayout frameLayout = (FrameLayout) frameView;
        View checkBoxView = this.itemView.findViewById(ResourceIds.checkBox);
        ImageView imageView = (ImageView) checkBoxView;
        View countView = this.itemView.findViewById(ResourceIds.countText);
        TextView textView = (TextView) countView;
        Context context = this.itemView.getContext();
        roundedImageView.setCornerRadius(AppConfig.dpToPx(context, 4.0f));
        try {
            // A non-empty path is parsed as a URI; otherwise the item's fallback image is loaded,
            // center-cropped, with placeholder and error drawables. Any failure while starting the
            // load is swallowed so the rest of the binding still runs.
            Glide.with(this.itemView.getContext()).load(!TextUtils.isEmpty(scanItem.getPath()) ? Uri.parse(scanItem.getPath()) : scanItem.getFallbackImage()).placeholder(DrawableIds.placeholder).error(DrawableIds.error).centerCrop().into(roundedImageView);
        } catch (Throwable unused) {
        }
        Object[] args = new Object[1];
        // The resource format string takes one argument, the item's size as text from
        // FileSizeFormatter.
        String string = this.itemView.getContext().getString(TextIds.countFormat);
        args[0] = String.valueOf(FileSizeFormatter.formatSize(scanItem.getSize()));
        String format = String.format(string, Arrays.copyOf(args, args.length));
        textView.setText(format);
        // The check box mirrors the stored item state and the overlay follows the check box.
        imageView.setSelected(scanItem.isSelected());
        if (imageView.isSelected()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // New listeners are set on each bind so they capture this item, not one from an earlier
        // binding of the recycled view.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ItemViewHolder.onContainerClick(ItemViewHolder.this, scanItem, view2);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ItemViewHolder.onCheckBoxClick(scanItem, view, ItemViewHolder.this, view2);
            }
        });
    }

    public static final void onContainerClick(ItemViewHolder holder, ScanItem item, View view) {
        AccountStore.Creator creator = holder.getCreator();
        if (creator != null) {
            creator.onItemClick(item);
        }
    }

    /**
     * Toggles the check box, copies its new state into the item, then updates the overlay before
     * notifying the creator, so the listener sees the item already changed. For example, an
     * unselected item becomes selected and its overlay turns VISIBLE.
     */
    public static final void onCheckBoxClick(ScanItem item, View overlay, ItemViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
        item.setSelected(view.isSelected());
        if (item.isSelected()) {
            overlay.setVisibility(View.VISIBLE);
        } else {
            overlay.setVisibility(View.GONE);
        }
        AccountStore.Creator creator = holder.getCreator();
        if (creator != null) {
            creator.onItemSelect(item);
        }
    }
}

/*
 * Binds a grouped ScanItem to a gallery row. The first child supplies the icon, name and
 * thumbnail, while the group's child count and size fill the text fields. Tapping the thumbnail
 * stores the group in ItemSelectionActivity's companion and then starts that activity, so the
 * activity can read the group from there. Tapping the check mark flips the selection, sets the
 * item's size to its total or zero, shows or hides the overlay, and reports the change to the
 * optional listener.
 */
package app.gallery.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import defPackage.ItemSelectionActivity;
import defPackage.BadgeView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import app.clean.model.ScanItem;

import app.lib.base.startup.ResourceIdsCore;
import app.util.FileSizeFormatter;
import app.util.FileTypeHelper;
import app.lib.base.startup.ResourceIdsAttr;

import app.codec3.StringDecoder;

public final class GalleryItemHolder extends AbstractItemHolder {
    /**
     * Not null-checked in the constructor; toggleSelection skips the callback when it is null.
     */
    public final ItemListener listener;

    public GalleryItemHolder(View view, ItemListener listener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("ChgADDgcFSg="));
        this.listener = listener;
    }

    public final ItemListener getListener() {
        return this.listener;
    }

    @Override
    public void bind(ScanItem item) {
        ScanItem firstChild;
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("ChgADA=="));
        TextView countView = (TextView) this.itemView.findViewById(ResourceIdsAttr.countId);
        TextView sizeView = (TextView) this.itemView.findViewById(ResourceIdsAttr.sizeId);
        ImageView iconView = (ImageView) this.itemView.findViewById(ResourceIdsAttr.iconId);
        TextView nameView = (TextView) this.itemView.findViewById(ResourceIdsAttr.nameId);
        ImageView checkView = (ImageView) this.itemView.findViewById(ResourceIdsAttr.checkId);
        TextView statusView = (TextView) this.itemView.findViewById(ResourceIdsAttr.statusId);
        BadgeView thumbView = (BadgeView) this.itemView.findViewById(ResourceIdsAttr.thumbId);
        FrameLayout selectionOverlay = (FrameLayout) this.itemView.findViewById(ResourceIdsAttr.overlayId);


        // firstChild stays null when the children list is null or empty; this bind then leaves the
        // icon, name and thumbnail unchanged.
        if (item.getChildren() == null) {
            firstChild = null;

        } else {
            ArrayList<ScanItem> subMedias = item.getChildren();
            Intrinsics.checkNotNull(subMedias);
            if (subMedias.size() > 0) {
                ArrayList<ScanItem> subMedias2 = item.getChildren();
                Intrinsics.checkNotNull(subMedias2);
                firstChild = subMedias2.get(0);
            } else {
                firstChild = null;
            }
        }


        if (firstChild != null) {

            // The value from getTypeCode is used directly as a drawable resource id for the type
            // icon.
            iconView.setImageDrawable(itemView.getContext().getResources().getDrawable(FileTypeHelper.INSTANCE.getTypeCode(firstChild.getPath())));
            nameView.setText(firstChild.getName());

            String path = firstChild.getPath();
            // Only image and video paths get a thumbnail loaded by Glide into thumbView; a null or
            // other path clears the bitmap so a reused row shows no leftover image.
            if (path != null && (FileTypeHelper.INSTANCE.isImageFile(path) || FileTypeHelper.INSTANCE.isVideoFile(path))) {
                Intrinsics.checkNotNull(path);
                Glide.with(this.itemView)
                        .load(path)
                        .into(thumbView);

            } else {
                thumbView.setImageBitmap(null);
            }
        }


        // The lambda captures this item, so each bind rebinds the click to the current group.
        thumbView.setOnClickListener(v -> openSelector(item, this, v));
        // A null children list counts as 0; with three children the count shows "3" and
        // countFormat is formatted with 3.
        int size = item.getChildren() == null ? 0 : item.getChildren().size();
        countView.setText(String.valueOf(size));

        statusView.setText(String.format(this.itemView.getContext().getString(ResourceIdsCore.countFormat), size));
        // The formatter takes the size as a string, so the long from getSize is converted first.
        sizeView.setText(FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(item.getSize())));

        checkView.setSelected(item.isSelected());
        // 0 and 8 are View.VISIBLE and View.GONE, so the overlay appears only on selected items.
        selectionOverlay.setVisibility(item.isSelected() ? 0 : 8);

        checkView.setOnClickListener(v -> toggleSelection(item, selectionOverlay, this, v));

    }

    /**
     * The group travels through a static companion setter rather than the Intent, so setRootItem
     * must run before startActivity.
     */
    public static final void openSelector(ScanItem item, GalleryItemHolder holder, View view) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("RwURBAM="));
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("FwQMEkpF"));

        ItemSelectionActivity.Companion.setRootItem(item);
        Intent intent = new Intent(holder.itemView.getContext(), ItemSelectionActivity.class);
        holder.itemView.getContext().startActivity(intent);
    }

    public static final void toggleSelection(ScanItem item, FrameLayout selectionOverlay, GalleryItemHolder holder, View view) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("RwURBAM="));
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("FwQMEkpF"));

        // The check view's state is flipped first and then copied to the item, so the view decides
        // the new selection.
        view.setSelected(!view.isSelected());
        item.setSelected(view.isSelected());

        int visibility;
        if (item.isSelected()) {
            // Selecting sets getSize to getSizeTotal, e.g. 2048, and deselecting sets it to 0; the
            // size text here only reflects this on the next bind.
            item.setSize(item.getSizeTotal());
            visibility = 0;
        } else {
            item.setSize(0);
            visibility = 8;
        }
        selectionOverlay.setVisibility(visibility);

        ItemListener listener = holder.getListener();
        // The listener runs after the item's selected flag and size are updated, so it sees the
        // new state.
        if (listener != null) listener.onSelectionChanged(item);
    }
}

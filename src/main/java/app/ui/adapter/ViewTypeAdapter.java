package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.ScanItem;

import app.codec3.StringDecoder;
import app.lib.base.startup.ResourceIdsDialog;
import app.gallery.adapter.AbstractItemHolder;
import app.gallery.adapter.GalleryItemHolder;
import app.gallery.adapter.MediaItemHolder;

public final class ViewTypeAdapter extends RecyclerView.Adapter<AbstractItemHolder> {

    public final AbstractItemHolder.ItemListener listener;
    public int itemViewType;
    public ArrayList<ScanItem> items;

    public ViewTypeAdapter(AbstractItemHolder.ItemListener itemListener) {
        Intrinsics.checkNotNullParameter(itemListener, StringDecoder.decode(""));
        this.listener = itemListener;
        this.itemViewType = 1;
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(AbstractItemHolder abstractItemHolder, int i) {
        Intrinsics.checkNotNullParameter(abstractItemHolder, StringDecoder.decode(""));
        if (this.items.size() == 0) {
            return;
        }
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        abstractItemHolder.bind((ScanItem) obj);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(ArrayList<ScanItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(""));
        this.items = arrayList;
    }

    @Override
    public AbstractItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));
        AbstractItemHolder abstractItemHolder;
        // View type 1 uses the gallery layout, any other type the media layout.
        if (i == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIdsDialog.ITEM_GALLERY, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
            abstractItemHolder = new GalleryItemHolder(inflate, this.listener);
        } else {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIdsDialog.ITEM_MEDIA, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, StringDecoder.decode(""));
            abstractItemHolder = new MediaItemHolder(inflate2, this.listener);
        }
        return abstractItemHolder;
    }

    @Override
    public int getItemViewType(int i) {
        return this.itemViewType;
    }

    public final void setItemViewType(int i) {
        this.itemViewType = i;
    }
}

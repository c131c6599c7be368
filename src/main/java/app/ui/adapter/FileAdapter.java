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
import app.gallery.adapter.TagItemHolder;

public final class FileAdapter extends RecyclerView.Adapter<TagItemHolder> {

    public final AbstractItemHolder.ItemListener listener;
    public ArrayList<ScanItem> items;

    public FileAdapter(AbstractItemHolder.ItemListener itemListener) {
        Intrinsics.checkNotNullParameter(itemListener, StringDecoder.decode(""));
        this.listener = itemListener;
        this.items = new ArrayList();
    }

    public final AbstractItemHolder.ItemListener getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public TagItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIdsDialog.ITEM_FILE, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return new TagItemHolder(inflate, new TagItemHolder.TagListener() {
            @Override
            public void onTagChanged(ScanItem scanItem) {
                Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
                FileAdapter.this.getListener().onSelectionChanged(scanItem);
            }
        });
    }

    @Override
    public void onBindViewHolder(TagItemHolder tagItemHolder, int i) {
        Intrinsics.checkNotNullParameter(tagItemHolder, StringDecoder.decode(""));
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        tagItemHolder.bind((ScanItem) obj, i);
    }

    public final void setItems(ArrayList<ScanItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(""));
        this.items = arrayList;
    }
}

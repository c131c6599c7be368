package app.main.module.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selmelor.yxgjercts.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.model.ScanItem;
import app.feature.core.ui.size.ByteCountFormatter;

/**
 * The swipe cleaner's cards (defPackage/CleanerActivity): one full-width card per image, paged in
 * 200 at a time; a swiped card is removed.
 */
public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.CardHolder> {
    public final Context context;
    public final ArrayList<ScanItem> items = new ArrayList<>();

    public SelectionAdapter(Context context) {
        this.context = context;
    }

    public final void setItems(List<ScanItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final void appendItems(List<ScanItem> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Positions past the end are ignored. */
    public final void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.h8photo_cleaner_card, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        ScanItem item = items.get(position);
        holder.size.setText(ByteCountFormatter.INSTANCE.format(item.getSize()));
        Glide.with(holder.image).load(item.getPath()).fitCenter().into(holder.image);
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView size;

        public CardHolder(View view) {
            super(view);
            image = view.findViewById(R.id.h8p_card_image);
            size = view.findViewById(R.id.h8p_card_size);
        }
    }
}

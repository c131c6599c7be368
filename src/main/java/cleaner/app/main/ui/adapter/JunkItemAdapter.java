package cleaner.app.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selmelor.yxgjercts.R;

import java.util.List;

import app.clean.model.ScanItem;
import cleaner.app.main.ui.SelectIcons;
import cleaner.app.main.ui.ViewMode;

/**
 * Selectable files of a junk group: a thumbnail of each file with its check mark; a tap on an item
 * toggles its selection and tells the listener.
 */
public final class JunkItemAdapter extends RecyclerView.Adapter<JunkItemAdapter.Holder> {

    /** Hears each change of selection made on the list. */
    public interface Listener {
        void onAction();
    }

    public final ViewMode mode;
    public final List<ScanItem> items;
    public final Listener listener;

    public JunkItemAdapter(ViewMode mode, List<ScanItem> items, Listener listener) {
        this.mode = mode;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.h9select_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScanItem item = items.get(position);
        Glide.with(holder.thumb).load(item.path).into(holder.thumb);
        holder.check.setImageResource(item.isSelected ? SelectIcons.ICON_CHECKED : SelectIcons.ICON_UNCHECKED);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            ScanItem clicked = items.get(at);
            clicked.isSelected = !clicked.isSelected;
            notifyItemChanged(at);
            if (listener != null) {
                listener.onAction();
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final ImageView check;

        public Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.h9select_thumb);
            check = itemView.findViewById(R.id.h9select_check);
        }
    }
}

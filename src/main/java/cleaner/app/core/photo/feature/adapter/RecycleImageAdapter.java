package cleaner.app.core.photo.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selmelor.yxgjercts.R;

import app.clean.model.ScanItem;
import app.feature.core.ui.size.ByteCountFormatter;

/**
 * The recycle bin's images (defPackage/ImageRecycleActivity): a grid of thumbnails (span count 1)
 * or a list with name and size (0). A tap on the image opens it; a tap on the check mark or a long
 * press selects or deselects it.
 */
public class RecycleImageAdapter extends BaseImageAdapter<RecycleImageAdapter.Holder> {
    public int spanCount = 1;

    public RecycleImageAdapter(Listener listener) {
        super(listener);
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.h8photo_recycle_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScanItem item = getItem(position);
        if (item == null) {
            return;
        }
        boolean grid = spanCount == 1;
        holder.name.setVisibility(grid ? View.GONE : View.VISIBLE);
        holder.size.setVisibility(grid ? View.GONE : View.VISIBLE);
        holder.name.setText(item.getTitle());
        holder.size.setText(ByteCountFormatter.INSTANCE.format(item.getSize()));
        holder.check.setImageResource(item.isSelected() ? R.drawable.h8photo_icon_grid : R.drawable.h8photo_icon_list);
        Glide.with(holder.image).load(item.getPath()).centerCrop().into(holder.image);
        holder.image.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
        View.OnClickListener toggle = v -> {
            item.setSelected(!item.isSelected());
            notifyItemChanged(holder.getAdapterPosition());
            if (listener != null) listener.onItemLongClick(item);
        };
        holder.check.setOnClickListener(toggle);
        holder.itemView.setOnLongClickListener(v -> {
            toggle.onClick(v);
            return true;
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView size;
        public final ImageView check;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.h8p_recycle_image);
            name = view.findViewById(R.id.h8p_recycle_name);
            size = view.findViewById(R.id.h8p_recycle_size);
            check = view.findViewById(R.id.h8p_recycle_check);
        }
    }
}

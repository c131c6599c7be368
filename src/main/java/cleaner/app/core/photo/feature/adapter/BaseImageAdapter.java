package cleaner.app.core.photo.feature.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.clean.model.ScanItem;

/** Base of the photo module's image lists: the items shown and who hears a tap on one. */
public abstract class BaseImageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** Told of a tap on an image (open it) and of a change of its selection. */
    public interface Listener {
        void onItemClick(ScanItem item);

        void onItemLongClick(ScanItem item);
    }

    public final Listener listener;
    /** The list handed to submitList itself, so the page's sorting in place shows after a notify. */
    public List<ScanItem> items = new ArrayList<>();

    public BaseImageAdapter(Listener listener) {
        this.listener = listener;
    }

    public void submitList(List<ScanItem> list) {
        this.items = list == null ? new ArrayList<>() : list;
    }

    public final ScanItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package app.ui.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.model.ScanItem;

/**
 * Base holder for gallery rows; bind receives the item each time a reused row is shown.
 */
public abstract class AccountStore extends RecyclerView.ViewHolder {
    public AccountStore(View view) {
        super(view);
    }

    // Subclasses fill their views from the item.
    public void bind(ScanItem scanItem) {
    }

    /** Receives clicks and selection changes of an item. */
    public interface Creator {
        void onItemClick(ScanItem scanItem);

        void onItemSelect(ScanItem scanItem);
    }
}

/*
 * Binds each JunkGroup to a header row that shows the group's label, its item count and its
 * formatted total size. Each row also holds a nested five-column grid of at most five item icons,
 * drawn by ShelfRowAdapter. A tap anywhere on the row is forwarded to the item-click listener held
 * by the BatteryTask base, but only when one is set.
 */
package app.ui.shelf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import app.cleaner.core.ui.ApkCleanTask;
import app.main.core.ui.adapter.AbstractCache;
import app.main.core.ui.adapter.BatteryTask;
import app.ui.screen.layout.binding.HeaderBinding;
import app.media.FileSizeFormatter;
import app.media.CacheManageFragment;
import androidx.viewbinding.ViewBinding;

public final class ShelfAdapter extends BatteryTask<JunkGroup, AbstractCache<ViewBinding>> {

    public Context context;

    public ShelfAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItem(final AbstractCache<ViewBinding> holder, final int position) {
        HeaderBinding binding = (HeaderBinding) holder.getBinding();
        JunkGroup junkGroup = getItem(position);
        int count = 0;

        // All items are counted, but only the first five are shown as icons
        ArrayList<ScanItem> iconItems = new ArrayList<>();
        // A null group or a null item list counts as empty, so the row shows a count of zero and
        // an empty icon grid.
        ArrayList<ScanItem> groupItems = junkGroup == null ? null : junkGroup.getItems();
        for (ScanItem item : groupItems == null ? new ArrayList<ScanItem>() : groupItems) {
            count++;
            if (iconItems.size() < 5) {
                iconItems.add(item);
            }
        }

        // A new layout manager and row adapter are built on every bind, so a recycled holder never
        // keeps the icons of the group it showed before.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        ShelfRowAdapter shelfRowAdapter = new ShelfRowAdapter(context);
        shelfRowAdapter.setItems(iconItems);
        binding.recyclerView.setAdapter(shelfRowAdapter);
        String title = junkGroup == null ? null : junkGroup.getTitle();
        // A null title leaves the title view empty instead of passing null to getLabel.
        binding.titleView.setText(title == null ? null : CacheManageFragment.Companion.getLabel(getContext(), title));
        binding.countView.setText(context.getString(ApkCleanTask.ITEM_COUNT_TEXT, count));

        // A null group shows the formatted size of 0.
        binding.sizeView.setText(FileSizeFormatter.INSTANCE.format(junkGroup == null ? 0 : junkGroup.getTotalSize()));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            /**
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives the click.
                BatteryTask.OnItemClickListener listener = ShelfAdapter.this.getListener();
                if (listener != null) {
                    // The position passed on is the one captured when the row was bound.
                    listener.onItemClick(holder, position);
                }
            }
        });
    }

    @Override
    public AbstractCache<ViewBinding> createItemHolder(ViewGroup parent, int viewType) {
        // The holder wraps the inflated binding, and bindItem casts it back to HeaderBinding, so
        // both methods must keep to the same binding type.
        HeaderBinding binding = HeaderBinding.inflate(getInflater(), parent, false);
        return new AbstractCache<>(binding);
    }
}

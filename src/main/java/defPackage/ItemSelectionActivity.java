/*
 * Shows the children of a static root ScanItem as a selectable list and keeps a button label
 * showing the total size of the selected children. The root and an optional loader are static and
 * are set through Companion; setupContent reads the root when the binding is created, fills the
 * header and list, and wires the toggle, clear and select-all buttons. Selection changes from the
 * list, the toggle and results returned from another screen all end in updateSummary. The
 * select-all button hands a SelectionUpdater to the loader, which redraws or closes the screen
 * when called back.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.clean.model.ScanItem;

import app.core.ui.base.BaseBindingActivity;
import app.privacy.callbacks.ServiceKey;
import app.codec3.StringDecoder;
import app.lib.base.startup.ResourceIdsCore;
import app.lib.base.startup.ResourceIdsMain;
import app.ui.adapter.FileAdapter;
import defPackage.databinding.ItemSelectionPageBinding;
import app.util.FileSizeFormatter;
import app.gallery.adapter.AbstractItemHolder;

public final class ItemSelectionActivity
        extends BaseBindingActivity<ItemSelectionPageBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared root whose children form the list; it must be set before the binding is created or
     * setupContent shows nothing, and onDestroy clears it.
     */
    public static ScanItem rootItem;
    /**
     * Static loader used by the select-all button; onDestroy leaves it in place.
     */
    public static ItemLoader itemLoader;
    /**
     * Stays null until setupContent finds a root with a children list.
     */
    public FileAdapter adapter;
    /**
     * Item last opened from the list; onActivityResult applies the returned flags to it.
     */
    public ScanItem pendingItem;

    /**
     * Unselects every child, the first included, and zeroes its size, then closes the screen; a
     * null or empty children list just closes it.
     */
    public static final void onClearAllClick(ScanItem item, ItemSelectionActivity activity, View view) {
        ArrayList<ScanItem> children = item.getChildren();
        if (children != null && children.size() > 0) {
            int size = children.size();
            if (size > 0) {
                int index = 0;
                // Visits indexes 0 to size-1, so with 3 children it touches indexes 0, 1 and 2.
                while (true) {
                    int currentIndex = index + 1;
                    ScanItem kids = children.get(index);
                    kids.setSelected(false);
                    ScanItem children3 = children.get(index);
                    children3.setSize(0L);
                    if (currentIndex >= size) {
                        break;
                    }
                    index = currentIndex;
                }
            }
        }
        activity.finish();
    }

    /**
     * With no loader set the click does nothing; otherwise SelectionUpdater runs whenever the
     * loader calls its action back.
     */
    public static final void onSelectAllClick(ItemSelectionActivity activity, ScanItem item, View view) {
        ItemLoader loader = itemLoader;
        if (loader != null) {
            loader.load(activity, new SelectionUpdater(activity, item));
        }
    }

    public static final void onSelectToggle(ScanItem item, ItemSelectionActivity activity, View view) {
        boolean isSelected = view.isSelected();
        // The view's state is flipped first, so every later isSelected read in this method sees
        // the new state.
        view.setSelected(!isSelected);
        ArrayList<ScanItem> children = item.getChildren();
        // The first child is left out; the rest follow the toggle
        if (children != null && children.size() > 1) {
            int size = children.size();
            if (1 < size) {
                int index = 1;
                while (true) {
                    int currentIndex = index + 1;
                    ScanItem kids = children.get(index);
                    kids.setSelected(view.isSelected());
                    // A selected child gets its full getSizeTotal and an unselected one gets 0, so
                    // updateSummary counts whole sizes; with 3 children only indexes 1 and 2
                    // change.
                    children.get(index).setSize(view.isSelected() ? children.get(index).getSizeTotal() : 0L);
                    if (currentIndex >= size) {
                        break;
                    }
                    index = currentIndex;
                }
            }
        }
        activity.updateSummary();
        FileAdapter fileAdapter = activity.adapter;
        fileAdapter.notifyDataSetChanged();
        // The toggle label offers deselect-all while the toggle is selected and select-all
        // otherwise.
        activity.requireBinding()
                .selectToggle
                .setText(activity.getString(view.isSelected()
                        ? ResourceIdsCore.deselectAll
                        : ResourceIdsCore.selectAll));
    }

    /**
     * Static accessors through which Companion, SelectionUpdater and the list listener read and
     * write the activity's fields.
     */
    public static final ScanItem access$getRootItem$cp() {
        return rootItem;
    }

    public static final void access$setItemLoader$cp(ItemLoader loader) {
        itemLoader = loader;
    }

    public static final void access$setRootItem$cp(ScanItem scanItem) {
        rootItem = scanItem;
    }

    public static final void access$refreshSummary(ItemSelectionActivity activity) {
        activity.updateSummary();
    }

    public static final ItemSelectionPageBinding access$bindingOf(ItemSelectionActivity activity) {
        return activity.requireBinding();
    }

    public static final void access$setPendingItem(ItemSelectionActivity activity, ScanItem scanItem) {
        activity.pendingItem = scanItem;
    }

    public static final FileAdapter access$getAdapter$p(ItemSelectionActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1982939 is handled; a null intent or no pending item leaves everything
        // unchanged.
        if (requestCode == 1982939) {
            if (data != null) {
                boolean selected = data.getBooleanExtra(ServiceKey.INSTANCE.getConfig().getDeletedKey(), false);
                boolean selectAll = data.getBooleanExtra(ServiceKey.INSTANCE.getConfig().getSuccessKey(), false);
                ScanItem scanItem = pendingItem;
                if (scanItem != null) {
                    // Either extra being true selects the item; the size is restored to its total
                    // only when selected, and otherwise the old size is kept.
                    scanItem.setSelected(selected || selectAll);
                    if (scanItem.isSelected()) {
                        scanItem.setSize(scanItem.getSizeTotal());
                    }
                    updateSummary();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rootItem is static and outlives this instance, so it is dropped here together with the
        // pending item.
        rootItem = null;
        pendingItem = null;
    }

    @Override
    public void onResume() {
        // onActivityResult runs before onResume, so this redraw shows selections changed by a
        // returned result.
        super.onResume();
        FileAdapter fileAdapter = this.adapter;
        // The adapter is only created when there was an item to show
        if (fileAdapter != null) {
            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives static access to the root and the loader; the loader can be set here but not read
     * back.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ScanItem getRootItem() {
            return ItemSelectionActivity.access$getRootItem$cp();
        }

        public final void setRootItem(ScanItem item) {
            ItemSelectionActivity.access$setRootItem$cp(item);
        }

        public final void setItemLoader(ItemLoader loader) {
            ItemSelectionActivity.access$setItemLoader$cp(loader);
        }
    }

    // Refreshes the screen once the loader is done, or closes it when at most one child is left
    private static final class SelectionUpdater extends Lambda<Unit> implements Function0<Unit> {
        final ScanItem currentItem;
        final ItemSelectionActivity activity;

        SelectionUpdater(ItemSelectionActivity activity, ScanItem currentItem) {
            super(0);
            this.activity = activity;
            this.currentItem = currentItem;
        }

        @Override
        public Unit invoke() {
            invokeBody();
            return Unit.INSTANCE;
        }

        /**
         * Resets the select-all button to unselected with its fixed label, then redraws the list,
         * count and size if the root still has more than one child; with one or none it closes the
         * screen.
         */
        public final void invokeBody() {
            ItemSelectionActivity.access$bindingOf(this.activity).selectAllButton.setSelected(false);
            ItemSelectionActivity.access$bindingOf(this.activity).selectAllButton.setText(StringDecoder.decode("huTFiPfRUG8v"));
            ScanItem rootItem = ItemSelectionActivity.Companion.getRootItem();
            if (rootItem.getChildren() != null) {
                ScanItem rootItem2 = ItemSelectionActivity.Companion.getRootItem();
                ArrayList<ScanItem> children = rootItem2.getChildren();
                if (children.size() > 1) {
                    ItemSelectionActivity.access$bindingOf(this.activity).selectAllButton.setSelected(false);
                    ItemSelectionActivity.access$bindingOf(this.activity).selectAllButton.setText(StringDecoder.decode("huTFiPfRUG8v"));
                    RecyclerView.Adapter adapter = ItemSelectionActivity.access$getAdapter$p(this.activity);
                    adapter.notifyDataSetChanged();
                    TextView textView = ItemSelectionActivity.access$bindingOf(this.activity).countText;
                    String countFormat = this.activity.getString(ResourceIdsCore.countFormat);
                    Object[] formatArgs = new Object[1];
                    ScanItem rootItem3 = ItemSelectionActivity.Companion.getRootItem();
                    ArrayList<ScanItem> children2 = rootItem3.getChildren();
                    // With 4 remaining children the count format receives 4.
                    formatArgs[0] = Integer.valueOf(children2.size());
                    String format = String.format(countFormat, Arrays.copyOf(formatArgs, 1));
                    textView.setText(format);
                    // The size shown is the total of the item captured when the button was wired,
                    // which is the root from setupContent.
                    ItemSelectionActivity.access$bindingOf(this.activity).sizeText
                            .setText(FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(this.currentItem.getSizeTotal())));
                    return;
                }
            }
            this.activity.finish();
        }
    }

    /**
     * The implementer receives a context and decides when to call the action, which then updates
     * or closes this screen.
     */
    public interface ItemLoader {
        void load(Context context, Function0<Unit> action);
    }

    @Override
    public ItemSelectionPageBinding inflateBinding(LayoutInflater layoutInflater) {
        ItemSelectionPageBinding inflate = ItemSelectionPageBinding.inflate(layoutInflater);
        return inflate;
    }

    @Override
    public void onBindingCreated(ItemSelectionPageBinding binding, Bundle savedInstanceState) {
        // The binding argument is not used; setupContent reads the views through requireBinding.
        setupContent();
    }

    /**
     * Sums getSize of selected children only; selected sizes 100 and 250 plus an unselected 400
     * give 350. Expects rootItem and its children to be non-null.
     */
    public final void updateSummary() {
        ScanItem scanItem = rootItem;
        ArrayList<ScanItem> children = scanItem.getChildren();
        long selectedSize = 0;
        for (ScanItem child : children) {
            if (child.isSelected()) {
                selectedSize += child.getSize();
            }
        }
        TextView textView = requireBinding().selectAllButton;
        // The button is marked selected only when the sum is above 0, but both branches write the
        // same formatted label, so 0 is shown formatted as well.
        if (selectedSize > 0) {
            textView.setSelected(true);
            TextView textView2 = requireBinding().selectAllButton;
            String sizeFormat = getString(ResourceIdsCore.sizeFormat);
            String format = String.format(sizeFormat, Arrays.copyOf(new Object[]{FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(selectedSize))}, 1));
            textView2.setText(format);
            return;
        }
        textView.setSelected(false);
        TextView textView3 = requireBinding().selectAllButton;
        String sizeFormat2 = getString(ResourceIdsCore.sizeFormat);
        String format2 = String.format(sizeFormat2, Arrays.copyOf(new Object[]{FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(selectedSize))}, 1));
        textView3.setText(format2);
    }

    public final void setupContent() {
        ScanItem scanItem;
        ScanItem scanItem2 = rootItem;
        if (scanItem2 != null) {
            if (scanItem2.getChildren() != null) {
                final ScanItem currentItem = rootItem;
                // Children are already known non-null here, so the else branch runs only for an
                // empty list and yields null.
                if (currentItem.getChildren() != null && currentItem.getChildren().size() > 0) {
                    ArrayList<ScanItem> children = currentItem.getChildren();
                    scanItem = children.get(0);
                } else {
                    ArrayList<ScanItem> children2 = currentItem.getChildren();
                    scanItem = children2.size() > 0 ? currentItem.getChildren().get(0) : null;
                }
                ScanItem firstItem = scanItem;
                // With no children, the title and icon keep whatever the layout sets.
                if (firstItem != null) {
                    requireBinding().titleText.setText(firstItem.getName());
                    requireBinding().iconView.setImageDrawable(getDrawable(ResourceIdsMain.defaultIcon));
                }
                ArrayList<ScanItem> children3 = currentItem.getChildren();
                if (children3 != null) {
                    TextView textView = requireBinding().countText;
                    String countFormat = getString(ResourceIdsCore.countFormat);
                    String format = String.format(countFormat, Arrays.copyOf(new Object[]{Integer.valueOf(children3.size())}, 1));
                    textView.setText(format);
                    requireBinding().sizeText
                            .setText(FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(currentItem.getSizeTotal())));
                }
                ItemSelectionPageBinding binding = requireBinding();
                // Each listener captures the same root, so the buttons keep acting on it even if
                // the static field changes later.
                binding.selectToggle.setOnClickListener(view -> onSelectToggle(currentItem, this, view));
                // On first setup the toggle has its layout state, which decides the starting
                // label.
                requireBinding().selectToggle.setText(getString(requireBinding().selectToggle.isSelected() ? ResourceIdsCore.deselectAll : ResourceIdsCore.selectAll));
                requireBinding().clearButton.setOnClickListener(view -> onClearAllClick(currentItem, this, view));
                // Sets the select-all button's starting label; updateSummary replaces it with the
                // formatted size once a selection changes.
                requireBinding().selectAllButton.setText(StringDecoder.decode("huTFiPfRUG8v"));
                requireBinding().selectAllButton.setOnClickListener(view -> onSelectAllClick(this, currentItem, view));
                RecyclerView recyclerView = requireBinding().recyclerView;
                FileAdapter fileAdapter = new FileAdapter(new AbstractItemHolder.ItemListener() {
                    @Override
                    public void onOpen(ScanItem item) {
                        // Recorded so the result of the screen opened for this item can be applied
                        // in onActivityResult.
                        ItemSelectionActivity.access$setPendingItem(ItemSelectionActivity.this, item);
                    }

                    @Override
                    public void onSelectionChanged(ScanItem item) {
                        // Any row's selection change recomputes the selected total.
                        ItemSelectionActivity.access$refreshSummary(ItemSelectionActivity.this);
                    }
                });
                this.adapter = fileAdapter;
                ScanItem scanItem3 = rootItem;
                ArrayList<ScanItem> children4 = scanItem3.getChildren();
                // The adapter gets the root's own children list, so changes made by the toggle and
                // clear handlers show after notifyDataSetChanged.
                fileAdapter.setItems(children4);
                recyclerView.setAdapter(this.adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // The adapter was just set, so this check always passes here; it redraws the rows
                // at once.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}

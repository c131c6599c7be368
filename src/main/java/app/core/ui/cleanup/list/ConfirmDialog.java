/*
 * Confirms removal of the fragment's selected items. onConfirm wraps the live selection in a
 * ListCallbackBase whose onUpdate takes each selected item out of the fragment's items, lowers
 * totalSize, clears the selection, refreshes the rows, dismisses the dialog and resets the action
 * label.
 */
package app.core.ui.cleanup.list;

import java.util.ArrayList;

import app.picker.files.ListCallbackBase;
import app.ui.screens.list.binding.DownCleanLayout;
import app.picker.core.files.dialog.BaseDialog;
import app.codec3.StringDecoder;
import app.clean.model.ScanItem;
import androidx.fragment.app.FragmentActivity;

public final class ConfirmDialog extends BaseDialog {
        public final DownCleanLayout binding;
        public final CleanupListFragment fragment;

        @Override
        public void onConfirm() {
            ArrayList<ScanItem> selected = CleanupListFragment.selectedItemsOf(this.fragment);
            new ListCallbackBase(selected) {
                @Override
                public void onUpdate() {
                    for (ScanItem item : CleanupListFragment.selectedItemsOf(fragment)) {
                        // Size is subtracted only when remove finds the item, e.g. a total of 500
                        // with selected items of 100 and 30 drops to 370.
                        if (fragment.getItems().remove(item)) fragment.totalSize -= item.getSize();
                    }
                    // Cleared after the loop, because clearing the list while iterating over it
                    // would break the iteration.
                    CleanupListFragment.selectedItemsOf(fragment).clear();

                    CleanupListFragment.adapterOf(fragment).notifyDataSetChanged();
                    ConfirmDialog.this.dismiss();
                    // The label goes back to the text without a size, since nothing is selected
                    // any more.
                    binding.actionText.setText(StringDecoder.decode("huTFiPfR"));
                }
            };
        }

        public ConfirmDialog(DownCleanLayout binding, CleanupListFragment fragment, FragmentActivity host, int size) {
            super(host, size);
            this.binding = binding;
            this.fragment = fragment;
        }
    }

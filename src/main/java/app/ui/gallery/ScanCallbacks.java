/*
 * Adapts a list of ScanItem objects to a RecyclerView, creating one of two holder kinds chosen by
 * a single adapter-wide view type and leaving the drawing to each holder's bind. All holders share
 * the one Creator passed in, so clicks and selections from any row reach the same listener.
 * setItems and setViewType only replace the stored value.
 */
package app.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.clean.model.ScanItem;

public final class ScanCallbacks extends RecyclerView.Adapter<AccountStore> {

    public final Creator listener;

    /**
     * Replaced wholesale by setItems, so the adapter holds the caller's list itself.
     */
    public ArrayList<ScanItem> items;

    /**
     * Starts at 1, so holders are ItemViewHolder instances until setViewType changes it.
     */
    public int viewType;

    public ScanCallbacks(Creator creator) {
        this.listener = creator;
        this.viewType = 1;
        this.items = new ArrayList<>();
    }

    public final void setItems(ArrayList<ScanItem> arrayList) {
        this.items = arrayList;
    }

    public final void setViewType(int i) {
        this.viewType = i;
    }

    // View type 1 uses the tab layout, any other type the list item layout.
    @Override
    public AccountStore onCreateViewHolder(ViewGroup viewGroup, int i) {
        AccountStore apkMoveTask;
        if (i == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(app.binding.screen.row.detail.LayoutIds.tabLayout, viewGroup, false);
            apkMoveTask = new ItemViewHolder(inflate, this.listener);
        } else {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(app.binding.screen.row.detail.LayoutIds.listItemLayout, viewGroup, false);
            apkMoveTask = new ApkCleanTask(inflate2, this.listener);
        }
        return apkMoveTask;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(AccountStore baseApkHandler, int i) {
        // With an empty list getItemCount is also 0, so binding is skipped.
        if (this.items.size() != 0) {
            ScanItem scanItem = this.items.get(i);
            baseApkHandler.bind(scanItem);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports the same type, so all rows use one layout.
        return this.viewType;
    }
}

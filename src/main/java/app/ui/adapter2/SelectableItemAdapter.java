/*
 * Renders BatteryTask rows in a BaseQuickAdapter list: convert() fills each row's name, formatted
 * size and check icon from the task and its ScanItem, then wires two click handlers. Tapping the
 * check icon flips the task's selection, redraws the whole list and calls the OnActionListener, so
 * the owner can react to the new selection. Tapping the row launches CleanFilesActivity through
 * its launcher with the ScanType, the item's code, its selection state and the name shown in the
 * row. A row whose task has no ScanItem ignores row taps.
 */
package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.CleanFilesActivity;

import java.util.List;

import sdk.clean.api.ScanType;
import app.clean.model.ScanItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.codec3.StringDecoder;
import app.about.ResourceIds;
import app.about.ResourceIds2;
import app.core.main.ui.data.BatteryTask;
import app.util.toast.FileSizeFormatter;

public final class SelectableItemAdapter extends BaseQuickAdapter<BatteryTask, BaseViewHolder> {
    /**
     * Passed unchanged to every CleanFilesActivity launch started from a row tap.
     */
    public final @NonNull ScanType panelBinding;
    /**
     * Called once after each selection toggle, after the list has been told to redraw.
     */
    public final @NonNull OnActionListener itemListener;

    public interface OnActionListener {
        void onAction();
    }

    public SelectableItemAdapter(int layoutResId,
                                 @NonNull ScanType panelBinding,
                                 @NonNull List<BatteryTask> list,
                                 @NonNull OnActionListener itemListener) {
        super(layoutResId, list);
        
        this.panelBinding = panelBinding;
        this.itemListener = itemListener;
    }

    // Toggles the item's selection, redraws the list and tells the listener.
    public static final void onButtonClick(BatteryTask item,SelectableItemAdapter adapter,View view1) {
        item.setSelected(!item.isSelected());
        // Redraws every row, which reruns convert() for this row and swaps its check icon to match
        // the new state.
        adapter.notifyDataSetChanged();
        adapter.itemListener.onAction();
    }

    /**
     * The name comes from the row's text view, not the item, so the launch carries the text
     * convert() last set, which is empty for codes other than the two handled ones.
     */
    public static final void onItemClick(ScanItem scanItem,SelectableItemAdapter adapter,BatteryTask item,BaseViewHolder holder, View view1) {
        if (scanItem!=null){
            CleanFilesActivity.launcher.launch(
                    adapter.getContext(),
                    adapter.panelBinding,
                    scanItem.code,
                    item.isSelected(),
                    ((TextView) holder.getView(ResourceIds2.itemNameId)).getText().toString()
            );
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(@NonNull BaseViewHolder holder, @NonNull BatteryTask item) {
        ScanItem scanItem = item.getScanItem();
        // Only codes 10031 and 10032 set a name text. Any other code, or a null scan item,
        // clears the name text.
        if (scanItem != null&&scanItem.code==10031) {
            holder.setText(ResourceIds2.itemNameId, StringDecoder.decode("htvXhMD8mPzo"));
        }else if (scanItem != null&&scanItem.code==10032) {
            holder.setText(ResourceIds2.itemNameId, StringDecoder.decode("hfDPhMD8mPzo"));
        }else {
            holder.setText(ResourceIds2.itemNameId, "");
        }
        
        // A null ScanItem passes null here, leaving the size blank instead of formatting a size
        // that does not exist.
        holder.setText(ResourceIds2.itemSizeId, scanItem!=null?FileSizeFormatter.formatSize(scanItem.size):null);
        if (item.isSelected()) {
            holder.setImageResource(ResourceIds2.itemCheckId, ResourceIds.checkedIcon);
        } else {
            holder.setImageResource(ResourceIds2.itemCheckId, ResourceIds.uncheckedIcon);
        }
        // Listeners are replaced on every bind because holders are recycled; each lambda captures
        // this row's item, so a reused row never toggles a task it no longer shows.
        holder.getView(ResourceIds2.itemCheckId).setOnClickListener(v -> {
            onButtonClick(item,SelectableItemAdapter.this,v);
        });
        holder.itemView.setOnClickListener(v -> {
            onItemClick(scanItem,SelectableItemAdapter.this,item,holder,v);
        });
    }
}

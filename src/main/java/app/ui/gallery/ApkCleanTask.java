/*
 * Binds one ScanItem into a list row: a rounded thumbnail loaded with Glide, the name, a detail
 * line of modified date and formatted path, and a count line built from the days elapsed since
 * last modification. Clicking the row container passes the item to the Creator's onItemClick,
 * while clicking the check icon flips selection on the item and both views before calling
 * onItemSelect. The listener is set at construction, and both handlers skip the callback when it
 * is null.
 */
package app.ui.gallery;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;

import app.clean.model.ScanItem;

import app.util.toast.CacheManageFragment;

public final class ApkCleanTask extends AccountStore {

    /**
     * Supplied by the adapter and read by both click handlers through getListener.
     */
    public final Creator listener;

    public ApkCleanTask(View view, Creator creator) {
        super(view);
        this.listener = creator;
    }

    public static final void handleClick(ApkCleanTask apkMoveTask, ScanItem scanItem, View view) {
        Creator creator = apkMoveTask.getListener();
        if (creator != null) {
            creator.onItemClick(scanItem);
        }
    }

    // Toggles the check icon and keeps the item's selection and selected size in step with it.
    public static final void handleSelect(ScanItem scanItem, RelativeLayout relativeLayout, ApkCleanTask apkMoveTask, View view) {
        // The icon's selected flag is flipped first and then copied to the item, so the view's
        // state decides the item's selection.
        view.setSelected(!view.isSelected());
        scanItem.setSelected(view.isSelected());
        if (scanItem.isSelected()) {
            // sizeTotal carries the full size while selected and 0 otherwise, e.g. a 2048-byte
            // item reports 2048 after checking and 0 after unchecking.
            scanItem.setSizeTotal(scanItem.getSize());
            relativeLayout.setSelected(true);
        } else {
            scanItem.setSizeTotal(0L);
            relativeLayout.setSelected(false);
        }
        Creator creator = apkMoveTask.getListener();
        if (creator != null) {
            creator.onItemSelect(scanItem);
        }
    }

    public final void showDetails(ScanItem scanItem, TextView textView) {
        // Does nothing if either argument is null; otherwise writes the date and the formatted
        // path on two lines.
        if (!(textView == null || scanItem == null)) {
            textView.setText(app.util.toast.DateUtils.formatDate(scanItem.getLastModified()) + "\n" + app.ui.util.FileCopier.INSTANCE.format(scanItem.getPath()));
        }
    }

    public final Creator getListener() {
        return this.listener;
    }

    @Override
    public void bind(ScanItem scanItem) {
        RelativeLayout relativeLayout = (RelativeLayout) this.itemView.findViewById(app.binding.screen.row.detail.ResourceIds.itemContainer);
        RoundedImageView roundedImageView = (RoundedImageView) this.itemView.findViewById(app.binding.screen.row.detail.ResourceIds.thumbnail);
        TextView textView = (TextView) this.itemView.findViewById(app.binding.screen.row.detail.ResourceIds.nameText);
        TextView textView2 = (TextView) this.itemView.findViewById(app.binding.screen.row.detail.ResourceIds.infoText);
        TextView textView3 = (TextView) this.itemView.findViewById(app.binding.screen.row.detail.ResourceIds.countText);
        ImageView imageView = (ImageView) this.itemView.findViewById(app.binding.screen.row.detail.ResourceIds.checkIcon);
        Context context = this.itemView.getContext();
        // The 4 dp corner radius is converted to pixels for the current display on each bind.
        roundedImageView.setCornerRadius(app.util.toast.AppConfig.dpToPx(context, 4.0f));
        try {
            // Loads the thumbnail URI when it is non-empty, else the item path; anything thrown
            // while starting the load is swallowed so the rest of the row still binds.
            Glide.with(this.itemView.getContext()).load(!TextUtils.isEmpty(scanItem.getThumbnailUri()) ? Uri.parse(scanItem.getThumbnailUri()) : scanItem.getPath()).placeholder(app.binding.screen.row.detail.ViewIds.placeholderImage).error(app.binding.screen.row.detail.ViewIds.errorImage).centerCrop().into(roundedImageView);
        } catch (Throwable unused) {
        }
        textView.setText(scanItem.getName());
        showDetails(scanItem, textView2);
        String string = this.itemView.getContext().getString(app.binding.screen.row.detail.TextIds.itemFormat);
        // The format gets a single argument, the elapsed day count as a string, e.g. 3 days is
        // passed as "3".
        String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(CacheManageFragment.elapsedDays(scanItem.getLastModified()))}, 1));
        textView3.setText(format);
        // Selection is restored from the item on every bind, since a recycled row may still show
        // the previous item's state.
        relativeLayout.setSelected(scanItem.isSelected());
        imageView.setSelected(scanItem.isSelected());
        // Listeners are reset on each bind so they capture the current item rather than one from
        // an earlier use of this row.
        relativeLayout.setOnClickListener(view -> handleClick(this, scanItem, view));
        imageView.setOnClickListener(view -> handleSelect(scanItem, relativeLayout, this, view));
    }
}

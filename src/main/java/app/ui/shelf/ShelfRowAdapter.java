/*
 * Binds each ScanItem in the icon grid to an image loaded with Glide, center-cropped and given
 * rounded corners. The part of the item's path from a decoded marker string onward is passed to
 * FileTypeDetector. A positive result is a resource drawn with 8dp corners; otherwise the file
 * itself is loaded from its path with 4dp corners. The last icon of a list holding five or more
 * items shows a "more" view.
 */
package app.ui.shelf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.clean.model.ScanItem;

import app.codec3.StringDecoder;
import app.main.core.ui.adapter.AbstractCache;
import app.main.core.ui.adapter.BatteryTask;
import app.ui.screen.layout.binding.IconRowBinding;
import app.filetypes.core.media.format.FileTypeDetector;
import androidx.viewbinding.ViewBinding;

public final class ShelfRowAdapter extends BatteryTask<ScanItem, AbstractCache<ViewBinding>> {


    public Context context;

    public ShelfRowAdapter(Context context){
        super(context);
        this.context = context;

    }
    @Override
    public void bindItem(AbstractCache<ViewBinding> holder, int position) {
        IconRowBinding binding = (IconRowBinding) holder.getBinding();

        ScanItem scanItem = getItem(position);
        String filePath = scanItem == null ? null : scanItem.getPath();
        // With no path, or when the marker is missing or sits at index 0, anchor is not positive
        // and the detector receives an empty string.
        int anchor = filePath == null ? 0 : filePath.indexOf(StringDecoder.decode("TQ=="));
        String path = anchor > 0 ? (scanItem == null ? null : scanItem.getPath().substring(anchor)) : "";

        int type = FileTypeDetector.INSTANCE.getTypeRes(path);

        // The divider is hidden first so that a recycled holder never keeps it. It is shown again
        // only for type -2 on any icon but the last.
        binding.divider.setVisibility(View.GONE);
        if (type > 0) {
            Glide.with(getContext()).load(type).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(this.context, 8f)))).into(binding.iconView);
        } else {
            if (type == -2 && position != getItems().size() -1) {
                binding.divider.setVisibility(View.VISIBLE);
            }
            RequestManager with = Glide.with(getContext());
            ScanItem scanItem2 = getItem(position);
            with.load(scanItem2 == null ? null : scanItem2.getPath()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(this.context, 4f)))).into(binding.iconView);
        }

        // The last icon of a full row carries the "more" marker
        if (position == getItems().size() -1 && getItems().size() >= 5) {
            // With exactly five items only position 4 shows the view; with four items no icon
            // shows it.
            binding.moreView.setVisibility(View.VISIBLE);
        } else {
            binding.moreView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 4dp at density 2.625
     * gives 10.5, plus 0.5 is 11.0, so 11.
     */
    public final int dpToPx(Context context, float dp) {
        // Get the scaling factor from the display metrics
        float density = context.getResources().getDisplayMetrics().density;
        // Multiply the dp value by the density and round it to the nearest whole number
        return (int) (dp * density + 0.5f);
    }

    @Override
    public AbstractCache<ViewBinding> createItemHolder(ViewGroup parent, int viewType) {
        // bindItem casts the wrapped binding back to IconRowBinding, so both methods must keep to
        // the same binding type.
        IconRowBinding binding = IconRowBinding.inflate(getInflater(), parent, false);
        return new AbstractCache<>(binding);
    }
}

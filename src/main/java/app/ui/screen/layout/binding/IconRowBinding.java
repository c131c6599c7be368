package app.ui.screen.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** One icon of a shelf row (app/ui/shelf/ShelfRowAdapter; layout h9adapters_icon_row): icon, divider, "more" marker. */
public final class IconRowBinding implements ViewBinding {
    private final View root;
    public final ImageView iconView;
    public final View divider;
    public final View moreView;

    private IconRowBinding(View root) {
        this.root = root;
        iconView = root.findViewById(R.id.h9a_icon_row_icon);
        divider = root.findViewById(R.id.h9a_icon_row_divider);
        moreView = root.findViewById(R.id.h9a_icon_row_more);
    }

    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new IconRowBinding(inflater.inflate(R.layout.h9adapters_icon_row, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

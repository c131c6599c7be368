package app.ui.screen.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** One junk-group row of app/ui/shelf/ShelfAdapter (layout h9adapters_shelf_row): label, count, size, icon grid. */
public final class HeaderBinding implements ViewBinding {
    private final View root;
    public final TextView titleView;
    public final TextView countView;
    public final TextView sizeView;
    public final RecyclerView recyclerView;

    private HeaderBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.h9a_shelf_title);
        countView = root.findViewById(R.id.h9a_shelf_count);
        sizeView = root.findViewById(R.id.h9a_shelf_size);
        recyclerView = root.findViewById(R.id.h9a_shelf_icons);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new HeaderBinding(inflater.inflate(R.layout.h9adapters_shelf_row, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

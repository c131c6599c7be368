package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * The views of the duplicate/similar group detail page (layout h8wechat_item_selection,
 * defPackage.ItemSelectionActivity): the first-commit ItemSelectionBinding the page imported belongs to
 * another layout.
 */
public final class ItemSelectionPageBinding implements ViewBinding {
    private final View root;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView countText;
    public final TextView sizeText;
    public final TextView selectToggle;
    public final View clearButton;
    public final TextView selectAllButton;
    public final RecyclerView recyclerView;

    private ItemSelectionPageBinding(View root) {
        this.root = root;
        iconView = root.findViewById(R.id.h8w_is_icon);
        titleText = root.findViewById(R.id.h8w_is_title);
        countText = root.findViewById(R.id.h8w_is_count);
        sizeText = root.findViewById(R.id.h8w_is_size);
        selectToggle = root.findViewById(R.id.h8w_is_toggle);
        clearButton = root.findViewById(R.id.h8w_is_clear);
        selectAllButton = root.findViewById(R.id.h8w_is_select_all);
        recyclerView = root.findViewById(R.id.h8w_is_list);
    }

    public static ItemSelectionPageBinding inflate(LayoutInflater inflater) {
        return new ItemSelectionPageBinding(inflater.inflate(R.layout.h8wechat_item_selection, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

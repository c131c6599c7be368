package cleaner.app.common.qq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** One group row of the QQ scan page (layout h8wechat_qq_group_item, ScanGroupAdapter). */
public final class ItemScanGroupBinding implements ViewBinding {
    private final View root;
    public final TextView titleView;
    public final TextView countView;
    public final TextView sizeView;

    private ItemScanGroupBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.h8w_qg_title);
        countView = root.findViewById(R.id.h8w_qg_count);
        sizeView = root.findViewById(R.id.h8w_qg_size);
    }

    public static ItemScanGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemScanGroupBinding(inflater.inflate(R.layout.h8wechat_qq_group_item, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

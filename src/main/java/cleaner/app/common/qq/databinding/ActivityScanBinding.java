package cleaner.app.common.qq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** The views of the QQ scan page (layout h8wechat_qq_scan, defPackage.ScanActivity). */
public final class ActivityScanBinding implements ViewBinding {
    private final View root;
    public final View backButton;
    public final SizeGroup sizeGroup;
    public final View loadingView;
    public final View emptyView;
    public final RecyclerView recyclerView;

    /** The header of the page: the total size found. */
    public static final class SizeGroup {
        public final View root;
        public final TextView sizeText;

        SizeGroup(View root) {
            this.root = root;
            this.sizeText = root.findViewById(R.id.h8w_qq_size);
        }
    }

    private ActivityScanBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.h8w_qq_back);
        sizeGroup = new SizeGroup(root.findViewById(R.id.h8w_qq_header));
        loadingView = root.findViewById(R.id.h8w_qq_loading);
        emptyView = root.findViewById(R.id.h8w_qq_empty);
        recyclerView = root.findViewById(R.id.h8w_qq_list);
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        return new ActivityScanBinding(inflater.inflate(R.layout.h8wechat_qq_scan, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

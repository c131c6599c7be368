package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * The views of the WeChat scan page (layout h8wechat_wechat_scan, defPackage.WechatScanActivity): the
 * first-commit DetailScreenBinding the page imported belongs to another layout.
 */
public final class WechatScanBinding implements ViewBinding {
    private final View root;
    public final View backButton;
    public final Header header;
    public final View loadingView;
    public final View emptyView;
    public final RecyclerView recyclerView;

    /** The header of the page: the total size found. */
    public static final class Header {
        public final View root;
        public final TextView sizeText;

        Header(View root) {
            this.root = root;
            this.sizeText = root.findViewById(R.id.h8w_ws_size);
        }
    }

    private WechatScanBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.h8w_ws_back);
        header = new Header(root.findViewById(R.id.h8w_ws_header));
        loadingView = root.findViewById(R.id.h8w_ws_loading);
        emptyView = root.findViewById(R.id.h8w_ws_empty);
        recyclerView = root.findViewById(R.id.h8w_ws_list);
    }

    public static WechatScanBinding inflate(LayoutInflater inflater) {
        return new WechatScanBinding(inflater.inflate(R.layout.h8wechat_wechat_scan, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package cleaner.files.manager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * The views of the QQ group detail page (defPackage.SelectionActivity): the same file list layout as the
 * WeChat clean-up page (h8wechat_file_cleanup), under the names this page reads.
 */
public final class ActivitySelectionBinding implements ViewBinding {
    private final View root;
    public final View btnBack;
    public final TextView tvSummary;
    public final CheckBox checkAll;
    public final RecyclerView recyclerView;
    public final Button btnDelete;

    private ActivitySelectionBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.h8w_fc_back);
        tvSummary = root.findViewById(R.id.h8w_fc_summary);
        checkAll = root.findViewById(R.id.h8w_fc_select_all);
        recyclerView = root.findViewById(R.id.h8w_fc_list);
        btnDelete = root.findViewById(R.id.h8w_fc_clean);
    }

    public static ActivitySelectionBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectionBinding(inflater.inflate(R.layout.h8wechat_file_cleanup, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package cleaner.app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** The views of the file clean-up page (layout h8wechat_file_cleanup, defPackage.FileCleanupActivity). */
public final class ActivityFileCleanupBinding implements ViewBinding {
    private final View root;
    public final View back;
    public final TextView summary;
    public final CheckBox selectAll;
    public final RecyclerView recyclerView;
    public final Button cleanButton;

    private ActivityFileCleanupBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.h8w_fc_back);
        summary = root.findViewById(R.id.h8w_fc_summary);
        selectAll = root.findViewById(R.id.h8w_fc_select_all);
        recyclerView = root.findViewById(R.id.h8w_fc_list);
        cleanButton = root.findViewById(R.id.h8w_fc_clean);
    }

    public static ActivityFileCleanupBinding inflate(LayoutInflater inflater) {
        return new ActivityFileCleanupBinding(inflater.inflate(R.layout.h8wechat_file_cleanup, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

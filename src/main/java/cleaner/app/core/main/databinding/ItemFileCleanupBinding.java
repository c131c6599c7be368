package cleaner.app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** One row of the file clean-up list (layout h8wechat_file_cleanup_item, FileCleanupAdapter). */
public final class ItemFileCleanupBinding implements ViewBinding {
    private final View root;
    public final TextView nameView;
    public final TextView sizeView;
    public final CheckBox checkBox;

    private ItemFileCleanupBinding(View root) {
        this.root = root;
        nameView = root.findViewById(R.id.h8w_fi_name);
        sizeView = root.findViewById(R.id.h8w_fi_size);
        checkBox = root.findViewById(R.id.h8w_fi_check);
    }

    public static ItemFileCleanupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemFileCleanupBinding(inflater.inflate(R.layout.h8wechat_file_cleanup_item, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package app.ui.screen.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** One file row of app/main/core/ui/list/AccountStore (layout h9adapters_file_row). */
public final class FooterBinding implements ViewBinding {
    private final View root;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView pathText;
    public final TextView timeText;
    public final ImageView imageView;
    public final View placeholder;

    private FooterBinding(View root) {
        this.root = root;
        checkBox = root.findViewById(R.id.h9a_file_row_check);
        titleText = root.findViewById(R.id.h9a_file_row_title);
        sizeText = root.findViewById(R.id.h9a_file_row_size);
        pathText = root.findViewById(R.id.h9a_file_row_path);
        timeText = root.findViewById(R.id.h9a_file_row_time);
        imageView = root.findViewById(R.id.h9a_file_row_image);
        placeholder = root.findViewById(R.id.h9a_file_row_placeholder);
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FooterBinding(inflater.inflate(R.layout.h9adapters_file_row, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

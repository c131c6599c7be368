package cleaner.app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/w5s_source_result: the result page of the category clean page. */
public final class SourceResultBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView sizeText;
    public final TextView messageText;
    public final RecyclerView list;
    public final Button cleanButton;

    private SourceResultBinding(LinearLayout rootView, TextView sizeText, TextView messageText, RecyclerView list,
                                Button cleanButton) {
        this.rootView = rootView;
        this.sizeText = sizeText;
        this.messageText = messageText;
        this.list = list;
        this.cleanButton = cleanButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SourceResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.w5s_source_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView size = root.findViewById(R.id.w5s_result_size);
        TextView message = root.findViewById(R.id.w5s_result_message);
        RecyclerView list = root.findViewById(R.id.w5s_result_list);
        Button clean = root.findViewById(R.id.w5s_result_clean);
        if (size == null || message == null || list == null || clean == null) {
            throw new NullPointerException("Missing required view in layout w5s_source_result");
        }
        return new SourceResultBinding((LinearLayout) root, size, message, list, clean);
    }
}

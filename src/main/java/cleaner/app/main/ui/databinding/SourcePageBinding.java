package cleaner.app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/w5s_source_page: the scanning page of the category clean page. */
public final class SourcePageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progress;
    public final TextView text;

    private SourcePageBinding(LinearLayout rootView, ProgressBar progress, TextView text) {
        this.rootView = rootView;
        this.progress = progress;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SourcePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.w5s_source_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ProgressBar progress = root.findViewById(R.id.w5s_page_progress);
        TextView text = root.findViewById(R.id.w5s_page_text);
        if (progress == null || text == null) {
            throw new NullPointerException("Missing required view in layout w5s_source_page");
        }
        return new SourcePageBinding((LinearLayout) root, progress, text);
    }
}

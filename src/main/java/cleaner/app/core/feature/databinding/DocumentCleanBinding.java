package cleaner.app.core.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * Binding of layout/h8video_document_clean, the document clean page (defPackage.DocumentCleanActivity, and
 * defPackage.SelectionCallback): back and sort buttons, the size summary, the document list, the check-all box and
 * the delete button (selectAllView, selected while any document is checked).
 */
public final class DocumentCleanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backView;
    public final TextView sortView;
    public final TextView sizeView;
    public final RecyclerView listView;
    public final CheckBox checkBox;
    public final TextView selectAllView;

    private DocumentCleanBinding(LinearLayout rootView, ImageView backView, TextView sortView, TextView sizeView,
                                 RecyclerView listView, CheckBox checkBox, TextView selectAllView) {
        this.rootView = rootView;
        this.backView = backView;
        this.sortView = sortView;
        this.sizeView = sizeView;
        this.listView = listView;
        this.checkBox = checkBox;
        this.selectAllView = selectAllView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DocumentCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DocumentCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8video_document_clean, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DocumentCleanBinding bind(View view) {
        int[] ids = {R.id.h8video_doc_back, R.id.h8video_doc_sort, R.id.h8video_doc_size, R.id.h8video_doc_list,
                R.id.h8video_doc_check_all, R.id.h8video_doc_delete};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new DocumentCleanBinding((LinearLayout) view, view.findViewById(R.id.h8video_doc_back),
                view.findViewById(R.id.h8video_doc_sort), view.findViewById(R.id.h8video_doc_size),
                view.findViewById(R.id.h8video_doc_list), view.findViewById(R.id.h8video_doc_check_all),
                view.findViewById(R.id.h8video_doc_delete));
    }
}

package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/h8photo_photo_clean: the photo clean page (PhotoCleanActivity). */
public final class PhotoCleanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView cleanButton;
    public final TextView scanButton;
    public final TextView countText;
    public final TextView sizeText;
    public final ProgressBar progress;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    private PhotoCleanBinding(ConstraintLayout root) {
        this.root = root;
        this.cleanButton = root.findViewById(R.id.h8p_photo_clean_cleanButton);
        this.scanButton = root.findViewById(R.id.h8p_photo_clean_scanButton);
        this.countText = root.findViewById(R.id.h8p_photo_clean_countText);
        this.sizeText = root.findViewById(R.id.h8p_photo_clean_sizeText);
        this.progress = root.findViewById(R.id.h8p_photo_clean_progress);
        this.emptyView = root.findViewById(R.id.h8p_photo_clean_emptyView);
        this.recyclerView = root.findViewById(R.id.h8p_photo_clean_recyclerView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PhotoCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhotoCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8photo_photo_clean, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PhotoCleanBinding bind(View view) {
        return new PhotoCleanBinding((ConstraintLayout) view);
    }
}

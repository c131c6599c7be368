package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/h8photo_image_recycle: the recycle bin page (ImageRecycleActivity). */
public final class ImageRecycleBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final ImageView sortButton;
    public final ImageView gridButton;
    public final ImageView footerButton;
    public final LinearLayout hintLayout;
    public final ImageView hintButton;
    public final TextView textView;
    public final ProgressBar progress;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final LinearLayout actionLayout;
    public final TextView selectAllButton;
    public final TextView restoreButton;
    public final TextView deleteButton;
    public final TextView cleanButton;

    private ImageRecycleBinding(LinearLayout root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.h8p_image_recycle_titleText);
        this.sortButton = root.findViewById(R.id.h8p_image_recycle_sortButton);
        this.gridButton = root.findViewById(R.id.h8p_image_recycle_gridButton);
        this.footerButton = root.findViewById(R.id.h8p_image_recycle_footerButton);
        this.hintLayout = root.findViewById(R.id.h8p_image_recycle_hintLayout);
        this.hintButton = root.findViewById(R.id.h8p_image_recycle_hintButton);
        this.textView = root.findViewById(R.id.h8p_image_recycle_textView);
        this.progress = root.findViewById(R.id.h8p_image_recycle_progress);
        this.emptyView = root.findViewById(R.id.h8p_image_recycle_emptyView);
        this.recyclerView = root.findViewById(R.id.h8p_image_recycle_recyclerView);
        this.actionLayout = root.findViewById(R.id.h8p_image_recycle_actionLayout);
        this.selectAllButton = root.findViewById(R.id.h8p_image_recycle_selectAllButton);
        this.restoreButton = root.findViewById(R.id.h8p_image_recycle_restoreButton);
        this.deleteButton = root.findViewById(R.id.h8p_image_recycle_deleteButton);
        this.cleanButton = root.findViewById(R.id.h8p_image_recycle_cleanButton);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ImageRecycleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageRecycleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8photo_image_recycle, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageRecycleBinding bind(View view) {
        return new ImageRecycleBinding((LinearLayout) view);
    }
}

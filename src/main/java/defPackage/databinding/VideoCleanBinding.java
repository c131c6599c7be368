package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * Binding of layout/h8video_video_clean, the video clean page (defPackage.VideoCleanActivity): the close button and
 * the header (root) that opens the selection grid, with the total size, the count and the preview row (recycler).
 */
public final class VideoCleanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView closeView;
    public final ConstraintLayout root;
    public final TextView sizeText;
    public final TextView countText;
    public final RecyclerView recycler;

    private VideoCleanBinding(LinearLayout rootView, ImageView closeView, ConstraintLayout root, TextView sizeText,
                              TextView countText, RecyclerView recycler) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.root = root;
        this.sizeText = sizeText;
        this.countText = countText;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VideoCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8video_video_clean, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VideoCleanBinding bind(View view) {
        int[] ids = {R.id.h8video_clean_close, R.id.h8video_clean_header, R.id.h8video_clean_size,
                R.id.h8video_clean_count, R.id.h8video_clean_preview};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new VideoCleanBinding((LinearLayout) view, view.findViewById(R.id.h8video_clean_close),
                view.findViewById(R.id.h8video_clean_header), view.findViewById(R.id.h8video_clean_size),
                view.findViewById(R.id.h8video_clean_count), view.findViewById(R.id.h8video_clean_preview));
    }
}

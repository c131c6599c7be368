package cleaner.app.core.photo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/h8photo_photo_preview: the photo preview page (PhotoPreviewActivity). */
public final class ActivityPhotoPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;

    private ActivityPhotoPreviewBinding(ConstraintLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.h8p_photo_preview_backButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityPhotoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8photo_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPhotoPreviewBinding bind(View view) {
        return new ActivityPhotoPreviewBinding((ConstraintLayout) view);
    }
}

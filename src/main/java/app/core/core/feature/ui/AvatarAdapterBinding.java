package app.core.core.feature.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** One row of AvatarAdapter (layout h9adapters_avatar): the image and the "more" overlay it reads. */
public final class AvatarAdapterBinding implements ViewBinding {
    private final View root;
    public final ImageView imageView;
    public final View moreView;

    private AvatarAdapterBinding(View root) {
        this.root = root;
        imageView = root.findViewById(R.id.h9a_avatar_image);
        moreView = root.findViewById(R.id.h9a_avatar_more);
    }

    public static AvatarAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new AvatarAdapterBinding(inflater.inflate(R.layout.h9adapters_avatar, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

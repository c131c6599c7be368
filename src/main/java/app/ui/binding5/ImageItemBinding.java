/*
 * Binds the image-item layout. inflate builds the tree from LayoutIds.imageItem. bind looks for
 * its single ImageView and returns a binding over the RelativeLayout root and that image, or
 * throws with the missing id's resource name.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    public ImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching happens in the addView below, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.imageItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        // The image is looked up under ResourceIds2.imageItem, the same id that ItemImageBinding
        // uses for its ImageView.
        int id = ResourceIds2.imageItem;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==" ).concat(missingId));
        }

        // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException is
        // thrown.
        return new ImageItemBinding((RelativeLayout) rootView, image);
    }
}

/*
 * Binds a NestedScrollView layout holding seven ImageViews. inflate creates the tree from
 * LayoutIds.nestedScrollImages. bind finds each image by id in a fixed order, searching the whole
 * tree under the root rather than only its direct children. It returns a binding that exposes all
 * seven images as fields, or throws with the resource name of the first image that is missing.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollImagesBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView resource39;

    @NonNull
    public final ImageView resource43;

    @NonNull
    public final ImageView resource72;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    /**
     * Parameters follow bind's lookup order (resource39, image2 to image5, resource72,
     * resource43), not the order the fields are declared in. All arguments share the ImageView
     * type, so passing two of them in swapped positions would still compile and would silently mix
     * up the fields.
     */
    public NestedScrollImagesBinding(@NonNull NestedScrollView rootView, @NonNull ImageView resource39,
            @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
            @NonNull ImageView image5, @NonNull ImageView resource72, @NonNull ImageView resource43) {
        this.rootView = rootView;
        this.resource39 = resource39;
        this.resource43 = resource43;
        this.resource72 = resource72;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NestedScrollImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedScrollImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. The addView below attaches it when
        // asked, and throws a NullPointerException if parent is null at that point.
        View root = inflater.inflate(LayoutIds.nestedScrollImages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NestedScrollImagesBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id left in id.
        int id;
        // Lookups run in a fixed order and the block exits at the first null. If both image3 and
        // resource43 are absent, the error names image3, because resource43 is never checked.
        missingId: {
            id = ResourceIds2.resource39;
            ImageView resource39 = rootView.findViewById(id);
            if (resource39 == null) {
                break missingId;
            }

            id = ResourceIds2.image2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = ResourceIds2.image3;
            ImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = ResourceIds2.image4;
            ImageView image4 = rootView.findViewById(id);
            if (image4 == null) {
                break missingId;
            }

            id = ResourceIds2.image5;
            ImageView image5 = rootView.findViewById(id);
            if (image5 == null) {
                break missingId;
            }

            id = ResourceIds2.resource72;
            ImageView resource72 = rootView.findViewById(id);
            if (resource72 == null) {
                break missingId;
            }

            id = ResourceIds2.resource43;
            ImageView resource43 = rootView.findViewById(id);
            if (resource43 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a NestedScrollView; any other type throws
            // ClassCastException.
            return new NestedScrollImagesBinding((NestedScrollView) rootView, resource39, image2,
                    image3, image4, image5, resource72, resource43);
        }
        // The message is the decoded prefix followed by the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==" ).concat(missingId));
    }
}

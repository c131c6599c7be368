/*
 * Gathers the views of one cache list item under a ConstraintLayout root: an inner layout, a check
 * box, three image views, a VideoView and six text views. Both inflate overloads reach the
 * three-argument one, which inflates and hands the root to bind. bind looks up twelve children in
 * order, throwing for the first one absent. It then builds the binding, which keeps eight of those
 * children in fields.
 */
package app.ui.screens.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.VideoView;

import app.codec3.StringDecoder;
import app.ui.screens.list.LayoutIds;
import app.ui.screens.list.ViewIds;

public final class CacheManageFragment implements ViewBinding {

    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public final ImageView imageView;

    public final VideoView videoView;

    public final TextView labelText;

    public final TextView descriptionText;

    public final TextView captionText;

    public final TextView statusText;

    public final TextView hintText;

    /**
     * Parameters follow bind's lookup order; cacheLayout, thumbnail, badgeImage and titleText are
     * taken but not stored.
     */
    public CacheManageFragment(ConstraintLayout root, ConstraintLayout cacheLayout,
        CheckBox checkBox, ImageView imageView, ImageView thumbnail, ImageView badgeImage,
        VideoView videoView, TextView titleText, TextView labelText, TextView descriptionText,
        TextView captionText, TextView statusText, TextView hintText) {
        this.root = root;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.videoView = videoView;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.statusText = statusText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CacheManageFragment inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller owns placing the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CacheManageFragment inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view the item root for bind; when attachToParent is
        // true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.cache_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CacheManageFragment bind(@NonNull View rootView) {
        // Each missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookup order decides which id the error reports: a layout missing both cacheLayout
            // and checkBox reports cacheLayout.
            id = ViewIds.cacheLayout;
            ConstraintLayout cacheLayout = rootView.findViewById(id);
            if (cacheLayout == null) {
                break missingId;
            }

            id = ViewIds.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = ViewIds.badgeImage;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ViewIds.videoView;
            // findViewById is generic, so the result is cast to VideoView on assignment; a view of
            // another class under this id throws ClassCastException here rather than reaching the
            // missing-view error.
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.labelText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.descriptionText;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.captionText;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.hintText;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout, matching the root
            // field's type.
            return new CacheManageFragment((ConstraintLayout) rootView, cacheLayout, checkBox, imageView, thumbnail, badgeImage, videoView, titleText, labelText, descriptionText, captionText, statusText, hintText);
        }
        // id still names the last lookup attempted, which is the missing child; getResourceName
        // converts the int into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

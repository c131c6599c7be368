/*
 * Binds the image row layout. inflate builds it from LayoutIds.imageRow, and bind looks up the
 * thumbnail, preview and overlay images under a RelativeLayout root, throwing a
 * NullPointerException named after the first one absent. Besides the three fields, the constructor
 * stores the same view objects again under the names the thumbnail cell uses.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.filetypes.core.media.DrawableIds;
import app.filetypes.core.media.LayoutIds;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final ImageView overlay;

    // The names the thumbnail cell reads (app.feed.ui.ThumbnailAdapter): the image, the "more" mark over
    // it, the "show all" mark of the last cell.
    @NonNull
    public final ImageView thumbnailRecycler;

    @NonNull
    public final ImageView moreView;

    @NonNull
    public final ImageView showAllView;

    public ImageRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnail,
            @NonNull ImageView preview, @NonNull ImageView overlay) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.preview = preview;
        this.overlay = overlay;
        // These are the same view instances, not copies: moreView is the overlay and showAllView
        // is the preview, so a change made through either name shows through the other.
        this.thumbnailRecycler = thumbnail;
        this.moreView = overlay;
        this.showAllView = preview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent set layout params; addView attaches
        // the row only when asked, and that needs a non-null parent.
        View root = inflater.inflate(LayoutIds.imageRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = DrawableIds.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = DrawableIds.preview;
            ImageView preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            id = DrawableIds.overlay;
            ImageView overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws.
            return new ImageRowBinding((RelativeLayout) rootView, thumbnail, preview, overlay);
        }
        // Because id is left at the failing lookup, the message names that view; e.g. a row with
        // thumbnail and preview but no overlay reports overlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

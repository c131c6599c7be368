/*
 * Binds the item-image layout, whose root is a LinearLayout. inflate uses LayoutIds.itemImage,
 * then bind checks five descendants in order: the image, an inner LinearLayout, title, subtitle
 * and caption. It stops at the first one that is absent and throws with that id's resource name.
 * On success, only the root, the image and the title become fields of the binding.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView item;

    @NonNull
    public final TextView title;

    /**
     * The inner LinearLayout arrives here as info, though bind names it container. The parameter
     * order follows the lookup order in bind.
     */
    public ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView item,
            @NonNull LinearLayout info, @NonNull TextView title, @NonNull TextView subtitle,
            @NonNull TextView caption) {
        this.rootView = rootView;
        this.item = item;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is never attached by the inflater itself. Attaching, when requested, is done
        // by addView on a parent that must not be null.
        View root = inflater.inflate(LayoutIds.itemImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id left in id.
        int id;
        // Each step overwrites id before its lookup, so after a break id holds the id of the view
        // that failed. For example, a missing subtitle leaves ResourceIds2.itemSubtitle there, and
        // the earlier ids are gone.
        missingId: {
            id = ResourceIds2.itemImage;
            ImageView item = rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }

            id = ResourceIds2.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds2.itemTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds2.itemSubtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds2.caption;
            TextView caption = rootView.findViewById(id);
            if (caption == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; another root type throws
            // ClassCastException.
            return new ItemImageBinding((LinearLayout) rootView, item, container, title, subtitle,
                    caption);
        }
        // The numeric id is turned into its resource name and appended to the decoded prefix to
        // form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==" ).concat(missingId));
    }
}

/*
 * Binds the tree item layout, requiring six child views to exist before a binding is made; the
 * binding exposes the root, the icon and the title. Both inflate overloads inflate the layout and
 * route the result through bind.
 */
package app.list.item.res.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.list.item.res.LayoutIds;
import app.list.item.res.ViewIds;

public final class ItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Argument order mirrors bind's lookups: icon, arrow, title, subtitle, container, count.
     */
    public ItemBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView icon,
            @NonNull final ImageView arrow,
            @NonNull final TextView title,
            @NonNull final TextView subtitle,
            @NonNull final LinearLayout container,
            @NonNull final TextView count
    ) {
        this.rootView = rootView;
        this.icon     = icon;
        this.title    = title;
    }

    @NonNull
    public static ItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only provides layout params at this point. The view joins it in the next step
        // when requested, and parent must then be non-null.
        final View root = inflater.inflate(LayoutIds.ITEM_TREE, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull final View rootView) {
        // Tracks the current lookup so the failure path can look up the right resource name.
        int id;

        id = ViewIds.ICON;
        final ImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = ViewIds.ARROW;
            final ImageView arrow = rootView.findViewById(id);
            if (arrow != null) {
                id = ViewIds.TITLE;
                final TextView title = rootView.findViewById(id);
                if (title != null) {
                    id = ViewIds.SUBTITLE;
                    final TextView subtitle = rootView.findViewById(id);
                    if (subtitle != null) {
                        id = ViewIds.CONTAINER;
                        final LinearLayout container = rootView.findViewById(id);
                        if (container != null) {
                            id = ViewIds.COUNT;
                            final TextView count = rootView.findViewById(id);
                            if (count != null) {
                                // Reached only if none of the six lookups returned null; otherwise
                                // control falls through every closing brace to the throw.
                                return new ItemBinding((ConstraintLayout) rootView, icon, arrow, title, subtitle, container, count);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the arrow view is missing, id still holds ViewIds.ARROW, and that
        // resource's name ends the exception message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(resourceName));
    }

    @NonNull
    public static ItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching, so the returned root has no parent layout params.
        return ItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same view object given to bind.
        return rootView;
    }
}

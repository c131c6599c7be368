/*
 * Gives typed access to the list_item layout, whose ConstraintLayout root contains an icon
 * ImageView and title, subtitle and detail TextViews. inflate builds the tree and delegates to
 * bind. bind resolves five children by id, the LinearLayout container among them, and only then
 * calls the constructor, so a binding exists only for a view where every lookup succeeded.
 */
package app.ui.binding2;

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
import app.dialog3.LayoutIds;
import app.dialog3.ViewIds;

public final class ListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    public ListItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull LinearLayout container,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView detail) {
        this.root      =         root;
        this.icon      =         icon;
        this.title     =        title;
        this.subtitle  =     subtitle;
        this.detail    =       detail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the layout params here. The view is added by the
        // following line if attachToParent is true, which requires a non-null parent.
        View view = inflater.inflate(LayoutIds.list_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        int id;
        ImageView icon;
        LinearLayout container;
        TextView title;
        TextView subtitle;
        TextView detail;
        // Lookups run in the order icon, container, title, subtitle, detail and stop at the first
        // null. Because id holds the id of that lookup, the exception message ends with its
        // resource name; for example, it names item_title when only the title child is missing.
        if ((icon = (ImageView) view.findViewById(id = ViewIds.item_icon)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((container = (LinearLayout) view.findViewById(id = ViewIds.item_container)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((title = (TextView) view.findViewById(id = ViewIds.item_title)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((subtitle = (TextView) view.findViewById(id = ViewIds.item_subtitle)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((detail = (TextView) view.findViewById(id = ViewIds.item_detail)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view
        // whose root is another type.
        return new ListItemBinding((ConstraintLayout) view, icon, container, title, subtitle, detail);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

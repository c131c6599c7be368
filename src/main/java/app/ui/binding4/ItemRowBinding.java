/*
 * Binds the item row layout to its checkbox, thumbnail, overlay and four text views under a
 * RelativeLayout root. inflate builds the tree from LayoutIds.itemRow, attaches it to the parent
 * only on request, and passes it to bind. bind resolves eight ids in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first missing view.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.filetypes.core.media.DrawableIds;
import app.filetypes.core.media.LayoutIds;

public final class ItemRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under the id DrawableIds.selected, not checkBox, so renaming that id in the layout
     * means changing bind as well.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView overlay;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView date;

    /**
     * container is required by bind and passed in here, but no field holds it.
     */
    public ItemRowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView thumbnail, @NonNull ImageView overlay,
            @NonNull RelativeLayout container, @NonNull TextView name, @NonNull TextView subtitle,
            @NonNull TextView detail, @NonNull TextView date) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.overlay = overlay;
        this.name = name;
        this.subtitle = subtitle;
        this.detail = detail;
        this.date = date;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView attaches the row at most once; with
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.itemRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The order of lookups decides what is reported when several views are absent: selected
        // first, then thumbnail, overlay, container, name, subtitle, detail and date; e.g. a row
        // missing both name and date reports name.
        missingId: {
            id = DrawableIds.selected;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = DrawableIds.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = DrawableIds.overlay;
            ImageView overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }

            id = DrawableIds.container;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = DrawableIds.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = DrawableIds.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = DrawableIds.detail;
            TextView detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }

            id = DrawableIds.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            // Casting to RelativeLayout fixes the allowed root type; any other root throws
            // ClassCastException, and only after all eight lookups have passed.
            return new ItemRowBinding((RelativeLayout) rootView, checkBox, thumbnail, overlay,
                    container, name, subtitle, detail, date);
        }
        // Only reached through a break, so id is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

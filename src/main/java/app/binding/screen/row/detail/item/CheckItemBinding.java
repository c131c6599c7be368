/*
 * Binds a square grid cell made of an image, a check box and a text label. Each child view is
 * exposed under two field names that point to the same object. inflate builds LayoutIds.checkItem
 * and passes it to bind, which resolves the three views in order and fails on the first one that
 * is missing.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import defPackage.SquareConstraintLayoutAlt;
import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding implements ViewBinding {
    public final SquareConstraintLayoutAlt root;

    public final CheckBox check;

    public final ImageView icon;

    public final TextView label;

    // The names the selection grid reads (app.selection.ui.SelectionAdapter): the check box, the image
    // the photo is loaded into, the size text.
    public final CheckBox checkBox;

    public final ImageView container;

    public final TextView sizeText;

    /**
     * The constructor takes icon before check, unlike the field order; the alias fields are filled
     * from the same arguments, so either name reaches one view.
     */
    public CheckItemBinding(SquareConstraintLayoutAlt root, ImageView icon, CheckBox check, TextView label) {
        this.root = root;
        this.check = check;
        this.icon = icon;
        this.label = label;
        this.checkBox = check;
        this.container = icon;
        this.sizeText = label;
    }

    @Override
    public SquareConstraintLayoutAlt getRoot() {
        return root;
    }

    public static CheckItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.checkItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The image is looked up before the check box and the label, so when several are missing the
     * error reports the image's id. The root must be a SquareConstraintLayoutAlt or the cast
     * throws ClassCastException.
     */
    public static CheckItemBinding bind(View rootView) {
        int id = ResourceIds.image;
        ImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = ResourceIds.check;
            CheckBox check = rootView.findViewById(id);
            if (check != null) {
                id = ResourceIds.label;
                TextView label = rootView.findViewById(id);
                if (label != null) {
                    return new CheckItemBinding((SquareConstraintLayoutAlt) rootView, icon, check, label);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

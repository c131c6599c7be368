/*
 * Wraps one inflated row layout with a check box, an icon, an arrow image and several text views
 * for title, subtitle, time, size, count and status. inflate inflates the layout from ResLayouts
 * and then calls bind, and bind can also be called directly on an existing view. bind looks up
 * eleven children by their ResIdsMain ids in a fixed order and creates the binding only when all
 * of them exist; the first missing one ends the search and is named in the thrown exception. The
 * root and nine children are kept as fields.
 */
package app.ui.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleaner.core.ui.ResLayouts;
import app.obtadex.res.ResIdsMain;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with a check box, two images and several text views.
 */
public final class ItemCheckBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView arrowView;

    public final TextView timeView;

    public final TextView sizeView;

    public final TextView countView;

    public final TextView statusView;

    /**
     * Takes twelve views, in the order bind finds them; innerLayout and labelView are accepted but
     * not stored in a field.
     */
    public ItemCheckBinding(ConstraintLayout rootView,
                               CheckBox checkBox, ImageView iconView,
                               ConstraintLayout innerLayout, TextView labelView,
                               TextView titleView, TextView subtitleView,
                               ImageView arrowView,
                               TextView timeView, TextView sizeView,
                               TextView countView, TextView statusView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
        this.timeView = timeView;
        this.sizeView = sizeView;
        this.countView = countView;
        this.statusView = statusView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static ItemCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Attach is always false here; the parent is used only to build layout params, and
        // attaching happens in the next step.
        View root = inflater.inflate(ResLayouts.itemCheckLayout, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are nested, so a view is searched for only after every earlier one was found; for
     * example, a missing titleId view stops the search before subtitleId is ever looked up.
     */
    public static ItemCheckBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, which lets the failure path report
        // exactly which view was absent.
        int id = ResIdsMain.checkBoxId;
        CheckBox checkBox = rootView.findViewById(id);
        if (checkBox != null) {
            id = ResIdsMain.iconId;
            ImageView iconView = rootView.findViewById(id);
            if (iconView != null) {
                id = ResIdsMain.innerLayoutId;
                ConstraintLayout innerLayout = rootView.findViewById(id);
                if (innerLayout != null) {
                    id = ResIdsMain.labelId;
                    TextView labelView = rootView.findViewById(id);
                    if (labelView != null) {
                        id = ResIdsMain.titleId;
                        TextView titleView = rootView.findViewById(id);
                        if (titleView != null) {
                            id = ResIdsMain.subtitleId;
                            TextView subtitleView = rootView.findViewById(id);
                            if (subtitleView != null) {
                                id = ResIdsMain.itemArrowId;
                                ImageView arrowView = rootView.findViewById(id);
                                if (arrowView != null) {
                                    id = ResIdsMain.timeId;
                                    TextView timeView = rootView.findViewById(id);
                                    if (timeView != null) {
                                        id = ResIdsMain.sizeId;
                                        TextView sizeView = rootView.findViewById(id);
                                        if (sizeView != null) {
                                            id = ResIdsMain.countId;
                                            TextView countView = rootView.findViewById(id);
                                            if (countView != null) {
                                                id = ResIdsMain.statusId;
                                                TextView statusView = rootView.findViewById(id);
                                                if (statusView != null) {
                                                    // Throws ClassCastException if the root is not a
                                                    // ConstraintLayout.
                                                    return new ItemCheckBinding((ConstraintLayout) rootView, checkBox, iconView, innerLayout,
                                                        labelView, titleView, subtitleView, arrowView, timeView, sizeView, countView, statusView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of that id is appended to
        // the message of the NullPointerException that follows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

/*
 * Binds the views of one result item layout under a ConstraintLayout root: a check box, two image
 * views and several text views, each found by id. Both inflate overloads lead to the
 * three-argument one, which inflates the layout and hands the root to bind. bind checks eleven
 * children in a fixed order. It then either builds the binding or throws for the first child
 * missing. The layout must contain all eleven children even though only nine of them are kept in
 * fields.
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

import app.codec3.StringDecoder;
import app.ui.screens.list.LayoutIds;
import app.ui.screens.list.ViewIds;

public final class ApkCleanTask implements ViewBinding {

    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public final ImageView iconView;

    public final TextView labelText;

    public final TextView detailText;

    public final ImageView previewImage;

    public final TextView infoText;

    public final TextView subtitleText;

    public final TextView noteText;

    public final TextView footerText;

    /**
     * Arguments follow the order in which bind finds the views; contentLayout and titleText are
     * accepted here but no field stores them.
     */
    public ApkCleanTask(ConstraintLayout root, CheckBox checkBox, ImageView iconView,
        ConstraintLayout contentLayout, TextView titleText, TextView labelText,
        TextView detailText, ImageView previewImage, TextView infoText, TextView subtitleText,
        TextView noteText, TextView footerText) {
        this.root = root;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.labelText = labelText;
        this.detailText = detailText;
        this.previewImage = previewImage;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent with attachToParent false, so the inflated root gets no layout params
     * from a container and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ApkCleanTask inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since the root is added with parent.addView
     * after inflation.
     */
    @NonNull
    public static ApkCleanTask inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false keeps inflate returning the item's own root, which bind needs; passing
        // parent still lets the inflater build layout params that match that container.
        View root = inflater.inflate(LayoutIds.apk_cleaner_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApkCleanTask bind(@NonNull View rootView) {
        // Each missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = ViewIds.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.iconView;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            // contentLayout is looked up only to confirm it exists, yet its absence still ends
            // binding with an error.
            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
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

            id = ViewIds.detailText;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.previewImage;
            ImageView previewImage = rootView.findViewById(id);
            if (previewImage == null) {
                break missingId;
            }

            id = ViewIds.infoText;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.noteText;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // The cast ties this binding to layouts whose root is a ConstraintLayout; any other
            // root type throws ClassCastException instead of the missing-view error.
            return new ApkCleanTask((ConstraintLayout) rootView, checkBox, iconView, contentLayout,
                    titleText, labelText, detailText, previewImage, infoText, subtitleText, noteText,
                    footerText);
        }
        // id still holds the value set just before the failed lookup, so the error names, for
        // example, noteText if that view was the first one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

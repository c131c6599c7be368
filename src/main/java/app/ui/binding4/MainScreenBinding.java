/*
 * Binds the main screen layout under a ConstraintLayout root: a button, a checkbox, an icon,
 * header and footer containers, a RecyclerView and a title. The no-parent inflate delegates to the
 * three-argument one, which inflates LayoutIds.mainScreen and passes the tree to bind. bind checks
 * seven ids in order and throws a NullPointerException naming the first missing one; otherwise it
 * builds the binding.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.filetypes.core.media.DrawableIds;
import app.filetypes.core.media.LayoutIds;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    /**
     * header and footer must exist for bind to succeed, but they are not kept as fields.
     */
    public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
            @NonNull CheckBox checkBox, @NonNull ImageView icon,
            @NonNull RelativeLayout header, @NonNull RelativeLayout footer,
            @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.icon = icon;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and attachToParent
        // false keeps parent.addView from being reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so addView below is the only way the root gets attached; a
        // true flag with a null parent throws there.
        View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookup order is actionButton, checkBox, icon, header, footer, recycler, title; e.g. if
        // checkBox and title are both missing, checkBox is reported.
        missingId: {
            id = DrawableIds.actionButton;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = DrawableIds.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = DrawableIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = DrawableIds.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = DrawableIds.footer;
            RelativeLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = DrawableIds.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = DrawableIds.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, not the
            // missing-view exception.
            return new MainScreenBinding((ConstraintLayout) rootView, actionButton, checkBox, icon,
                    header, footer, recycler, title);
        }
        // id still holds the id whose lookup returned null, and getResourceName turns it into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

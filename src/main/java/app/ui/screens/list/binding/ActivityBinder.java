/*
 * Wraps the views of one inflated item layout in a single object, so callers reach a check box, a
 * recycler view and two text views through fields instead of repeated lookups. inflate builds the
 * view tree and passes its root to bind. bind looks up each child by id and either returns a
 * filled binder or throws an error naming the first child it could not find.
 */
package app.ui.screens.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.ui.screens.list.LayoutIds;
import app.ui.screens.list.ViewIds;

public final class ActivityBinder implements ViewBinding {

    public final ConstraintLayout root;

    public final CheckBox checkBoxAll;

    public final RecyclerView recyclerView;

    public final TextView labelText;

    public final TextView emptyText;

    public ActivityBinder(ConstraintLayout root, CheckBox checkBoxAll, RecyclerView recyclerView,
        TextView labelText, TextView emptyText) {
        this.root = root;
        this.checkBoxAll = checkBoxAll;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false and adds the root by hand, because inflating straight
     * into the parent would return the parent instead of the item's own root. When attachToParent
     * is true, parent must be non-null.
     */
    @NonNull
    public static ActivityBinder inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBinder bind(@NonNull View rootView) {
        // Each missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = ViewIds.checkBoxAll;
            CheckBox checkBoxAll = rootView.findViewById(id);
            if (checkBoxAll == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.labelText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.emptyText;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // Requires the layout's root view to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityBinder((ConstraintLayout) rootView, checkBoxAll, recyclerView, labelText,
                    emptyText);
        }
        // Reached only after a break, so id holds the first absent view in lookup order;
        // getResourceName turns that int into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

/*
 * Binds the apk item layout by looking up a header constraint layout and four text views in order.
 * The binding keeps the root, header, right text and count, and a missing view stops binding with
 * an exception that names it.
 */
package app.list.item.res.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.list.item.res.LayoutIds;
import app.list.item.res.ViewIds;

public final class ApkCleanTask implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final TextView right;

    @NonNull
    public final TextView count;

    public ApkCleanTask(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout header,
            @NonNull final TextView left,
            @NonNull final TextView mid,
            @NonNull final TextView right,
            @NonNull final TextView count
    ) {
        this.rootView = rootView;
        this.header  = header;
        this.right   = right;
        this.count   = count;
    }

    @NonNull
    public static ApkCleanTask inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot stays false so inflation returns the item view itself; when attachToParent
        // is true it is added to parent by hand.
        final View root = inflater.inflate(LayoutIds.ITEM_APK, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ApkCleanTask.bind(root);
    }

    @NonNull
    public static ApkCleanTask bind(@NonNull final View rootView) {
        // Always reassigned just before a lookup, so it identifies the view whose absence ends the
        // nested checks.
        int id;

        id = ViewIds.HEADER_ROOT;
        final ConstraintLayout header = rootView.findViewById(id);
        if (header != null) {
            id = ViewIds.LEFT_TEXT;
            final TextView left = rootView.findViewById(id);
            if (left != null) {
                id = ViewIds.MID_TEXT;
                final TextView mid = rootView.findViewById(id);
                if (mid != null) {
                    id = ViewIds.RIGHT_TEXT;
                    final TextView right = rootView.findViewById(id);
                    if (right != null) {
                        id = ViewIds.COUNT;
                        final TextView count  = rootView.findViewById(id);
                        if (count != null) {
                            // Each argument is known non-null here, satisfying the constructor's
                            // @NonNull contract.
                            return new ApkCleanTask(
                                    (ConstraintLayout) rootView,
                                    header, left, mid, right, count
                            );
                        }
                    }
                }
            }
        }
        // Reached from any failed level of the nesting. For example, if the mid text is absent, id
        // equals ViewIds.MID_TEXT and its name is reported.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(resourceName));
    }

    @NonNull
    public static ApkCleanTask inflate(@NonNull final LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return ApkCleanTask.inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the top view for callers of the ViewBinding interface.
        return rootView;
    }
}

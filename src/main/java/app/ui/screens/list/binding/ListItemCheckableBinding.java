/*
 * Gives typed access to the views of a checkable list row: a check box, image views and text
 * labels under a ConstraintLayout root. The inflate overloads inflate the row unattached, attach
 * it only on request, and pass it to bind. bind resolves twelve child IDs in a fixed order,
 * starting with an ITEM_ROOT layout. It either constructs the binding or throws with the resource
 * name of the first ID it could not find.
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
import app.picker.files.DialogResIds;
import app.picker.files.IdRes;

public final class ListItemCheckableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView extra;

    /**
     * Holds the image view found under IdRes.IMAGE1.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Holds the image view found under IdRes.IMAGE2.
     */
    @NonNull
    public final ImageView thumbnail1;

    /**
     * Holds the text view found under IdRes.DETAILS.
     */
    @NonNull
    public final TextView details;

    /**
     * Holds the text view found under IdRes.INFO, not a view with a size ID.
     */
    @NonNull
    public final TextView size;

    /**
     * rootView is the view handed to bind. root is whatever findViewById returned for ITEM_ROOT,
     * which can be rootView itself if it carries that ID, since findViewById also checks the view
     * it is called on.
     */
    public ListItemCheckableBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
            @NonNull CheckBox checkBox, @NonNull ImageView icon1, @NonNull ImageView icon2,
            @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView text, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3) {
        // Arguments map by position as bind passes them: text2 is the INFO view, text3 DETAILS,
        // textView DATE, textView2 EXTRA and textView3 COUNT. All are TextViews, so a reordered
        // call still compiles but swaps labels.
        this.checkBox = checkBox;
        this.count = textView3;
        this.date = textView;
        this.extra = textView2;
        this.icon = icon1;
        this.thumbnail1 = icon2;
        this.details = text3;
        this.size = text2;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation; adding the view afterwards
        // keeps one code path into bind.
        final View view = inflater.inflate(DialogResIds.LIST_ITEM_CHECKABLE, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCheckableBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so a failed null check leaves the ID of the view just
        // searched for, which the error below reports.
        int viewId;
        viewId = IdRes.ITEM_ROOT;
        final ConstraintLayout root = rootView.findViewById(viewId);
        if (root != null) {
            viewId = IdRes.CHECK_BOX;
            final CheckBox checkBox = rootView.findViewById(viewId);
            if (checkBox != null) {
                viewId = IdRes.IMAGE1;
                final ImageView icon1 = rootView.findViewById(viewId);
                if (icon1 != null) {
                    viewId = IdRes.IMAGE2;
                    final ImageView icon2 = rootView.findViewById(viewId);
                    if (icon2 != null) {
                        viewId = IdRes.IMAGE3;
                        final ImageView icon3 = rootView.findViewById(viewId);
                        if (icon3 != null) {
                            viewId = IdRes.IMAGE4;
                            final ImageView icon4 = rootView.findViewById(viewId);
                            if (icon4 != null) {
                                viewId = IdRes.TITLE;
                                final TextView title = rootView.findViewById(viewId);
                                if (title != null) {
                                    viewId = IdRes.INFO;
                                    final TextView text2 = rootView.findViewById(viewId);
                                    if (text2 != null) {
                                        viewId = IdRes.DETAILS;
                                        final TextView text3 = rootView.findViewById(viewId);
                                        if (text3 != null) {
                                            viewId = IdRes.DATE;
                                            final TextView date = rootView.findViewById(viewId);
                                            if (date != null) {
                                                viewId = IdRes.EXTRA;
                                                final TextView extra = rootView.findViewById(viewId);
                                                if (extra != null) {
                                                    viewId = IdRes.COUNT;
                                                    final TextView count = rootView.findViewById(viewId);
                                                    if (count != null) {
                                                        // The cast needs the passed view to be a
                                                        // ConstraintLayout; otherwise a ClassCastException
                                                        // is thrown after all twelve lookups succeed.
                                                        return new ListItemCheckableBinding(
                                                                (ConstraintLayout) rootView, root, checkBox, icon1,
                                                                icon2, icon3, icon4, title, text2, text3, date, extra,
                                                                count);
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
        }
        // Reached only on a null lookup. For example, a row lacking just the EXTRA label gets past
        // DATE, fails on EXTRA, and the message ends with EXTRA's resource name.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
                .concat(missingId));
    }
}

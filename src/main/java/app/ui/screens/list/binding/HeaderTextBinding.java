/*
 * Gives typed access to the views of the header layout. Both inflate overloads inflate that layout
 * unattached, optionally add it to the parent, and pass the result to bind. bind looks up each
 * required child by ID, then either builds the binding or throws, naming the first child it could
 * not find.
 */
package app.ui.screens.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.picker.files.DialogResIds;
import app.picker.files.IdRes;

public final class HeaderTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public HeaderTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text, @NonNull TextView text2,
            @NonNull TextView textView, @NonNull TextView textView2) {
        // bind passes title, subtitle, extra and action in that order, so action comes from the
        // fifth argument and title from the second.
        this.action = textView2;
        this.subtitle = text2;
        this.title = text;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params;
        // the view is added to the parent afterwards only when asked.
        final View view = inflater.inflate(DialogResIds.HEADER_TEXT, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderTextBinding bind(@NonNull View rootView) {
        // viewId is reassigned before every lookup, so when the chain stops it holds the ID of the
        // first missing child, checked in the order title, subtitle, extra, action.
        int viewId;
        viewId = IdRes.HEADER_TITLE;
        final TextView title = rootView.findViewById(viewId);
        if (title != null) {
            viewId = IdRes.HEADER_SUBTITLE;
            final TextView subtitle = rootView.findViewById(viewId);
            if (subtitle != null) {
                viewId = IdRes.HEADER_EXTRA;
                final TextView extra = rootView.findViewById(viewId);
                if (extra != null) {
                    viewId = IdRes.ACTION;
                    final TextView action = rootView.findViewById(viewId);
                    if (action != null) {
                        return new HeaderTextBinding((ConstraintLayout) rootView, title, subtitle, extra, action);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(viewId);
        // A missing child surfaces as a NullPointerException whose message ends with its resource
        // name, for example the name of HEADER_SUBTITLE when only that view is absent.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
                .concat(missingId));
    }
}

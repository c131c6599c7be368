/*
 * Binds a layout inflated from LayoutIds.layoutMain, whose root is a NestedScrollView, to typed
 * view fields. Both inflate overloads end in bind(), which looks up five child views by id one
 * after another and builds the binder only when every lookup succeeds. The constructor keeps the
 * root, the title text view and the first icon view, so the other three views are only checked for
 * presence. A missing view ends binding with a NullPointerException that names that view's
 * resource.
 */
package app.core.main.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.codec3.StringDecoder;
import app.about.LayoutIds;
import app.about.ResourceIds2;

import androidx.viewbinding.ViewBinding;

public final class ActivityBinder implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    // All bound views are checked in bind(), but only the first text and image view are kept.
    public ActivityBinder(
            @NonNull NestedScrollView root,
            @NonNull TextView textView,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull TextView textView2) {
        this.root = root;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBinder inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so the parent still
        // supplies layout params while bind() always gets the inflated layout's own root rather
        // than the parent.
        View root = inflater.inflate(LayoutIds.layoutMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBinder bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so a failed lookup leaves the missing
        // view's id here; for example, if iconId2 is absent, id stays iconId2 and the error names
        // that resource.
        int id;
        id = ResourceIds2.titleId;
        TextView textView = rootView.findViewById(id);
        if (textView != null) {
            id = ResourceIds2.iconId;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = ResourceIds2.iconId2;
                ImageView imageView2 = rootView.findViewById(id);
                if (imageView2 != null) {
                    id = ResourceIds2.iconId3;
                    ImageView imageView3 = rootView.findViewById(id);
                    if (imageView3 != null) {
                        id = ResourceIds2.subtitleId;
                        TextView textView2 = rootView.findViewById(id);
                        if (textView2 != null) {
                            // The cast requires the bound root to be a NestedScrollView; any other
                            // root type throws ClassCastException here.
                            return new ActivityBinder((NestedScrollView) rootView, textView, imageView, imageView2, imageView3, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message is this decoded prefix followed
        // by the full resource name of that id.
        String missingId2 = StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==");
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId2.concat(resourceName));
    }
}

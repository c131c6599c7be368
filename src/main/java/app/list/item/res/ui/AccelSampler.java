/*
 * Binds the views of the scan item layout so code can reach them by field instead of by id lookup.
 * inflate creates the view tree and passes it to bind. bind looks up seven child views in a fixed
 * order and fails fast if any is missing, and the constructor then keeps the root and the views
 * exposed as fields.
 */
package app.list.item.res.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.list.item.res.LayoutIds;
import app.list.item.res.ViewIds;

public final class AccelSampler implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView hint;

    /**
     * Takes every bound view in lookup order; callers normally reach it through bind, which
     * guarantees none is null.
     */
    public AccelSampler(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView thumb,
            @NonNull final ImageView image,
            @NonNull final ImageView status,
            @NonNull final ProgressBar loading,
            @NonNull final TextView label,
            @NonNull final TextView hint,
            @NonNull final TextView count
    ) {
        this.rootView = rootView;
        this.thumb    = thumb;
        this.image    = image;
        this.loading  = loading;
        this.label    = label;
        this.hint     = hint;
    }

    @NonNull
    public static AccelSampler inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflates with attachToRoot false so the parent, if any, only supplies layout params.
        // Attaching is done by hand afterward, and a null parent with attachToParent true throws a
        // NullPointerException.
        final View root = inflater.inflate(LayoutIds.ITEM_SCAN, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccelSampler.bind(root);
    }

    @NonNull
    public static AccelSampler bind(@NonNull final View rootView) {
        // Holds the id being looked up, so after a failed lookup it still names the first missing
        // view.
        int id;

        id = ViewIds.THUMB;
        final ImageView thumb = rootView.findViewById(id);
        if (thumb != null) {
            id = ViewIds.IMAGE;
            final ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = ViewIds.STATUS;
                final ImageView status = rootView.findViewById(id);
                if (status != null) {
                    id = ViewIds.LOADING;
                    final ProgressBar loading = rootView.findViewById(id);
                    if (loading != null) {
                        id = ViewIds.LABEL;
                        final TextView label = rootView.findViewById(id);
                        if (label != null) {
                            id = ViewIds.HINT;
                            final TextView hint = rootView.findViewById(id);
                            if (hint != null) {
                                id = ViewIds.COUNT;
                                final TextView count = rootView.findViewById(id);
                                if (count != null) {
                                    // Reached only when all seven lookups succeed; the cast throws
                                    // ClassCastException if the root is not a ConstraintLayout.
                                    return new AccelSampler(
                                            (ConstraintLayout) rootView,
                                            thumb,
                                            image,
                                            status,
                                            loading,
                                            label,
                                            hint,
                                            count
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the missing view's id into its resource name and appends it to the decoded message
        // text.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(resourceName));
    }

    @NonNull
    public static AccelSampler inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        return AccelSampler.inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the outer layout passed to the constructor, the same view given to bind.
        return rootView;
    }
}

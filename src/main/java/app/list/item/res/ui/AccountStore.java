/*
 * Binds the account item layout, whose children include a constraint layout, two linear layouts, a
 * Lottie animation, a progress bar, three image views and three text views. bind searches for all
 * eleven child views one after another, stopping at the first that is absent and reporting its
 * resource name. It builds the binding only when every one exists, and both inflate overloads end
 * in bind, so each path applies the same check.
 */
package app.list.item.res.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.codec3.StringDecoder;
import app.list.item.res.LayoutIds;
import app.list.item.res.ViewIds;

public final class AccountStore implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final LottieAnimationView spinner;

    @NonNull
    public final ImageView check;

    @NonNull
    public final TextView size;

    /**
     * Parameters after rootView follow bind's lookup order; rootView is the view handed to bind,
     * while root is whatever bind found under ViewIds.ROOT.
     */
    public AccountStore(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout root,
            @NonNull final LinearLayout detail,
            @NonNull final ImageView icon,
            @NonNull final ImageView badge,
            @NonNull final LinearLayout expand,
            @NonNull final LottieAnimationView spinner,
            @NonNull final ProgressBar progress,
            @NonNull final ImageView check,
            @NonNull final TextView name,
            @NonNull final TextView size,
            @NonNull final TextView count
    ) {
        this.rootView = rootView;
        this.icon     = icon;
        this.badge    = badge;
        this.spinner  = spinner;
        this.check    = check;
        this.size     = size;
    }

    @NonNull
    public static AccountStore inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent is used only for layout params here; adding to it happens below, so
        // attachToParent with a null parent throws a NullPointerException.
        final View root = inflater.inflate(LayoutIds.ITEM_ACCOUNT, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccountStore.bind(root);
    }

    @NonNull
    public static AccountStore bind(@NonNull final View rootView) {
        // Updated before each lookup, so when a lookup returns null it still holds that view's id
        // for the error message.
        int id;

        id = ViewIds.ROOT;
        final ConstraintLayout root = rootView.findViewById(id);
        if (root != null) {
            id = ViewIds.DETAIL;
            final LinearLayout detail = rootView.findViewById(id);
            if (detail != null) {
                id = ViewIds.ICON;
                final ImageView icon = rootView.findViewById(id);
                if (icon != null) {
                    id = ViewIds.BADGE;
                    final ImageView badge = rootView.findViewById(id);
                    if (badge != null) {
                        id = ViewIds.EXPAND;
                        final LinearLayout expand = rootView.findViewById(id);
                        if (expand != null) {
                            id = ViewIds.SPINNER;
                            // The lookup's result is cast to the declared LottieAnimationView, so
                            // a view of another class under this id throws ClassCastException
                            // rather than reaching the null check.
                            final LottieAnimationView spinner = rootView.findViewById(id);
                            if (spinner != null) {
                                id = ViewIds.PROGRESS;
                                final ProgressBar progress = rootView.findViewById(id);
                                if (progress != null) {
                                    id = ViewIds.CHECK;
                                    final ImageView check = rootView.findViewById(id);
                                    if (check != null) {
                                        id = ViewIds.NAME;
                                        final TextView name  = rootView.findViewById(id);
                                        if (name != null) {
                                            id = ViewIds.SIZE;
                                            final TextView size = rootView.findViewById(id);
                                            if (size != null) {
                                                id = ViewIds.COUNT;
                                                final TextView count = rootView.findViewById(id);
                                                if (count != null) {
                                                    // Built only after all eleven lookups returned
                                                    // non-null; the cast of rootView requires the
                                                    // layout's top element to be a ConstraintLayout.
                                                    return new AccountStore(
                                                            (ConstraintLayout) rootView,
                                                            root, detail, icon, badge, expand, spinner, progress, check, name, size, count
                                                    );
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
        // getResourceName throws Resources.NotFoundException if the id has no name, and that
        // exception then replaces the NullPointerException below.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(resourceName));
    }

    @NonNull
    public static AccountStore inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut for a detached, parentless item view.
        return AccountStore.inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which is the constraint layout cast there.
        return rootView;
    }
}

/*
 * Turns a RelativeLayout-rooted view tree into one object of typed child-view references. inflate
 * builds the tree from ResourceIdsDialog.cacheLayout, may add it to a parent, and passes it to
 * bind. bind looks up each child by its ResourceIdsAttr id in a fixed order. It either constructs
 * the holder or throws with the resource name of the first child it could not find. The
 * one-argument inflate delegates with no parent, and getRoot returns the root captured at
 * construction.
 */
package app.ui.screens.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import defPackage.BadgeView;

import app.lib.base.startup.ResourceIdsDialog;
import app.lib.base.startup.ResourceIdsAttr;
import app.codec3.StringDecoder;

public final class AbstractCache implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView headerText;

    /**
     * Parameters follow bind's lookup order; the field root and getRoot refer to rootView, not to
     * the second RelativeLayout parameter.
     */
    public AbstractCache(@NonNull RelativeLayout rootView, @NonNull TextView title,
                         @NonNull TextView secondText, @NonNull BadgeView badge,
                         @NonNull ImageView icon, @NonNull ImageView extraIcon,
                         @NonNull RecyclerView recycler, @NonNull RelativeLayout root,
                         @NonNull TextView footerText, @NonNull TextView hintText,
                         @NonNull TextView headerText, @NonNull LinearLayout container,
                         @NonNull TextView caption) {
        this.root = rootView;
        this.title = title;
        this.secondText = secondText;
        this.badge = badge;
        this.icon = icon;
        this.recycler = recycler;
        this.footerText = footerText;
        this.hintText = hintText;
        this.headerText = headerText;
    }

    @NonNull
    public static AbstractCache inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater take layout params from
        // the parent without adding the view; adding it is done by hand below.
        View root = inflater.inflate(ResourceIdsDialog.cacheLayout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbstractCache bind(@NonNull View rootView) {

        // id is set before every findViewById, so it holds the id of the lookup that failed; for
        // example, if title and secondText are found but badge is null, id is
        // ResourceIdsAttr.badge and the exception names that resource.
        int id;
        // A failed null check has no else, so it falls out of this labelled block; the innermost
        // failure breaks out instead. Success returns from inside, so the code after the block
        // runs only on failure.
        missingId:
        {
            id = ResourceIdsAttr.title;
            TextView title = rootView.findViewById(id);
            if (title != null) {
                id = ResourceIdsAttr.secondText;
                TextView secondText = rootView.findViewById(id);
                if (secondText != null) {
                    id = ResourceIdsAttr.badge;
                    BadgeView badge = rootView.findViewById(id);
                    if (badge != null) {
                        id = ResourceIdsAttr.icon;
                        ImageView icon = rootView.findViewById(id);
                        if (icon != null) {
                            id = ResourceIdsAttr.extraIcon;
                            ImageView extraIcon = rootView.findViewById(id);
                            if (extraIcon != null) {
                                id = ResourceIdsAttr.recycler;
                                RecyclerView recycler = rootView.findViewById(id);
                                if (recycler != null) {
                                    // This cast throws ClassCastException, not the
                                    // NullPointerException below, if the root is not a
                                    // RelativeLayout; it runs only after the first six children
                                    // are found.
                                    RelativeLayout root = (RelativeLayout) rootView;
                                    id = ResourceIdsAttr.footerText;
                                    TextView footerText = rootView.findViewById(id);
                                    if (footerText != null) {
                                        id = ResourceIdsAttr.hintText;
                                        TextView hintText = rootView.findViewById(id);
                                        if (hintText != null) {
                                            id = ResourceIdsAttr.headerText;
                                            TextView headerText = rootView.findViewById(id);
                                            if (headerText != null) {
                                                id = ResourceIdsAttr.container;
                                                LinearLayout container = rootView.findViewById(id);
                                                if (container != null) {
                                                    id = ResourceIdsAttr.caption;
                                                    TextView caption = rootView.findViewById(id);
                                                    if (caption != null) {
                                                        return new AbstractCache((RelativeLayout) rootView, title,
                                                                secondText, badge, icon, extraIcon, recycler, root, footerText,
                                                                hintText, headerText, container, caption);
                                                    }

                                                    break missingId;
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
        // Reached when a required child view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full resource name, which is appended to a
        // decoded message prefix; it throws Resources.NotFoundException if id is not a known
        // resource.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
                .concat(missingId));
    }

    @NonNull
    public static AbstractCache inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}

/*
 * Wraps one inflated item layout and gives typed access to its title, icon, check box, arrow,
 * nested RecyclerView and summary text. Callers either call inflate, which inflates the layout
 * from ResLayouts and then calls bind, or call bind directly on a view they already have. bind
 * looks up every expected child by its ResIdsMain id and builds the binding only when all nine are
 * found; otherwise it throws naming the first missing id. The binding keeps the root and six of
 * those children as fields; the other found views are only checked for presence.
 */
package app.ui.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.ui.ResLayouts;
import app.obtadex.res.ResIdsMain;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with a check box, images and a nested RecyclerView.
 */
public final class ExpandableItemBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts the given view to ConstraintLayout, so it is always the view
     * passed to bind.
     */
    public final ConstraintLayout rootView;

    public final TextView titleView;

    public final ImageView iconView;

    public final CheckBox checkBox;

    public final ImageView arrowView;

    public final RecyclerView listView;

    public final TextView summaryView;

    /**
     * Receives every view bind found, in lookup order, but stores only the ones exposed as fields.
     */
    public ExpandableItemBinding(ConstraintLayout rootView,
                                    TextView titleView, ConstraintLayout detailLayout,
                                    ImageView iconView, CheckBox checkBox,
                                    ImageView arrowView, FrameLayout contentLayout,
                                    RecyclerView listView, ConstraintLayout innerLayout,
                                    TextView summaryView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.arrowView = arrowView;
        this.listView = listView;
        this.summaryView = summaryView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ExpandableItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpandableItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed with attach set to false so the root's layout params are built for
        // that parent, while attaching stays under this method's control.
        View root = inflater.inflate(ResLayouts.expandableItemLayout, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the first missing view stops the
     * chain.
     */
    public static ExpandableItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failure it still holds the id of the
        // view that was not found.
        int id = ResIdsMain.expandTitleId;
        TextView titleView = rootView.findViewById(id);
        if (titleView != null) {
            id = ResIdsMain.detailLayoutId;
            ConstraintLayout detailLayout = rootView.findViewById(id);
            if (detailLayout != null) {
                id = ResIdsMain.iconId;
                ImageView iconView = rootView.findViewById(id);
                if (iconView != null) {
                    id = ResIdsMain.expandCheckId;
                    CheckBox checkBox = rootView.findViewById(id);
                    if (checkBox != null) {
                        id = ResIdsMain.arrowId;
                        ImageView arrowView = rootView.findViewById(id);
                        if (arrowView != null) {
                            id = ResIdsMain.contentId;
                            FrameLayout contentLayout = rootView.findViewById(id);
                            if (contentLayout != null) {
                                id = ResIdsMain.listId;
                                RecyclerView listView = rootView.findViewById(id);
                                if (listView != null) {
                                    id = ResIdsMain.innerLayoutId;
                                    ConstraintLayout innerLayout = rootView.findViewById(id);
                                    if (innerLayout != null) {
                                        id = ResIdsMain.summaryId;
                                        TextView summaryView = rootView.findViewById(id);
                                        if (summaryView != null) {
                                            // The cast throws ClassCastException if the root view
                                            // is not a ConstraintLayout, even when every child was
                                            // found.
                                            return new ExpandableItemBinding((ConstraintLayout) rootView, titleView, detailLayout, iconView,
                                                checkBox, arrowView, contentLayout, listView, innerLayout, summaryView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the exception message;
        // the id must exist in the app's resources or this call throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

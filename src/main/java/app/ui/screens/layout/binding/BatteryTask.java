/*
 * Binds a LinearLayout-rooted layout from ResourceIdsDialog.batteryLayout to typed references for
 * its frame, list, search bar, header, footer and icon views. inflate creates the tree, optionally
 * adds it to a parent, and calls bind. bind runs fifteen findViewById lookups in a fixed nested
 * order and constructs the holder once all are non-null. If any lookup fails, bind throws a
 * NullPointerException carrying the resource name of the first missing view. getRoot then exposes
 * the root for the caller to place on screen.
 */
package app.ui.screens.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import defPackage.SearchBarView;

import app.lib.base.startup.ResourceIdsDialog;
import app.lib.base.startup.ResourceIdsAttr;
import app.codec3.StringDecoder;

public final class BatteryTask implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView image;

    @NonNull
    public final SearchBarView searchBar;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final ImageView indicator;

    /**
     * Parameters follow bind's lookup order; bind passes the same view object as both rootView and
     * root, and the field root is set from rootView.
     */
    public BatteryTask(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
                       @NonNull TextView title, @NonNull RecyclerView list,
                       @NonNull LinearLayout panel, @NonNull ImageView arrow,
                       @NonNull LinearLayout root, @NonNull ImageView image,
                       @NonNull SearchBarView searchBar, @NonNull View divider,
                       @NonNull ImageView closeIcon, @NonNull TextView subtitle,
                       @NonNull TextView secondary, @NonNull TextView caption,
                       @NonNull LinearLayout footerLayout, @NonNull TextView footerLabel,
                       @NonNull ImageView indicator) {
        this.root = rootView;
        this.frame = frame;
        this.title = title;
        this.list = list;
        this.panel = panel;
        this.arrow = arrow;
        this.image = image;
        this.searchBar = searchBar;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.subtitle = subtitle;
        this.footerLayout = footerLayout;
        this.footerLabel = footerLabel;
        this.indicator = indicator;
    }

    @NonNull
    public static BatteryTask inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only; the view is attached by the explicit
        // addView below.
        View root = inflater.inflate(ResourceIdsDialog.batteryLayout, parent, false);
        // attachToParent true with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryTask bind(@NonNull View rootView) {

        // id tracks the lookup in progress, so the error names the first missing view; for
        // example, if frame through searchBar are found but divider is null, id is
        // ResourceIdsAttr.divider.
        int id;
        // Failed checks fall out of this block because none of the ifs has an else; a successful
        // run returns inside it, so the code after the block handles only failures.
        missingId:
        {
            id = ResourceIdsAttr.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame != null) {
                id = ResourceIdsAttr.title;
                TextView title = rootView.findViewById(id);
                if (title != null) {
                    id = ResourceIdsAttr.list;
                    RecyclerView list = rootView.findViewById(id);
                    if (list != null) {
                        id = ResourceIdsAttr.panel;
                        LinearLayout panel = rootView.findViewById(id);
                        if (panel != null) {
                            id = ResourceIdsAttr.arrow;
                            ImageView arrow = rootView.findViewById(id);
                            if (arrow != null) {
                                // Casting here throws ClassCastException if the root is not a
                                // LinearLayout; it runs after frame, title, list, panel and arrow
                                // are found.
                                LinearLayout root = (LinearLayout) rootView;
                                id = ResourceIdsAttr.image;
                                ImageView image = rootView.findViewById(id);
                                if (image != null) {
                                    id = ResourceIdsAttr.searchBar;
                                    SearchBarView searchBar = rootView.findViewById(id);
                                    if (searchBar != null) {
                                        id = ResourceIdsAttr.divider;
                                        // Declared as plain View, so any widget type carrying this
                                        // id passes the check.
                                        View divider = rootView.findViewById(id);
                                        if (divider != null) {
                                            id = ResourceIdsAttr.closeIcon;
                                            ImageView closeIcon = rootView.findViewById(id);
                                            if (closeIcon != null) {
                                                id = ResourceIdsAttr.subtitle;
                                                TextView subtitle = rootView.findViewById(id);
                                                if (subtitle != null) {
                                                    // The local names differ from the ids here:
                                                    // secondary is looked up under
                                                    // ResourceIdsAttr.summary, and caption under
                                                    // ResourceIdsAttr.headerText. Match layouts by id,
                                                    // not by variable name, when editing this.
                                                    id = ResourceIdsAttr.summary;
                                                    TextView secondary = rootView.findViewById(id);
                                                    if (secondary != null) {
                                                        id = ResourceIdsAttr.headerText;
                                                        TextView caption = rootView.findViewById(id);
                                                        if (caption != null) {
                                                            id = ResourceIdsAttr.footerLayout;
                                                            LinearLayout footerLayout = rootView.findViewById(id);
                                                            if (footerLayout != null) {
                                                                id = ResourceIdsAttr.footerLabel;
                                                                TextView footerLabel = rootView.findViewById(id);
                                                                if (footerLabel != null) {
                                                                    id = ResourceIdsAttr.indicator;
                                                                    ImageView indicator = rootView.findViewById(id);
                                                                    if (indicator != null) {
                                                                        // Both the cast rootView and the local root are the
                                                                        // same view, so the holder's root equals the view
                                                                        // passed to bind.
                                                                        return new BatteryTask((LinearLayout) rootView, frame,
                                                                                title, list, panel, arrow, root, image, searchBar,
                                                                                divider, closeIcon, subtitle, secondary, caption,
                                                                                footerLayout, footerLabel, indicator);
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
                    }
                }
            }
        }
        // Reached when a required child view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException if id is not a known resource;
        // otherwise its name is appended to a decoded message prefix.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
                .concat(missingId));
    }

    @NonNull
    public static BatteryTask inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}

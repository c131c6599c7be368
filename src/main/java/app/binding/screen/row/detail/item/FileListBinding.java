/*
 * Binds a file row layout to typed view fields in one pass, so adapter code can fill the row
 * without further lookups. inflate builds the layout from LayoutIds.fileListItem, can attach it to
 * a parent, and hands it to bind. bind searches twenty child ids in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names it. Only when all exist does it
 * call the constructor, which keeps sixteen of the views as fields. getRoot returns the
 * RelativeLayout that bind received.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.codec3.StringDecoder;

public final class FileListBinding implements ViewBinding {
    /**
     * Found under ResourceIds.actionImage. It is a separate view from actionLayout, which comes
     * from the actionRow id.
     */
    public final ImageView actionImage;

    /**
     * Filled from the view found under ResourceIds.actionRow, so changes to that id affect this
     * field.
     */
    public final LinearLayout actionLayout;

    public final FrameLayout thumbnailFrame;

    public final ImageView iconImage;

    public final LinearLayout infoLayout;

    /**
     * A RelativeLayout nested inside the root. rootView is the outer layout itself, so the two are
     * different views.
     */
    public final RelativeLayout itemRow;
    public final RelativeLayout rootView;

    /**
     * Only located here. This class attaches no adapter or layout manager, so the caller must set
     * both before any items appear.
     */
    public final RecyclerView fileList;

    public final TextView nameText;

    public final ImageView moreIcon;

    public final TextView titleText;

    /**
     * Filled from the view that bind finds under ResourceIds.detailText.
     */
    public final TextView sizeText;

    /**
     * Filled from the view with id ResourceIds.countLabel.
     */
    public final TextView countText;
    public final LinearLayout extraLayout;
    public final LinearLayout contentLayout;
    public final ImageView statusImage;

    /**
     * Arguments arrive in bind's lookup order with the root first. selectFrame, itemContainer,
     * divider, subtitleText and footerText are received but not assigned, so exposing one of them
     * needs a new field and an assignment here.
     */
    public FileListBinding(RelativeLayout rootView, FrameLayout thumbnailFrame, TextView nameText,
            FrameLayout selectFrame, ImageView iconImage, ImageView statusImage, ImageView actionImage,
            LinearLayout infoLayout, LinearLayout extraLayout, LinearLayout contentLayout, LinearLayout actionLayout,
            RelativeLayout itemRow, RelativeLayout itemContainer, RecyclerView fileList, ImageView moreIcon,
            View divider, TextView titleText, TextView subtitleText, TextView footerText, TextView sizeText, TextView countLabel) {
        this.rootView = rootView;
        this.thumbnailFrame = thumbnailFrame;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.actionImage = actionImage;
        this.infoLayout = infoLayout;
        this.extraLayout = extraLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.itemRow = itemRow;
        this.fileList = fileList;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.countText = countLabel;
    }

    /**
     * Inflates with no parent, so the row gets no layout params from a container and is not
     * attached.
     */
    public static FileListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the row is added to viewGroup by hand, so viewGroup must be non-null then. With
     * z false, viewGroup only supplies layout params.
     */
    public static FileListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the row itself, which bind needs as its
        // root.
        View inflate = layoutInflater.inflate(LayoutIds.fileListItem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FileListBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = ResourceIds.thumbnailFrame;
        // findViewById is generic, so its result is cast to the variable's type. An id that names
        // a view of another class throws ClassCastException here rather than reaching the null
        // report.
        FrameLayout frameLayout = view.findViewById(id);
        if (frameLayout != null) {
            id = ResourceIds.nameText;
            TextView textView = view.findViewById(id);
            if (textView != null) {
                id = ResourceIds.selectFrame;
                FrameLayout frameLayout2 = view.findViewById(id);
                if (frameLayout2 != null) {
                    id = ResourceIds.iconImage;
                    ImageView imageView = view.findViewById(id);
                    if (imageView != null) {
                        id = ResourceIds.statusImage;
                        ImageView imageView2 = view.findViewById(id);
                        if (imageView2 != null) {
                            id = ResourceIds.actionImage;
                            ImageView imageView3 = view.findViewById(id);
                            if (imageView3 != null) {
                                id = ResourceIds.infoLayout;
                                LinearLayout linearLayout = view.findViewById(id);
                                if (linearLayout != null) {
                                    id = ResourceIds.extraLayout;
                                    LinearLayout linearLayout2 = view.findViewById(id);
                                    if (linearLayout2 != null) {
                                        id = ResourceIds.contentLayout;
                                        LinearLayout linearLayout3 = view.findViewById(id);
                                        if (linearLayout3 != null) {
                                            // The actionRow id supplies the value stored in
                                            // actionLayout.
                                            id = ResourceIds.actionRow;
                                            LinearLayout linearLayout4 = view.findViewById(id);
                                            if (linearLayout4 != null) {
                                                id = ResourceIds.itemRow;
                                                RelativeLayout relativeLayout = view.findViewById(id);
                                                if (relativeLayout != null) {
                                                    id = ResourceIds.itemContainer;
                                                    RelativeLayout relativeLayout2 = view.findViewById(id);
                                                    if (relativeLayout2 != null) {
                                                        id = ResourceIds.fileList;
                                                        RecyclerView recyclerView = view.findViewById(id);
                                                        if (recyclerView != null) {
                                                            id = ResourceIds.moreIcon;
                                                            ImageView imageView4 = view.findViewById(id);
                                                            if (imageView4 != null) {
                                                                id = ResourceIds.divider;
                                                                // The divider is typed only as View, so any view
                                                                // class under this id passes the check.
                                                                View findViewById = view.findViewById(id);
                                                                if (findViewById != null) {
                                                                    id = ResourceIds.titleText;
                                                                    TextView textView2 = view.findViewById(id);
                                                                    if (textView2 != null) {
                                                                        id = ResourceIds.subtitleText;
                                                                        TextView textView3 = view.findViewById(id);
                                                                        if (textView3 != null) {
                                                                            id = ResourceIds.footerText;
                                                                            TextView textView4 = view.findViewById(id);
                                                                            if (textView4 != null) {
                                                                                // The view under detailText becomes sizeText.
                                                                                id = ResourceIds.detailText;
                                                                                TextView textView5 = view.findViewById(id);
                                                                                if (textView5 != null) {
                                                                                    id = ResourceIds.countLabel;
                                                                                    TextView textView6 = view.findViewById(id);
                                                                                    if (textView6 != null) {
                                                                                        // Reached only when all twenty lookups succeed.
                                                                                        // Casting the root to RelativeLayout throws
                                                                                        // ClassCastException if the layout's root is of
                                                                                        // another type.
                                                                                        return new FileListBinding((RelativeLayout) view, frameLayout, textView, frameLayout2, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, relativeLayout, relativeLayout2, recyclerView, imageView4, findViewById, textView2, textView3, textView4, textView5, textView6);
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
                        }
                    }
                }
            }
        }
        // Example: if subtitleText is absent, the first sixteen lookups succeed and id stays at
        // subtitleText. footerText and the later ids are never searched, and that resource's full
        // name follows the decoded message. getResourceName throws Resources.NotFoundException if
        // the id has no resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(resourceName));
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the view originally passed to bind.
        return rootView;
    }
}

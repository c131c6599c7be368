/*
 * Binds the views of one inflated row layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads build the layout from LayoutIds.constraintItem and pass
 * it to bind. bind looks up twelve child ids in a fixed order and calls the constructor only if
 * every one is found. Otherwise it throws a NullPointerException that names the first absent
 * resource. getRoot returns the outer ConstraintLayout that bind received.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.codec3.StringDecoder;

public final class ConstraintItemBinding implements ViewBinding {
    public final ImageView avatarImage;
    public final ImageView badgeImage;

    /**
     * Filled from the view that bind finds under ResourceIds.detailText.
     */
    public final TextView dateText;

    public final TextView nameText;

    public final TextView primaryText;
    public final ConstraintLayout rootView;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final TextView timeText;

    /**
     * Arguments arrive in bind's lookup order with the root first, so a view added to the layout
     * must take the same position here and in the call inside bind.
     */
    public ConstraintItemBinding(ConstraintLayout rootView, ConstraintLayout contentRow, TextView nameText,
            ImageView avatarImage, ImageView badgeImage, ImageView arrowImage, ImageView selectImage,
            LinearLayout contentLayout, TextView primaryText, TextView secondaryText, TextView tertiaryText,
            TextView dateText, TextView timeText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static ConstraintItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConstraintItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so inflate returns the row itself rather than the parent.
        // When z is true the row is attached by hand below, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.constraintItem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ConstraintItemBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = ResourceIds.contentRow;
        // Each lookup sets id before searching, so if the nesting falls through, id holds exactly
        // the first view that was not found and no later id is ever searched.
        ConstraintLayout constraintLayout = view.findViewById(id);
        if (constraintLayout != null) {
            id = ResourceIds.nameText;
            TextView imageView = view.findViewById(id);
            if (imageView != null) {
                id = ResourceIds.avatarImage;
                ImageView imageView2 = view.findViewById(id);
                if (imageView2 != null) {
                    id = ResourceIds.badgeImage;
                    ImageView imageView3 = view.findViewById(id);
                    if (imageView3 != null) {
                        id = ResourceIds.arrowImage;
                        ImageView imageView4 = view.findViewById(id);
                        if (imageView4 != null) {
                            id = ResourceIds.selectImage;
                            ImageView imageView5 = view.findViewById(id);
                            if (imageView5 != null) {
                                id = ResourceIds.contentLayout;
                                LinearLayout linearLayout = view.findViewById(id);
                                if (linearLayout != null) {
                                    id = ResourceIds.primaryText;
                                    TextView textView = view.findViewById(id);
                                    if (textView != null) {
                                        id = ResourceIds.secondaryText;
                                        TextView textView2 = view.findViewById(id);
                                        if (textView2 != null) {
                                            id = ResourceIds.tertiaryText;
                                            TextView textView3 = view.findViewById(id);
                                            if (textView3 != null) {
                                                id = ResourceIds.detailText;
                                                TextView textView4 = view.findViewById(id);
                                                if (textView4 != null) {
                                                    id = ResourceIds.timeText;
                                                    TextView textView5 = view.findViewById(id);
                                                    if (textView5 != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // root itself is cast to ConstraintLayout, so a
                                                        // layout with another root type throws
                                                        // ClassCastException instead of the null report.
                                                        return new ConstraintItemBinding((ConstraintLayout) view, constraintLayout, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, textView, textView2, textView3, textView4, textView5);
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
        // For example, if badgeImage is absent, id is ResourceIds.badgeImage here and its full
        // resource name is appended to the decoded message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view passed to bind, which is the layout root and not contentRow.
        return rootView;
    }
}

/*
 * Collects the views of an inflated picker layout: a header, three image views, a radio group with
 * five radio buttons, a tab title and a ViewPager. The single-argument inflate delegates to the
 * three-argument one. That overload inflates the layout without attaching it and then passes the
 * root to bind. bind checks twelve children in a fixed order. It throws on the first one missing,
 * otherwise builds the binding, which keeps ten of those children as fields beside the root.
 */
package app.ui.screens.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.codec3.StringDecoder;
import app.ui.screens.list.LayoutIds;
import app.ui.screens.list.ViewIds;

public final class BatteryTask implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final ImageView logoImage;

    public final RadioGroup radioGroup;

    public final RadioButton radioAll;

    public final RadioButton radioSecond;

    public final RadioButton radioThird;

    public final RadioButton radioFourth;

    public final RadioButton radioOther;

    public final TextView tabTitle;

    public final ViewPager viewPager;

    /**
     * Takes the twelve children in bind's lookup order; headerLayout and bannerImage are accepted
     * but not kept in fields.
     */
    public BatteryTask(ConstraintLayout root, ConstraintLayout headerLayout, ImageView imageView,
        ImageView bannerImage, ImageView logoImage, RadioGroup radioGroup, RadioButton radioAll,
        RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth, RadioButton radioOther,
        TextView tabTitle, ViewPager viewPager) {
        this.root = root;
        this.imageView = imageView;
        this.logoImage = logoImage;
        this.radioGroup = radioGroup;
        this.radioAll = radioAll;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioOther = radioOther;
        this.tabTitle = tabTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflated root has no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static BatteryTask inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryTask inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with false returns the layout's root rather than the parent, which is what
        // bind expects; the optional addView below attaches it only when asked.
        View root = inflater.inflate(LayoutIds.picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryTask bind(@NonNull View rootView) {
        // Each missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // headerLayout is checked first, so a layout lacking both it and later views reports
            // headerLayout in the error.
            id = ViewIds.headerLayout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ViewIds.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // bannerImage must exist for binding to succeed even though no field holds it
            // afterwards.
            id = ViewIds.bannerImage;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = ViewIds.logoImage;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = ViewIds.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            // Each radio button is searched from rootView, not from radioGroup, so finding one
            // proves it is somewhere in the tree but not that it sits inside the group.
            id = ViewIds.radioAll;
            RadioButton radioAll = rootView.findViewById(id);
            if (radioAll == null) {
                break missingId;
            }

            id = ViewIds.radioSecond;
            RadioButton radioSecond = rootView.findViewById(id);
            if (radioSecond == null) {
                break missingId;
            }

            id = ViewIds.radioThird;
            RadioButton radioThird = rootView.findViewById(id);
            if (radioThird == null) {
                break missingId;
            }

            id = ViewIds.radioFourth;
            RadioButton radioFourth = rootView.findViewById(id);
            if (radioFourth == null) {
                break missingId;
            }

            id = ViewIds.radioOther;
            RadioButton radioOther = rootView.findViewById(id);
            if (radioOther == null) {
                break missingId;
            }

            id = ViewIds.tabTitle;
            TextView tabTitle = rootView.findViewById(id);
            if (tabTitle == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new BatteryTask((ConstraintLayout) rootView, headerLayout, imageView, bannerImage,
                    logoImage, radioGroup, radioAll, radioSecond, radioThird, radioFourth, radioOther, tabTitle,
                    viewPager);
        }
        // Only a break reaches this point, with id set to the child whose lookup returned null;
        // its resource name is appended to the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

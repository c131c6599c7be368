/*
 * Gives typed access to a layout's root, an image view and a text view. Both inflate overloads
 * inflate the same layout resource and hand the result to bind. Bind looks up the image first and
 * then the text. It fails on the first one missing, so the image is reported even when both are
 * absent. Only after both are found does it build the binding.
 */
package app.ui.loading.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.loading.LoadingBinding;
import app.ui.loading.LoadingLayoutIds;

public final class ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final TextView text;

    public ItemBinding(LinearLayout root, ImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() { return root; }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater,
                                      ViewGroup parent,
                                      boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so root is the layout's own
        // root view; parent must not be null if attachToParent is true.
        View root = inflater.inflate(LoadingLayoutIds.LAYOUT, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View view) {
        int imageId = LoadingBinding.IMAGE;
        ImageView image = view.findViewById(imageId);
        if (image == null) {
            // The error message uses the resource name rather than the raw integer ID.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(imageId));
        }

        int textId = LoadingBinding.TEXT;
        TextView text = view.findViewById(textId);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(textId));
        }

        // The cast requires the bound view to be a LinearLayout; any other type throws
        // ClassCastException.
        return new ItemBinding((LinearLayout) view, image, text);
    }
}

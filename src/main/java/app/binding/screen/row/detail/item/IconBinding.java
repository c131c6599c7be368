/*
 * Wraps a RelativeLayout holding a single icon image view; inflate builds LayoutIds.icon, and bind
 * checks that the icon is present before returning the binding.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class IconBinding implements ViewBinding {
    public final RelativeLayout root;

    public final ImageView icon;

    public IconBinding(RelativeLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.icon, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With only one view to find, a missing icon throws at once: a NullPointerException with the
     * decoded prefix followed by the id's resource name. Otherwise the root is cast to
     * RelativeLayout.
     */
    public static IconBinding bind(View rootView) {
        int id = ResourceIds.icon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
        }
        return new IconBinding((RelativeLayout) rootView, iconView);
    }
}

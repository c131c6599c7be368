/*
 * Holds typed references to an avatar layout's root RelativeLayout and its two image views.
 * inflate builds the layout from LayoutIds.avatar and hands the view to bind, which looks up the
 * image and then the badge by id and throws if either is absent.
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

public final class AvatarBinding implements ViewBinding {
    public final RelativeLayout root;

    public final ImageView avatar;

    public final ImageView badge;

    public AvatarBinding(RelativeLayout root, ImageView avatar, ImageView badge) {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated with attachToParent false, so the parent only supplies layout
     * parameters, and it is added by hand afterwards when asked; passing true with a null parent
     * fails at addView.
     */
    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.avatar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AvatarBinding bind(View rootView) {
        int id = ResourceIds.image;
        ImageView avatar = rootView.findViewById(id);
        if (avatar != null) {
            id = ResourceIds.badge;
            ImageView badge = rootView.findViewById(id);
            if (badge != null) {
                return new AvatarBinding((RelativeLayout) rootView, avatar, badge);
            }
        }
        // id still holds the last id tried, so the message names the first view not found; an
        // image with no badge reports the badge's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

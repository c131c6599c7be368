/*
 * Binds a profile card built from ConstraintLayouts and keeps the root, an inner content layout
 * and the avatar image. bind still requires the four text views (title, subtitle, caption,
 * details) to exist. A layout lacking any of them cannot be bound, even though the finished
 * binding exposes none of them.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ProfileCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout content;

    public final ImageView avatar;

    // The text views are accepted but not kept.
    public ProfileCardBinding(ConstraintLayout root, ConstraintLayout content, ImageView avatar,
            TextView title, TextView subtitle, TextView caption, TextView details) {
        this.root = root;
        this.content = content;
        this.avatar = avatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.profileCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Six views are checked in a fixed order, content first and details last. The first missing
     * one ends the chain, and its id, still held in id, is turned into a resource name for the
     * exception message.
     */
    public static ProfileCardBinding bind(View rootView) {
        int id = ResourceIds.content;
        ConstraintLayout content = rootView.findViewById(id);
        if (content != null) {
            id = ResourceIds.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar != null) {
                id = ResourceIds.title;
                TextView title = rootView.findViewById(id);
                if (title != null) {
                    id = ResourceIds.subtitle;
                    TextView subtitle = rootView.findViewById(id);
                    if (subtitle != null) {
                        id = ResourceIds.caption;
                        TextView caption = rootView.findViewById(id);
                        if (caption != null) {
                            id = ResourceIds.details;
                            TextView details = rootView.findViewById(id);
                            if (details != null) {
                                // The root and content are both ConstraintLayouts but are distinct
                                // views: content is found by ResourceIds.content inside the root,
                                // while the root is the inflated view cast directly.
                                return new ProfileCardBinding((ConstraintLayout) rootView,
                                        content, avatar, title, subtitle, caption, details);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

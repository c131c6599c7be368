/*
 * Binds a LinearLayout layout containing a RoundedImageView avatar, four TextViews and a
 * QMUITopBar. inflate uses LayoutIds.topBar. bind finds each view by id in this order: avatar,
 * title, subtitle, resource20, topBar and footer. It returns a binding that holds all six views
 * plus the root, or throws with the resource name of the first id that is not found.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class TopBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final QMUITopBar topBar;

    /**
     * The view found under ResourceIds2.resource20 is stored in the description field, so code
     * reading it must use description, not a field named after the id.
     */
    public TopBarBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
            @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView resource20,
            @NonNull QMUITopBar topBar, @NonNull TextView footer) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.description = resource20;
        this.footer = footer;
        this.subtitle = subtitle;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only informs the root's layout params. Attaching is done by addView below, which
        // fails with a NullPointerException if parent is null and attachToParent is true.
        View root = inflater.inflate(LayoutIds.topBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBarBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id left in id.
        int id;
        // A break leaves the last id assigned in id. For example, a missing topBar leaves
        // ResourceIds2.topBar there, and footer is never looked up.
        missingId: {
            id = ResourceIds2.avatar;
            RoundedImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = ResourceIds2.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds2.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds2.resource20;
            TextView resource20 = rootView.findViewById(id);
            if (resource20 == null) {
                break missingId;
            }

            id = ResourceIds2.topBar;
            // The result of findViewById is cast to QMUITopBar on assignment, so a view of another
            // type under this id throws ClassCastException here rather than breaking out of the
            // block.
            QMUITopBar topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = ResourceIds2.footer;
            TextView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new TopBarBinding((LinearLayout) rootView, avatar, title, subtitle, resource20,
                    topBar, footer);
        }
        // The missing id's resource name is appended to the decoded prefix and thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==" ).concat(missingId));
    }
}

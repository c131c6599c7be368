/*
 * Gives typed access to the round_frame layout, whose root is a QMUIRoundFrameLayout holding a
 * LinearLayout container, title and subtitle TextViews and an icon ImageView. inflate builds the
 * tree and delegates to bind. bind resolves the four children by id in a fixed order and passes
 * them with the cast root to the constructor, so every field is set once and is non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import app.codec3.StringDecoder;
import app.dialog3.LayoutIds;
import app.dialog3.ViewIds;

public final class RoundFrameBinding implements ViewBinding {

    @NonNull
    public final QMUIRoundFrameLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    public RoundFrameBinding(
            @NonNull QMUIRoundFrameLayout root,
            @NonNull LinearLayout container,
            @NonNull TextView title,
            @NonNull ImageView icon,
            @NonNull TextView subtitle) {
        this.root       =      root;
        this.container  = container;
        this.title      =     title;
        this.icon       =      icon;
        this.subtitle   =  subtitle;
    }

    @Override
    @NonNull
    public QMUIRoundFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoundFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attachment is a separate step so that
        // bind always receives the inflated root, and that step requires parent to be non-null.
        View view = inflater.inflate(LayoutIds.round_frame, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static RoundFrameBinding bind(@NonNull View view) {
        int id;
        LinearLayout container;
        TextView title;
        ImageView icon;
        TextView subtitle;
        // The order is container, title, icon, subtitle. The first failed lookup throws, with the
        // message ending in the resource name of the id stored in id for that lookup.
        if ((container = (LinearLayout) view.findViewById(id = ViewIds.container)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((title = (TextView) view.findViewById(id = ViewIds.title)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((icon = (ImageView) view.findViewById(id = ViewIds.icon)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((subtitle = (TextView) view.findViewById(id = ViewIds.subtitle)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        // The root must be a QMUIRoundFrameLayout, or this cast throws ClassCastException.
        return new RoundFrameBinding((QMUIRoundFrameLayout) view, container, title, icon, subtitle);
    }

    @NonNull
    public static RoundFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params, leaving placement to the caller.
        return inflate(inflater, null, false);
    }
}

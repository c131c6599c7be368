/*
 * Gives typed access to the views of a list row layout that shows a check box, images, a video
 * view and several text labels. The inflate overloads inflate the row unattached, add it to the
 * parent only on request, and hand it to bind. bind walks twelve child IDs in a fixed order. It
 * either builds the binding from all of them or throws with the resource name of the first one
 * absent, so a returned binding never holds a null field.
 */
package app.ui.screens.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.VideoView;

import app.codec3.StringDecoder;
import app.picker.files.DialogResIds;
import app.picker.files.IdRes;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView date;

    /**
     * Holds the image view found under IdRes.IMAGE1.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final VideoView video;

    /**
     * Holds the text view found under IdRes.INFO, not the one under IdRes.SIZE; that one is kept
     * in fileSize.
     */
    @NonNull
    public final TextView size;

    /**
     * Holds the text view found under IdRes.SIZE.
     */
    @NonNull
    public final TextView fileSize;

    /**
     * Holds the text view found under IdRes.DURATION.
     */
    @NonNull
    public final TextView videoDuration;

    public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull ImageView icon1,
            @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull VideoView video,
            @NonNull TextView text, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3) {
        // Arguments map by position as bind passes them: text2 is the INFO view, text3 the
        // DURATION view, textView the SIZE view, textView2 DATE and textView3 COUNT. All are
        // TextViews, so a reordered call in bind still compiles but swaps labels.
        this.checkBox = checkBox;
        this.count = textView3;
        this.date = textView2;
        this.icon = icon1;
        this.video = video;
        this.size = text2;
        this.fileSize = textView;
        this.videoDuration = text3;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attachment happens below so
        // the same view flows into bind in both cases.
        final View view = inflater.inflate(DialogResIds.LIST_ITEM, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation has no container to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; each step overwrites it before findViewById, so
        // after a failed check it names exactly that view.
        int viewId;
        viewId = IdRes.CHECK_BOX;
        final CheckBox checkBox = rootView.findViewById(viewId);
        if (checkBox != null) {
            viewId = IdRes.IMAGE1;
            final ImageView icon1 = rootView.findViewById(viewId);
            if (icon1 != null) {
                viewId = IdRes.IMAGE3;
                final ImageView icon2 = rootView.findViewById(viewId);
                if (icon2 != null) {
                    viewId = IdRes.ICON_OVERLAY;
                    final ImageView icon3 = rootView.findViewById(viewId);
                    if (icon3 != null) {
                        viewId = IdRes.IMAGE4;
                        final ImageView icon4 = rootView.findViewById(viewId);
                        if (icon4 != null) {
                            viewId = IdRes.VIDEO;
                            final VideoView video = rootView.findViewById(viewId);
                            if (video != null) {
                                viewId = IdRes.TITLE;
                                final TextView title = rootView.findViewById(viewId);
                                if (title != null) {
                                    viewId = IdRes.INFO;
                                    final TextView text2 = rootView.findViewById(viewId);
                                    if (text2 != null) {
                                        viewId = IdRes.DURATION;
                                        final TextView text3 = rootView.findViewById(viewId);
                                        if (text3 != null) {
                                            viewId = IdRes.SIZE;
                                            final TextView size = rootView.findViewById(viewId);
                                            if (size != null) {
                                                viewId = IdRes.DATE;
                                                final TextView date = rootView.findViewById(viewId);
                                                if (date != null) {
                                                    viewId = IdRes.COUNT;
                                                    final TextView count = rootView.findViewById(viewId);
                                                    if (count != null) {
                                                        // The root passed in must itself be a
                                                        // ConstraintLayout, otherwise this cast throws
                                                        // ClassCastException even when every child was
                                                        // found.
                                                        return new ListItemBinding((ConstraintLayout) rootView, checkBox,
                                                                icon1, icon2, icon3, icon4, video, title, text2, text3,
                                                                size, date, count);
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
        // Reached only when a lookup returned null. The ID is turned into its resource name and
        // appended to the fixed message, for example the name of IdRes.DATE if the row lacks only
        // a date label.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
                .concat(missingId));
    }
}

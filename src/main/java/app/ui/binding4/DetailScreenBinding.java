/*
 * Binds the detail screen layout to typed view references. inflate builds the view tree from
 * LayoutIds.detailScreen, adds it to a parent only on request, and hands it to bind. bind finds
 * each required child by id, nests a SummaryBinding for the summary child and then calls the
 * constructor. A layout lacking any of the eleven looked-up views makes bind throw a
 * NullPointerException naming the first one missing, so a caller gets either a complete binding or
 * none.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.filetypes.core.media.DrawableIds;
import app.filetypes.core.media.LayoutIds;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Nested binding over the view with id summary; its own title and subtitle were already
     * checked by SummaryBinding.bind before this binding was built.
     */
    @NonNull
    public final SummaryBinding summary;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Of the views passed in, only the root, icon, summary, panel, info and recycler are stored;
     * bind still requires the rest to exist before it gets here.
     */
    public DetailScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
            @NonNull ImageView avatar, @NonNull ImageView icon, @NonNull SummaryBinding summary,
            @NonNull RelativeLayout panel, @NonNull LinearLayout info,
            @NonNull RelativeLayout toolbar, @NonNull RecyclerView recycler,
            @NonNull LinearLayout bottomBar, @NonNull FrameLayout frame,
            @NonNull TextView footnote) {
        this.rootView = rootView;
        this.icon = icon;
        this.summary = summary;
        this.panel = panel;
        this.info = info;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below, so the parent only supplies layout
        // params during inflation; when attachToParent is true the parent must be non-null or
        // addView throws.
        View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each step sets id before its lookup, so on a break id still holds the view that failed;
        // e.g. if icon and panel are both absent, the block stops at icon and only icon is
        // reported.
        missingId: {
            id = DrawableIds.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = DrawableIds.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = DrawableIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = DrawableIds.summary;
            View summary = rootView.findViewById(id);
            if (summary == null) {
                break missingId;
            }
            // Binding the summary here means a missing title or subtitle inside it throws from
            // SummaryBinding.bind, before panel and the later views are checked.
            SummaryBinding summaryBinding = SummaryBinding.bind(summary);

            id = DrawableIds.panel;
            RelativeLayout panel = rootView.findViewById(id);
            if (panel == null) {
                break missingId;
            }

            id = DrawableIds.info;
            LinearLayout info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = DrawableIds.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = DrawableIds.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = DrawableIds.bottomBar;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = DrawableIds.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = DrawableIds.footnote;
            TextView footnote = rootView.findViewById(id);
            if (footnote == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new DetailScreenBinding((LinearLayout) rootView, label, avatar, icon,
                    summaryBinding, panel, info, toolbar, recycler, bottomBar, frame, footnote);
        }
        // getResourceName yields the full package:type/entry name, and the decoded prefix is
        // joined to it to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

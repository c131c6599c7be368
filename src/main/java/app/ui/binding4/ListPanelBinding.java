/*
 * Binds the list panel layout, a LinearLayout holding a RecyclerView and three text views. bind
 * resolves recycler, caption, detail and footnote in that order and throws a NullPointerException
 * naming the first one missing. The constructor then stores each view twice, once under its layout
 * name and once under the name the section row reads.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.filetypes.core.media.DrawableIds;
import app.filetypes.core.media.LayoutIds;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView footnote;

    // The names the section row reads (app.feed.ui.SectionAdapter): the thumbnails, the title, the
    // count and the size.
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView sizeView;

    public ListPanelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
            @NonNull TextView caption, @NonNull TextView detail, @NonNull TextView footnote) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.caption = caption;
        this.detail = detail;
        this.footnote = footnote;
        // The aliases share the instances: titleView is caption, countView is detail and sizeView
        // is footnote, so text set through one name is what the other shows.
        this.recyclerView = recycler;
        this.titleView = caption;
        this.countView = detail;
        this.sizeView = footnote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; the root is added to it by addView just when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.listPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // E.g. a panel with recycler and caption but no detail breaks at detail, and footnote is
        // never looked up.
        missingId: {
            id = DrawableIds.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = DrawableIds.caption;
            TextView caption = rootView.findViewById(id);
            if (caption == null) {
                break missingId;
            }

            id = DrawableIds.detail;
            TextView detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }

            id = DrawableIds.footnote;
            TextView footnote = rootView.findViewById(id);
            if (footnote == null) {
                break missingId;
            }

            // Requires a LinearLayout root; the cast throws otherwise.
            return new ListPanelBinding((LinearLayout) rootView, recycler, caption, detail,
                    footnote);
        }
        // The resource name of the failing id is appended to the decoded prefix to form the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

/*
 * Binds a LinearLayout panel holding a RecyclerView and three text views, each reachable through
 * two field names that share one object. inflate builds LayoutIds.listPanel and defers to bind,
 * which finds the list, heading, label and caption in that order and throws on the first that is
 * missing.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView caption;

    public final TextView heading;

    public final TextView label;

    public final RecyclerView list;

    // The names the summary row reads (app.selection.ui.SummaryAdapter): the previews, the title, the
    // count and the size.
    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final TextView countView;

    public final TextView sizeView;

    /**
     * Arguments arrive as list, heading, label, caption, matching the lookup order in bind rather
     * than the field order; heading maps to titleView, label to countView and caption to sizeView.
     */
    public ListPanelBinding(LinearLayout root, RecyclerView list, TextView heading, TextView label,
                             TextView caption) {
        this.root = root;
        this.caption = caption;
        this.heading = heading;
        this.label = label;
        this.list = list;
        this.recyclerView = list;
        this.titleView = heading;
        this.countView = label;
        this.sizeView = caption;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.listPanel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is reassigned before each lookup, so on failure it names the view that was not found.
     * With list and heading present but no label, the message ends with the label's resource name,
     * and caption is never looked up.
     */
    public static ListPanelBinding bind(View rootView) {
        int id = ResourceIds.list;
        RecyclerView list = rootView.findViewById(id);
        if (list != null) {
            id = ResourceIds.heading;
            TextView heading = rootView.findViewById(id);
            if (heading != null) {
                id = ResourceIds.label;
                TextView label = rootView.findViewById(id);
                if (label != null) {
                    id = ResourceIds.caption;
                    TextView caption = rootView.findViewById(id);
                    if (caption != null) {
                        return new ListPanelBinding((LinearLayout) rootView, list, heading, label, caption);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

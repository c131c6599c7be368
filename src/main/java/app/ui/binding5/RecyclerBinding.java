/*
 * Binds a layout with a RelativeLayout root, an included header and a RecyclerView. bind first
 * finds the header's root view and wraps it with HeaderBinding.bind, then finds the RecyclerView.
 * The returned binding therefore exposes the header as its own binding rather than as a raw view,
 * or throws with the first missing id's name.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBinding header,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true, addView does it, and
        // that call needs a non-null parent.
        View root = inflater.inflate(LayoutIds.recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id left in id.
        int id;
        missingId: {
            id = ResourceIds2.header;
            // The header is fetched as a plain View because it is handed to HeaderBinding.bind,
            // which works with its children.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // This call runs before the RecyclerView lookup, so any exception from
            // HeaderBinding.bind surfaces first. It is not caught here, so it escapes without this
            // method's message.
            HeaderBinding binding_header = HeaderBinding.bind(header);

            id = ResourceIds2.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new RecyclerBinding((RelativeLayout) rootView, binding_header, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name of the failed id is appended to the decoded prefix to form the
        // exception text.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==" ).concat(missingId));
    }
}

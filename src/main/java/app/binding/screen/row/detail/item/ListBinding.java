/*
 * Binds a layout whose root is itself the RecyclerView, so both fields refer to the same view.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.screen.row.detail.LayoutIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final RecyclerView root;

    public final RecyclerView recyclerView;

    public ListBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is attached by hand when
        // asked.
        View view = inflater.inflate(LayoutIds.list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * No id lookup is done. A null root throws with a fixed decoded message, and a non-null root
     * that is not a RecyclerView fails at the cast with ClassCastException instead.
     */
    public static ListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("EQMKFTgcFSg="));
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new ListBinding(recyclerView, recyclerView);
    }
}

/*
 * Gives typed access to the recycler_container layout: a LinearLayout root with a FrameLayout and
 * a RecyclerView inside. inflate creates the tree and passes it to bind, which checks the frame
 * and then the recycler by id before building the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.dialog3.LayoutIds;
import app.dialog3.ViewIds;

public final class RecyclerContainerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView recycler;

    public RecyclerContainerBinding(
            @NonNull LinearLayout root,
            @NonNull FrameLayout frame,
            @NonNull RecyclerView recycler) {
        this.root      =      root;
        this.frame     =     frame;
        this.recycler  =  recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself, which bind
        // expects. Adding it to parent is done by hand afterwards.
        View view = inflater.inflate(LayoutIds.recycler_container, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static RecyclerContainerBinding bind(@NonNull View view) {
        int id;
        FrameLayout frame;
        RecyclerView recycler;
        // The frame is checked before the recycler, so when both are absent the message names the
        // frame id.
        if ((frame = (FrameLayout) view.findViewById(id = ViewIds.frame)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((recycler = (RecyclerView) view.findViewById(id = ViewIds.recycler)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        // The root is cast to LinearLayout, so a view with a different root type throws
        // ClassCastException here.
        return new RecyclerContainerBinding((LinearLayout) view, frame, recycler);
    }

    @NonNull
    public static RecyclerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params; the caller attaches it
        // later.
        return inflate(inflater, null, false);
    }
}

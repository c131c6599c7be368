/*
 * Gives typed access to the single_text layout: a RelativeLayout root with one TextView. inflate
 * produces the tree, and bind looks up the TextView under ViewIds.text, throwing if it is absent,
 * before building the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.dialog3.LayoutIds;
import app.dialog3.ViewIds;

public final class SingleTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView text;

    public SingleTextBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView text) {
        this.root  = root;
        this.text  = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.single_text, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View view) {
        int id;
        TextView text;
        // A missing child throws NullPointerException whose message is the decoded prefix followed
        // by the resource name of ViewIds.text.
        if ((text = (TextView) view.findViewById(id = ViewIds.text)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        // The root is cast to RelativeLayout, so binding a view of another root type throws
        // ClassCastException.
        return new SingleTextBinding((RelativeLayout) view, text);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the root later.
        return inflate(inflater, null, false);
    }
}

/*
 * Gives typed access to the dual_text layout: a RelativeLayout root holding two TextViews. inflate
 * builds the view tree and hands it to bind, which finds both children by id and passes them with
 * the root to the constructor. bind can also be called on a view inflated elsewhere.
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

public final class DualTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView first;

    @NonNull
    public final TextView second;

    public DualTextBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView first,
            @NonNull TextView second) {
        this.root    =    root;
        this.first   =   first;
        this.second  =  second;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params,
        // while the add happens on the next line. parent must therefore be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(LayoutIds.dual_text, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static DualTextBinding bind(@NonNull View view) {
        int id;
        TextView first;
        TextView second;
        // id is set inside each condition, so a failed lookup reports the resource name of the id
        // just tried. second is found through ViewIds.text.
        if ((first = (TextView) view.findViewById(id = ViewIds.first_text)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((second = (TextView) view.findViewById(id = ViewIds.text)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        return new DualTextBinding((RelativeLayout) view, first, second);
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

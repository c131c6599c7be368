/*
 * Gives typed access to the relative_text layout, a RelativeLayout root whose TextView is exposed
 * as text. bind requires both an ImageView under ViewIds.image and the TextView under ViewIds.text
 * before it constructs the binding. inflate routes freshly inflated views through the same checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.dialog3.LayoutIds;
import app.dialog3.ViewIds;

public final class RelativeTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView text;

    public RelativeTextBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView image,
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
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root rather than parent depends on attachToRoot being false.
        // parent is only added to here when attachToParent is true, and it must be non-null then.
        View view = inflater.inflate(LayoutIds.relative_text, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static RelativeTextBinding bind(@NonNull View view) {
        int id;
        ImageView image;
        TextView text;
        // The image lookup comes first, so a view missing both children is reported by the image
        // id. A missing id throws NullPointerException with its resource name appended.
        if ((image = (ImageView) view.findViewById(id = ViewIds.image)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        if ((text = (TextView) view.findViewById(id = ViewIds.text)) == null) throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(view.getResources().getResourceName(id)));
        return new RelativeTextBinding((RelativeLayout) view, image, text);
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Wraps the button-pair layout with a RelativeLayout root. inflate builds the view tree from
 * LayoutIds.buttonPair and hands it to bind. bind looks up six child views by id in a fixed order:
 * both buttons, then text1, resource53, resource34 and caption. It either returns a binding that
 * keeps the root and the two buttons, or throws with the resource name of the first id it could
 * not find. Callers that already hold an inflated tree can call bind directly and skip inflation.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    public ButtonPairBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
            @NonNull Button button2, @NonNull TextView text1, @NonNull TextView resource53,
            @NonNull TextView resource34, @NonNull TextView caption) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, and
        // the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create fitting layout params, and attaching is
        // always refused here. The addView below does the attaching, so attachToParent set to true
        // with a null parent throws a NullPointerException there.
        View root = inflater.inflate(LayoutIds.buttonPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id left in id.
        int id;
        // The labelled block sends every failed lookup to one shared error path below. Control can
        // only reach that path through a break, because the block's last statement returns.
        missingId: {
            id = ResourceIds2.button1;
            Button button1 = rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = ResourceIds2.button2;
            Button button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = ResourceIds2.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = ResourceIds2.resource53;
            TextView resource53 = rootView.findViewById(id);
            if (resource53 == null) {
                break missingId;
            }

            id = ResourceIds2.resource34;
            TextView resource34 = rootView.findViewById(id);
            if (resource34 == null) {
                break missingId;
            }

            id = ResourceIds2.caption;
            TextView caption = rootView.findViewById(id);
            if (caption == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ButtonPairBinding((RelativeLayout) rootView, button1, button2, text1,
                    resource53, resource34, caption);
        }
        // Converts the numeric id left by the failed step into its resource name for the exception
        // message. For example, a missing caption puts the name of ResourceIds2.caption after the
        // decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==" ).concat(missingId));
    }
}

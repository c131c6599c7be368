/*
 * Binds a FrameLayout-rooted layout that holds a QMUILoadingView. inflate builds it from
 * ResourceIdsDialog.accelLayout and hands it to bind, which checks for the loading view. bind
 * throws with that view's resource name if it is absent.
 */
package app.ui.screens.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import app.lib.base.startup.ResourceIdsDialog;
import app.lib.base.startup.ResourceIdsAttr;
import app.codec3.StringDecoder;

public final class AccelSampler implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    public AccelSampler(@NonNull FrameLayout rootView, @NonNull QMUILoadingView loadingView) {
        this.root = rootView;
    }

    @NonNull
    public static AccelSampler inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsDialog.accelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccelSampler bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // With a single lookup there is no nesting: a null loading view breaks straight out of
            // the block, and id already holds its id for the message.
            id = ResourceIdsAttr.loadingView;
            QMUILoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new AccelSampler((FrameLayout) rootView, loadingView);
        }
        // Reached when a required child view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Resolves id to its resource name and appends it to a decoded message prefix before
        // throwing.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
                .concat(missingId));
    }

    @NonNull
    public static AccelSampler inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}

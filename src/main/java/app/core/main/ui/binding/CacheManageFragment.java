/*
 * Binds a layout inflated from LayoutIds.layoutCache, whose root is a LinearLayout, to typed
 * fields for two text views, an inner LinearLayout, two image views and a RecyclerView. Both
 * inflate overloads end in bind(), which looks up six child views in a fixed order and keeps every
 * one of them. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that view's resource, so a half-built binding is never returned.
 */
package app.core.main.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.codec3.StringDecoder;
import app.about.LayoutIds;
import app.about.ResourceIds2;

import androidx.viewbinding.ViewBinding;

public final class CacheManageFragment implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView2;

    /**
     * Stores each argument as given; bind() passes only views it has already checked for null.
     */
    public CacheManageFragment(
            @NonNull LinearLayout root,
            @NonNull TextView textView,
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView2) {
        this.root = root;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CacheManageFragment inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CacheManageFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout's own root, which
        // bind() casts to LinearLayout; attaching to the parent happens separately afterwards.
        View root = inflater.inflate(LayoutIds.layoutCache, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CacheManageFragment bind(@NonNull View rootView) {
        // id tracks the latest lookup so that, on failure, the exception below reports the exact
        // view that was missing, for example listId when the RecyclerView is absent.
        int id;
        id = ResourceIds2.labelId;
        TextView textView = rootView.findViewById(id);
        if (textView != null) {
            id = ResourceIds2.contentId;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout != null) {
                id = ResourceIds2.leadingIconId;
                ImageView imageView = rootView.findViewById(id);
                if (imageView != null) {
                    // This is the same ResourceIds2.iconId that the main-screen binding looks up;
                    // findViewById searches only inside rootView, so the shared id resolves to
                    // this layout's own view.
                    id = ResourceIds2.iconId;
                    ImageView imageView2 = rootView.findViewById(id);
                    if (imageView2 != null) {
                        id = ResourceIds2.listId;
                        RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            id = ResourceIds2.captionId;
                            TextView textView2 = rootView.findViewById(id);
                            if (textView2 != null) {
                                // The cast requires the bound root to be a LinearLayout; another
                                // root type throws ClassCastException here.
                                return new CacheManageFragment((LinearLayout) rootView, textView, linearLayout, imageView, imageView2, recyclerView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message is this decoded prefix joined to the full
        // resource name of the missing id.
        String missingId2 = StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==");
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId2.concat(resourceName));
    }
}

package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

import defPackage.ScanCleanupView;

/**
 * The views defPackage.JunkCleanActivity (and its ScanDataCallback) read: back, the scanned size and its
 * unit, the junk tree and the clean button (layout h8junk_junk_clean). The first-commit ExtendedItemBinding
 * the page imported belongs to another layout.
 */
public final class JunkCleanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ScanCleanupView junkList;
    @NonNull
    public final TextView cleanButton;

    private JunkCleanBinding(LinearLayout rootView, ImageView backButton, TextView sizeText, TextView unitText,
            ScanCleanupView junkList, TextView cleanButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.sizeText = sizeText;
        this.unitText = unitText;
        this.junkList = junkList;
        this.cleanButton = cleanButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JunkCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h8junk_junk_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkCleanBinding bind(@NonNull View rootView) {
        int id = R.id.h8junk_back;
        ImageView backButton = rootView.findViewById(id);
        if (backButton != null) {
            id = R.id.h8junk_size;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText != null) {
                id = R.id.h8junk_unit;
                TextView unitText = rootView.findViewById(id);
                if (unitText != null) {
                    id = R.id.h8junk_list;
                    ScanCleanupView junkList = rootView.findViewById(id);
                    if (junkList != null) {
                        id = R.id.h8junk_clean;
                        TextView cleanButton = rootView.findViewById(id);
                        if (cleanButton != null) {
                            return new JunkCleanBinding((LinearLayout) rootView, backButton, sizeText, unitText, junkList, cleanButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

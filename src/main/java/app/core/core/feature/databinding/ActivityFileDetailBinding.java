package app.core.core.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * Binding of the download item detail (defPackage.FileDetailActivity, res/layout/h8files_file_detail.xml):
 * the type icon (microView), name (networkWindow), time (appStoreProduct), path (fileDataBar), size
 * (dailyIntroLabel), the open button (picture), the delete button (decay), the keep box (wgMini) and the
 * back button (layoutList).
 */
public final class ActivityFileDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView microView;
    @NonNull
    public final TextView networkWindow;
    @NonNull
    public final TextView appStoreProduct;
    @NonNull
    public final TextView fileDataBar;
    @NonNull
    public final TextView dailyIntroLabel;
    @NonNull
    public final TextView picture;
    @NonNull
    public final TextView decay;
    @NonNull
    public final CheckBox wgMini;
    @NonNull
    public final ImageView layoutList;

    private ActivityFileDetailBinding(LinearLayout root, View[] v) {
        this.root = root;
        this.microView = (ImageView) v[0];
        this.networkWindow = (TextView) v[1];
        this.appStoreProduct = (TextView) v[2];
        this.fileDataBar = (TextView) v[3];
        this.dailyIntroLabel = (TextView) v[4];
        this.picture = (TextView) v[5];
        this.decay = (TextView) v[6];
        this.wgMini = (CheckBox) v[7];
        this.layoutList = (ImageView) v[8];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8files_file_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityFileDetailBinding bind(@NonNull View view) {
        int[] ids = {R.id.h8files_detail_icon, R.id.h8files_detail_name, R.id.h8files_detail_time, R.id.h8files_detail_path,
                R.id.h8files_detail_size, R.id.h8files_detail_open, R.id.h8files_detail_delete, R.id.h8files_detail_keep,
                R.id.h8files_detail_back};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ActivityFileDetailBinding((LinearLayout) view, found);
    }
}

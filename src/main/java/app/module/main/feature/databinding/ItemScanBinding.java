package app.module.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** View binding of layout/item_apk_scan.xml: the views its screen looks up. */
public final class ItemScanBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView pathText;
    public final TextView dateText;

    private ItemScanBinding(LinearLayout root, CheckBox checkBox, ImageView icon, TextView nameText, TextView sizeText, TextView pathText, TextView dateText) {
        this.root = root;
        this.checkBox = checkBox;
        this.icon = icon;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.pathText = pathText;
        this.dateText = dateText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_apk_scan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemScanBinding bind(View rootView) {
        CheckBox checkBox = rootView.findViewById(R.id.checkBox);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checkBox));
        }
        ImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
        }
        TextView nameText = rootView.findViewById(R.id.nameText);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nameText));
        }
        TextView sizeText = rootView.findViewById(R.id.sizeText);
        if (sizeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sizeText));
        }
        TextView pathText = rootView.findViewById(R.id.pathText);
        if (pathText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pathText));
        }
        TextView dateText = rootView.findViewById(R.id.dateText);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dateText));
        }
        return new ItemScanBinding((LinearLayout) rootView, checkBox, icon, nameText, sizeText, pathText, dateText);
    }
}

package app.core.ui.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** View binding of layout/activity_junk_score.xml: the views its screen looks up. */
public final class AccelSampler implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final TextView scanButton;

    private AccelSampler(LinearLayout root, ImageView closeButton, TextView titleText, TextView progressText, ProgressBar progressBar, TextView scanButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.scanButton = scanButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static AccelSampler inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccelSampler inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_junk_score, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AccelSampler bind(View rootView) {
        ImageView closeButton = rootView.findViewById(R.id.closeButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.closeButton));
        }
        TextView titleText = rootView.findViewById(R.id.titleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
        }
        TextView progressText = rootView.findViewById(R.id.progressText);
        if (progressText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressText));
        }
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressBar));
        }
        TextView scanButton = rootView.findViewById(R.id.scanButton);
        if (scanButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.scanButton));
        }
        return new AccelSampler((LinearLayout) rootView, closeButton, titleText, progressText, progressBar, scanButton);
    }
}

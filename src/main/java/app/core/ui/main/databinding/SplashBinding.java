package app.core.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

import defPackage.AnimatedNumberView;
import defPackage.CircularProgressView;

/** The views of the countdown result page (layout w7vip_activity_countdown, SplashActivity4). */
public final class SplashBinding implements ViewBinding {
    private final View root;
    public final View closeButton;
    public final TextView actionButton;
    public final ImageView scanIcon;
    public final TextView scanHint;
    public final View resultLayout;
    public final CircularProgressView progressView;
    public final AnimatedNumberView percentView;
    public final TextView titleText;
    public final TextView badgeText;
    public final TextView descText;
    public final TextView countdownText;

    private SplashBinding(View root) {
        this.root = root;
        closeButton = root.findViewById(R.id.w7vip_s4_close_button);
        actionButton = root.findViewById(R.id.w7vip_s4_action_button);
        scanIcon = root.findViewById(R.id.w7vip_s4_scan_icon);
        scanHint = root.findViewById(R.id.w7vip_s4_scan_hint);
        resultLayout = root.findViewById(R.id.w7vip_s4_result_layout);
        progressView = root.findViewById(R.id.w7vip_s4_progress_view);
        percentView = root.findViewById(R.id.w7vip_s4_percent_view);
        titleText = root.findViewById(R.id.w7vip_s4_title_text);
        badgeText = root.findViewById(R.id.w7vip_s4_badge_text);
        descText = root.findViewById(R.id.w7vip_s4_desc_text);
        countdownText = root.findViewById(R.id.w7vip_s4_countdown_text);
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return new SplashBinding(inflater.inflate(R.layout.w7vip_activity_countdown, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

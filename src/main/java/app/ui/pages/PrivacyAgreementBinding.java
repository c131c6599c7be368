package app.ui.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of the privacy-agreement page: the agree button and the close button. */
public final class PrivacyAgreementBinding implements ViewBinding {
    public final LinearLayout root;
    public final View agreeButton;
    public final View closeButton;

    public PrivacyAgreementBinding(LinearLayout root, View agreeButton, View closeButton) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PrivacyAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivacyAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PrivacyAgreementBinding bind(View view) {
        int id = R.id.agree_button;
        View agree = view.findViewById(id);
        if (agree != null) {
            id = R.id.close_button;
            View close = view.findViewById(id);
            if (close != null) {
                return new PrivacyAgreementBinding((LinearLayout) view, agree, close);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

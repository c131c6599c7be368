package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.pages.PrivacyAgreementBinding;
import app.core.ui.base.BaseBindingActivity;
import app.policy.dialog.PrivacyDialogController;
import app.codec3.StringDecoder;

public final class PrivacyAgreementActivity
        extends BaseBindingActivity<PrivacyAgreementBinding> {
    public static Function0<Unit> callback;
    public static final Companion companion = new Companion(null);

    public static final void setCallback(Function0 action) {
        callback = action;
    }

    public static final void onAgreeClick(PrivacyAgreementActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        // Runs the stored callback, then closes the screen.
        final class AgreeAction extends Lambda
                implements Function0 {
            public AgreeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                Function0<Unit> callback = PrivacyAgreementActivity.companion.getCallback();
                if (callback != null) {
                    callback.invoke();
                }
                activity.finish();
            }
        }
        final class DeclineAction extends Lambda
                implements Function0 {
            public DeclineAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                activity.finish();
            }
        }
        PrivacyDialogController.COMPANION.create(activity,
                new AgreeAction(), new DeclineAction()).show();
    }

    public static final void onCloseClick(PrivacyAgreementActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final Function0 getCallback() {
        return callback;
    }

    @Override
    public PrivacyAgreementBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        PrivacyAgreementBinding inflate = PrivacyAgreementBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(PrivacyAgreementBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        binding.agreeButton.setOnClickListener(v -> onAgreeClick(this, v));
        binding.closeButton.setOnClickListener(v -> onCloseClick(this,
                v));
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setCallback(Function0<Unit> action) {
            PrivacyAgreementActivity.setCallback(action);
        }

        public final Function0<Unit> getCallback() {
            return PrivacyAgreementActivity.getCallback();
        }

        public final void start(Context context,
                Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, PrivacyAgreementActivity.class));
            setCallback(action);
        }
    }
}

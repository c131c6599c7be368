package defPackage;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import trade.cleanup.matrices.app.App;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.ui.base.BaseBindingActivity;
import app.codec3.ScreenInitializer;
import app.codec3.StateManager;
import app.codec3.StringDecoder;
import app.policy.dialog.PrivacyDialogController;
import app.policy.dialog.PrivacyStore;
import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.StateReporter;
import app.sdk.config.setting.DurationSetting;
import app.sdk.init.dialog.ElapsedTimeDialog;
import app.sdk.router.ConfigRepository;
import app.sdk.router.Navigator;
import ui.databinding.ActivitySplashBinding;

/**
 * Splash screen: asks for privacy consent when needed, then runs a progress bar and moves on.
 */
public final class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

    static {
        // Decoded on class load; the result is not kept.
        StringDecoder.decode("");
    }

    public final Lazy dialogController = LazyKt.lazy(new DialogControllerFactory());
    public ValueAnimator progressAnimator;
    /** Set once the progress animation reaches 100. */
    public final AtomicBoolean done = new AtomicBoolean(false);
    /** Last state delivered to {@link #stateListener}. */
    public final AtomicReference<Account2> naturalState = new AtomicReference<>();

    public final Function1<Account2, Unit> stateListener = new StateListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        StateManager.INSTANCE.get().removeListener(stateListener);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = null;
    }

    @Override
    public ActivitySplashBinding inflateBinding(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(ActivitySplashBinding binding, Bundle savedInstanceState) {
        ElapsedTimeDialog dialog = new ElapsedTimeDialog();
        dialog.setTitle(StringDecoder.decode(""));
        long elapsedSinceLaunch = android.os.SystemClock.elapsedRealtime() - App.Companion.get();
        dialog.setElapsed((int) elapsedSinceLaunch);
        dialog.build().show();
        ScreenInitializer.INSTANCE.start(this, binding);
        if (PrivacyStore.COMPANION.getStore().isPrivacyAgreementAgreed(this)) {
            onAgreementAccepted();
            return;
        }

        if (getDialogController().isShowing()) return;
        getDialogController().setOnDismissListener(SplashActivity::onPrivacyDialogDismissed);
        getDialogController().show();
    }

    public static final void updateStatus(SplashActivity activity, String status) {
        activity.setStatusText(status);
    }

    public static final void acceptAgreement(SplashActivity activity) {
        activity.onAgreementAccepted();
    }

    public static final void onProgressUpdate(QMUIProgressBar bar, SplashActivity activity, ValueAnimator animator) {
        Object object = animator.getAnimatedValue();
        final int v = (Integer) object;
        bar.setProgress(v);
        if (v >= 100) {
            activity.done.compareAndSet(false, true);
            activity.setStatusText(StringDecoder.decode(""));
        }
    }

    public static final void onPrivacyDialogDismissed(DialogInterface dialogInterface) {
        ElapsedTimeDialog dialog = new ElapsedTimeDialog();
        dialog.setTitle(StringDecoder.decode(""));
        dialog.build().show();
    }

    public static final AtomicReference getNaturalState(SplashActivity activity) {
        return activity.naturalState;
    }

    public final PrivacyDialogController getDialogController() {
        return (PrivacyDialogController) dialogController.getValue();
    }

    public final void finishWithNaturalState() {
        Account2 naturalState = StateManager.INSTANCE.get().getState(this);
        if (naturalState == null) {
            throw new IllegalStateException(
                    (StringDecoder.decode("")).toString());
        }
        StateManager.INSTANCE.get().setState(this, naturalState);
        Navigator.DefaultImpls.open(Navigator.INSTANCE.get(), this, null, 2, null);
        finish();
    }

    public final void startProgress() {
        QMUIProgressBar b = requireBinding().progressBar;
        b.setVisibility(View.VISIBLE);
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(
                ((DurationSetting) ConfigRepository.INSTANCE.get().getConfig().getDuration()).getValue());
        b.setMaxValue(100);
        b.setType(2);
        progressAnimator.addUpdateListener(va -> onProgressUpdate(b, this, va));
        progressAnimator.start();
        StateManager.INSTANCE.get().addListener(this, stateListener);
    }

    public final void onAgreementAccepted() {
        startProgress();
    }

    /**
     * The text is not used. Before the progress is done, a known state ends the animation early;
     * afterwards the state is stored and the screen moves on.
     */
    public final void setStatusText(final String text) {
        if (done.get()) {
            Account2 state = naturalState.get();
            Account2 reported;
            if (state == null) {
                StateManager.INSTANCE.get().removeListener(stateListener);
                StateManager.INSTANCE.get().recordState(this, Account2.NATURAL);
                reported = Account2.NATURAL;
            } else if (state == Account2.UNNATURAL) {
                StateManager.INSTANCE.get().recordState(this, Account2.UNNATURAL);
                reported = Account2.UNNATURAL;
            } else if (state == Account2.NATURAL) {
                StateManager.INSTANCE.get().recordState(this, Account2.NATURAL);
                reported = Account2.NATURAL;
            } else {
                return;
            }
            StateReporter.INSTANCE.apply(reported);
            finishWithNaturalState();
        } else {
            Account2 state = naturalState.get();
            if (state != Account2.UNNATURAL && state != Account2.NATURAL) {
                return;
            }
            ValueAnimator animator = progressAnimator;
            if (animator == null) {
                throw new IllegalArgumentException(
                        (StringDecoder.decode("")).toString());
            }
            animator.end();
        }
    }

    private final class DialogControllerFactory extends Lambda<PrivacyDialogController> implements Function0<PrivacyDialogController> {
        DialogControllerFactory() {
            super(0);
        }

        @Override
        public final PrivacyDialogController invoke() {
            PrivacyDialogController.Companion companion = PrivacyDialogController.COMPANION;
            return companion.create(SplashActivity.this,
                    new SplashPrivacyAgreeAction(SplashActivity.this),
                    new SplashPrivacyDisagreeAction(SplashActivity.this));
        }
    }

    private final class StateListener extends Lambda implements Function1 {
        StateListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onState((Account2) o);
            return Unit.INSTANCE;
        }

        public final void onState(Account2 state) {
            naturalState.set(state);
            updateStatus(SplashActivity.this, StringDecoder.decode(""));
        }
    }
}

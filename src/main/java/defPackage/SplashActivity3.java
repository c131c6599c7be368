package defPackage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import app.core.ui.base.BaseBindingActivity;
import app.core.ui.base.StatusBarPadding;
import app.player.pixel.PixelOverlayView;
import app.codec3.StringDecoder;
import app.scan.ui.cooldown.model.CoolDownConfig;
import app.scan.ui.cooldown.model.CountParcel;
import app.scan.ui.cooldown.model.Duration;
import app.scan.ui.cooldown.model.IntParcel;
import app.scan.ui.cooldown.model.IntentExtras;
import app.scan.ui.cooldown.model.ParcelMarker;
import app.cleaner.apps.AppItem;
import app.cleaner.apps.AppManager;
import app.ui.binding6.AvatarItemBinding;
import trade.cleanup.matrices.paidhome.viewmodels.RunningProcessesViewModel;

public final class SplashActivity3 extends BaseBindingActivity<AvatarItemBinding> {
    public static final Companion Companion2 = new Companion(null);
    public final Lazy viewModel$delegate;

    public SplashActivity3() {
        super();
        SplashActivity3 splashActivity3 = this;
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RunningProcessesViewModel.class), new ViewModelStoreProvider(splashActivity3), new ViewModelFactoryProvider(splashActivity3));
    }

    public static final void closeScreen(SplashActivity3 splashActivity3, CoolDownConfig coolDownConfig) {
        splashActivity3.finishIfAlive(coolDownConfig);
    }

    public final RunningProcessesViewModel getViewModel() {
        return (RunningProcessesViewModel) this.viewModel$delegate.getValue();
    }

    public static final void playSequenceStep(SplashActivity3 splashActivity3, AvatarItemBinding avatarItemBinding, int i, List list, Function0 action) {
        splashActivity3.playSequence(avatarItemBinding, i, list, action);
    }

    // Shows at most eight app icons one after another, then closes the screen.
    public static final void playSequenceThenFinish(final AvatarItemBinding avatarItemBinding, final SplashActivity3 splashActivity3, final CoolDownConfig coolDownConfig, List list) {
        Intrinsics.checkNotNullParameter(avatarItemBinding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(splashActivity3, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(coolDownConfig, StringDecoder.decode(""));
        if (list.isEmpty()) {
            View view = avatarItemBinding.avatarAnimation;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            view.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    SplashActivity3.closeScreen(splashActivity3, coolDownConfig);
                }
            }, 3000L);
        } else {
            Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(""));
            final class cleancontrol extends Lambda<Unit> implements Function0<Unit> {
                cleancontrol() {
                    super(0);
                }

                @Override // kotlin.jvm.functions.Function0
                public Unit invoke() {
                    closeAfterSequence();
                    return Unit.INSTANCE;
                }

                public final void closeAfterSequence() {
                    SplashActivity3.closeScreen(splashActivity3, coolDownConfig);
                }
            }
            splashActivity3.playSequence(avatarItemBinding, 0, CollectionsKt.take(list, 8), new cleancontrol());
        }
    }

    @Override // app.core.ui.base.BaseBindingActivity
    public void onBindingCreated(final AvatarItemBinding avatarItemBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(avatarItemBinding, StringDecoder.decode(""));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        final CoolDownConfig config = IntentExtras.getConfig(intent);
        LinearLayout root = avatarItemBinding.getRoot();
        ParcelMarker background = config.getFooter();
        Drawable drawable;
        if (background instanceof Duration) {
            drawable = new ColorDrawable(((Duration) background).getValue());
        } else if (background instanceof CountParcel) {
            drawable = new ColorDrawable(ContextCompat.getColor(this, ((CountParcel) background).getValue()));
        } else {
            if (!(background instanceof IntParcel)) {
                throw new NoWhenBranchMatchedException();
            }
            drawable = AppCompatResources.getDrawable(this, ((IntParcel) background).getValue());
        }
        root.setBackground(drawable);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        StatusBarPadding.apply(avatarItemBinding);
        FrameLayout frameLayout = avatarItemBinding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
        final class FinishOnClick extends Lambda<Unit> implements Function1<View, Unit> {
            FinishOnClick() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                SplashActivity3.this.finish();
            }
        }
        ViewKtKt.onClick(frameLayout, 200L, new FinishOnClick());
        View view = avatarItemBinding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        view.setVisibility(8);
        RunningProcessesViewModel viewModel = getViewModel();
        viewModel.getProcesses().observe(this, processes -> playSequenceThenFinish(avatarItemBinding, this, config, processes));
        viewModel.updateRunningProcesses(this);
    }

    public final void playSequence(AvatarItemBinding avatarItemBinding, int i, List<AppItem> list, Function0<Unit> action) {
        AppItem appItem = list.get(i);
        AppManager.INSTANCE.loadIcon(this, appItem);
        animateLogo(avatarItemBinding, appItem.getIcon(), new NextStepAction(i, list, action, this, avatarItemBinding));
    }

    @Override // app.core.ui.base.BaseBindingActivity
    public AvatarItemBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        AvatarItemBinding inflate = AvatarItemBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public final void finishIfAlive(CoolDownConfig coolDownConfig) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        finish();
        WelcomeActivity.Companion.start(this, coolDownConfig);
    }

    public final void animateLogo(final AvatarItemBinding avatarItemBinding, Drawable drawable, final Function0<Unit> action) {
        avatarItemBinding.avatarImage.setImageDrawable(drawable);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(avatarItemBinding.avatarImage, StringDecoder.decode(""), 0.0f, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(avatarItemBinding.avatarImage, StringDecoder.decode(""), 0.0f, 1.0f);
        animatorSet.setDuration(1000L);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
                new PixelOverlayView(SplashActivity3.this).startAnimation(avatarItemBinding.avatarImage, false, new HideOnEndListener(avatarItemBinding, action));
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
            }
        });
        animatorSet.addListener(new ShowOnStartListener(avatarItemBinding));
        animatorSet.start();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, CoolDownConfig coolDownConfig) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(coolDownConfig, StringDecoder.decode(""));
            Intent intent = new Intent(context, SplashActivity3.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            Bundle bundle = new Bundle();
            IntentExtras.putConfig(bundle, coolDownConfig);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}

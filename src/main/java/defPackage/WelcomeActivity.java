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
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import app.core.ui.base.BaseBindingActivity;
import app.core.ui.base.StatusBarPadding;
import app.codec3.StringDecoder;
import app.scan.ui.cooldown.model.CoolDownConfig;
import app.scan.ui.cooldown.model.CountParcel;
import app.scan.ui.cooldown.model.Duration;
import app.scan.ui.cooldown.model.IntParcel;
import app.scan.ui.cooldown.model.IntentExtras;
import app.scan.ui.cooldown.model.ParcelMarker;
import app.ui.binding6.ImageItemBinding;

public final class WelcomeActivity extends BaseBindingActivity<ImageItemBinding> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, CoolDownConfig coolDownConfig) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(coolDownConfig, StringDecoder.decode(""));
            Intent intent = new Intent(context, WelcomeActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Bundle bundle = new Bundle();
            IntentExtras.putConfig(bundle, coolDownConfig);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public ImageItemBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        ImageItemBinding inflate = ImageItemBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(ImageItemBinding imageItemBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(imageItemBinding, StringDecoder.decode(""));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        final CoolDownConfig coolDownConfig = IntentExtras.getConfig(intent);
        LinearLayout root = imageItemBinding.getRoot();
        ParcelMarker background = coolDownConfig.getFooter();
        // The background is given as a colour, a colour resource or a drawable resource.
        Drawable drawable = null;
        if (background instanceof Duration) {
            drawable = new ColorDrawable(((Duration) background).getValue());
        } else if (background instanceof CountParcel) {
            drawable = new ColorDrawable(ContextCompat.getColor(this, ((CountParcel) background).getValue()));
        } else if (background instanceof IntParcel) {
            drawable = AppCompatResources.getDrawable(this, ((IntParcel) background).getValue());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        root.setBackground(drawable);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        StatusBarPadding.apply(imageItemBinding);
        FrameLayout frameLayout = imageItemBinding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
        final class CloseClick extends Lambda implements Function1 {
            public CloseClick() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {     onClick((View)p1);     return Unit.INSTANCE;  }
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                finish();
            }
        }
        ViewKtKt.onClick(
                frameLayout, 200L, new CloseClick());
        FrameLayout frameLayout2 = imageItemBinding.imageFrameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, StringDecoder.decode(""));
        final class AboutClick extends Lambda implements Function1 {
            public AboutClick() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {  onClick((View)p1);  return Unit.INSTANCE;  }
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                AboutActivity2.Companion.start(WelcomeActivity.this, coolDownConfig);
            }
        }
        ViewKtKt.onClick(
                frameLayout2, 200L, new AboutClick());
        View view = imageItemBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        view.setVisibility(View.GONE);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageItemBinding.imageView, StringDecoder.decode(""), 0.0f, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageItemBinding.imageView, StringDecoder.decode(""), 0.0f, 1.0f);
        animatorSet.addListener(new Animator.AnimatorListener() {


            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode(""));
                View view2 = imageItemBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode(""));
                view2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode(""));
            }
        });
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.start();
    }
}

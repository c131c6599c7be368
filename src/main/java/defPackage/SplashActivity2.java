/*
 * Shows a splash screen whose background, text and outline colors come from a CoolDownConfig read
 * from the launching intent, then fills a card with three step rows. The rows' progress indicators
 * run in turn. startProgress shows a row's indicator, starts it, and runs a callback when it ends,
 * and each callback starts the next row. When the third row ends and the activity is still alive,
 * the activity finishes and passes the same config to SplashActivity3. A Lottie view follows the
 * activity lifecycle, and Companion.start launches the screen with the config in the intent
 * extras.
 */
package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.core.ui.base.BaseBindingActivity;
import app.core.ui.base.StatusBarPadding;
import app.scan.ui.cooldown.model.Duration;
import app.scan.ui.cooldown.model.CountParcel;
import app.scan.ui.cooldown.model.IntParcel;
import app.scan.ui.cooldown.model.ParcelMarker;
import app.scan.ui.cooldown.model.IntentExtras;
import app.scan.ui.cooldown.model.CoolDownConfig;
import app.core.main.ui.databinding.ActivitySplash2Binding;
import app.core.main.ui.databinding.ItemStepBinding;
import app.codec3.StringDecoder;

public final class SplashActivity2 extends BaseBindingActivity<ActivitySplash2Binding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Static bridge that lets the nested callbacks reach startProgress, passing the same index and
     * callback through unchanged.
     */
    public static final void animateItemAt(SplashActivity2 splashActivity2, LinearLayout linearLayout, int i, Function0<Unit> callback) {
        splashActivity2.startProgress(linearLayout, i, callback);
    }

    /**
     * Inflates one step row and colors its text and indicator with the short-duration value, used
     * as a color int. The indicator starts INVISIBLE (4), so it takes up space but stays hidden
     * until startProgress shows it. The order of addItem calls sets the child indices that
     * startProgress uses later.
     */
    public final void addItem(LinearLayout linearLayout, CharSequence charSequence, CoolDownConfig config) {
        ItemStepBinding inflate = ItemStepBinding.inflate(getLayoutInflater());
        inflate.text.setText(charSequence);
        inflate.text.setTextColor(config.getShortDuration().getValue());
        inflate.indicator.setVisibility(4);
        ProgressIndicatorView indicator = inflate.indicator;
        indicator.setColor(config.getShortDuration().getValue());
        linearLayout.addView(inflate.getRoot(), new LinearLayout.LayoutParams(-2, -2));
    }

    @Override
    public ActivitySplash2Binding inflateBinding(LayoutInflater layoutInflater) {
        ActivitySplash2Binding inflate = ActivitySplash2Binding.inflate(layoutInflater);
        return inflate;
    }

    @Override
    public void onBindingCreated(ActivitySplash2Binding binding, Bundle bundle) {
        Intent intent = getIntent();
        final CoolDownConfig readConfig = IntentExtras.getConfig(intent);
        FrameLayout root = binding.getRoot();
        // The header picks the background source. A Duration holds a color int directly, and a
        // CountParcel holds a color resource id resolved through ContextCompat. Any other header
        // is cast to IntParcel, and its value is loaded as a drawable resource.
        ParcelMarker fill = readConfig.getHeader();
        Drawable drawable;
        if (fill instanceof Duration) {
            drawable = new ColorDrawable(((Duration) fill).getValue());
        } else if (fill instanceof CountParcel) {
            drawable = new ColorDrawable(ContextCompat.getColor(this, ((CountParcel) fill).getValue()));
        } else {
            drawable = AppCompatResources.getDrawable(this, ((IntParcel) fill).getValue());
        }
        root.setBackground(drawable);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        StatusBarPadding.apply(binding);
        FrameLayout frameLayout = binding.frame;
        // Tapping the frame closes the screen
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(frameLayout, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                SplashActivity2.this.finish();
                return Unit.INSTANCE;
            }
        });
        final QMUIRoundLinearLayout qMUIRoundLinearLayout = binding.card;
        // The card's background must be a QMUIRoundButtonDrawable for this cast to work. Its
        // outline takes the long-duration value as one color for all states.
        Drawable background = qMUIRoundLinearLayout.getBackground();
        ((com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable) background)
                .setStrokeColors(ColorStateList.valueOf(readConfig.getLongDuration().getValue()));
        // The rows must be added before the chain below starts, because startProgress finds them
        // by child index 0, 1 and 2.
        addItem(qMUIRoundLinearLayout, StringDecoder.decode(""), readConfig);
        addItem(qMUIRoundLinearLayout, StringDecoder.decode(""), readConfig);
        addItem(qMUIRoundLinearLayout, StringDecoder.decode(""), readConfig);
        // The three steps run one after another; after the last one the next screen opens
        Function0<Unit> firstDone = new Function0<Unit>() {

            public final void invoke_2() {
                Function0<Unit> secondDone = new Function0<Unit>() {

                    public final void invoke_2() {
                        SplashActivity2.animateItemAt(SplashActivity2.this, qMUIRoundLinearLayout, 2, new Function0<Unit>() {

                            public final void invoke_2() {
                                // The chain runs on delays, so the user may already have tapped
                                // the frame to close the screen. This check stops the next screen
                                // from opening after that.
                                if (!SplashActivity2.this.isDestroyed() && !SplashActivity2.this.isFinishing()) {
                                    SplashActivity2.this.finish();
                                    SplashActivity3.Companion2.start(SplashActivity2.this, readConfig);
                                }
                            }

                            @Override
                            public Unit invoke() {
                                invoke_2();
                                return Unit.INSTANCE;
                            }
                        });
                    }

                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }
                };
                SplashActivity2.animateItemAt(SplashActivity2.this, qMUIRoundLinearLayout, 1, secondDone);
            }

            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }
        };
        // Starts row 0. Its end runs firstDone, which starts row 1, and the end of row 1 starts
        // row 2.
        startProgress(qMUIRoundLinearLayout, 0, firstDone);
    }

    @Override
    public void onDestroy() {
        requireBinding().lottie.cancelAnimation();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the resume in onStart, so the Lottie animation is held while the activity is
        // paused.
        requireBinding().lottie.pauseAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        requireBinding().lottie.resumeAnimation();
    }

    /**
     * Binds the row already at index i, so i must name a row added by addItem. The callback is
     * tied to the indicator's onEnd and fires on each end event; onStart is ignored.
     */
    public final void startProgress(LinearLayout linearLayout, int i, final Function0<Unit> callback) {
        ItemStepBinding bind = ItemStepBinding.bind(linearLayout.getChildAt(i));
        bind.indicator.setVisibility(0);
        final ProgressIndicatorView indicator = bind.indicator;
        indicator.setStateChangedListener(new ProgressIndicatorView.StateChangedListener() {

            @Override
            public void onEnd() {
                callback.invoke();
            }

            @Override
            public void onStart() {
            }
        });
        indicator.start();
        // The indicator is stopped after a random delay of one to three seconds
        long nextLong = Random.Default.nextLong(1000L, 3000L);
        indicator.postDelayed(new Runnable() {

            @Override
            public final void run() {
                indicator.setRunning(true);
            }
        }, nextLong);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, CoolDownConfig config) {
            Intent intent = new Intent(context, SplashActivity2.class);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK (268435456), so the flag is added only in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            Bundle bundle = new Bundle();
            // The config is packed through IntentExtras so that onBindingCreated can read it back
            // with IntentExtras.getConfig.
            IntentExtras.putConfig(bundle, config);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}

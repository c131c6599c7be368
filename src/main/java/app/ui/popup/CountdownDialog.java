/*
 * Shows a themed dialog with an icon, title, message, action button and hint, and can lock its
 * root layout behind a two-second countdown. The constructor inflates the layout, binds the views
 * once through bindViews and fills in the texts. setListener then routes clicks, show and dismiss
 * events back to this class, which passes them on to a CountdownListener. When autoStart is set,
 * onShow builds a CountDownTimer in createTimer and starts it in startCountdown; the timer updates
 * the countdown label and, when it finishes, restores the idle background and makes the root
 * clickable again. Because onShow is registered only in setListener, setListener must be called
 * before show for the countdown to run.
 */
package app.ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.binding.screen.row.detail.StyleIds;
import app.binding.screen.row.detail.TextIds;
import app.binding.screen.row.detail.ViewIds;
import app.codec3.StringDecoder;

/**
 * 倒计时弹窗
 * 显示时可自动开始倒计时，倒计时结束前根布局不可点击
 */
public final class CountdownDialog extends Dialog implements View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    /**
     * Callbacks raised by onClick and onDismiss; the action button and the secondary button both
     * go to onActionClick.
     */
    public interface CountdownListener {
        void onRootClick();
        void onDismiss();
        void onActionClick();
    }

    public final Context hostContext;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public TextView buttonView;
    public LinearLayout rootLayout;
    public TextView hintView;
    public TextView countdownView;
    /**
     * Built by createTimer each time the dialog shows with autoStart set; while it is null,
     * startCountdown does nothing.
     */
    public CountDownTimer countDownTimer;
    public CountdownListener listener;
    /**
     * Set to 2000 and 100 by createTimer and zero until then; they give a two-second countdown
     * with a tick every 100 ms.
     */
    public long durationMillis;
    public long intervalMillis;
    /**
     * Drawable ids for the root layout, assigned in bindViews: the active one is used while
     * counting and the idle one after onFinish.
     */
    public int activeBackground;
    public int idleBackground;
    /**
     * Read in onShow; it defaults to false, so no countdown runs unless setAutoStart(true) is
     * called before the dialog shows.
     */
    public boolean autoStart;

    /**
     * The content view must be set before bindViews, otherwise findViewById finds nothing and
     * every setter below skips its null view. animationName becomes the action button text and
     * status becomes the hint.
     */
    public CountdownDialog(Context context, String title, String message, String animationName, String status) {
        super(context, StyleIds.dialog_theme);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        setContentView(LayoutIds.dialog_countdown);
        this.hostContext = context;
        bindViews();
        setTitle(title);
        setMessage(message);
        setButtonText(animationName);
        setHint(status);
    }

    // 供倒计时回调读取弹窗字段
    public static final int getIdleBackground(CountdownDialog dialog) {
        return dialog.idleBackground;
    }

    public static final LinearLayout getRootLayout(CountdownDialog dialog) {
        return dialog.rootLayout;
    }

    public static final TextView getCountdownView(CountdownDialog dialog) {
        return dialog.countdownView;
    }

    /**
     * Looks up each child view once. The secondary button gets this dialog as its click listener
     * here, while the action button and the root get it only in setListener.
     */
    public final void bindViews() {
        findViewById(ResourceIds.secondary_button).setOnClickListener(this);
        this.iconView = (ImageView) findViewById(ResourceIds.icon);
        this.titleView = (TextView) findViewById(ResourceIds.title);
        this.messageView = (TextView) findViewById(ResourceIds.message);
        this.buttonView = (TextView) findViewById(ResourceIds.action_button);
        this.rootLayout = (LinearLayout) findViewById(ResourceIds.root_layout);
        this.hintView = (TextView) findViewById(ResourceIds.hint);
        this.countdownView = (TextView) findViewById(ResourceIds.countdown);
        this.activeBackground = ViewIds.bg_counting;
        this.idleBackground = ViewIds.bg_ready;
    }

    public final void setTitle(String text) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public final void setMessage(String text) {
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public final void setButtonText(String text) {
        TextView textView = this.buttonView;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public final void setHint(String text) {
        TextView textView = this.hintView;
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Sets the image and makes the icon visible (0 is View.VISIBLE); if the layout has no icon
     * view, it does nothing.
     */
    public final void setIcon(int resId) {
        if (this.iconView != null) {
            ImageView imageView = this.iconView;
            if (imageView != null) {
                imageView.setImageResource(resId);
            }
            ImageView iconImage = this.iconView;
            if (iconImage != null) {
                iconImage.setVisibility(0);
            }
        }
    }

    public final void setAutoStart(boolean enabled) {
        this.autoStart = enabled;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decode("BwUEDQES"));
        if (autoStart) {
            createTimer();
            startCountdown();
        }
    }

    @Override
    public void show() {
        Context context = this.hostContext;
        // Shows only when the host context is an Activity that is not finishing; for any other
        // Context the call is silently ignored.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            super.show();
        }
    }

    /**
     * Prepares the timer but does not start it. It switches the root to the active background and
     * makes it non-clickable, so taps on the root cannot reach the listener until onFinish. The
     * format string is read once here and captured by the timer.
     */
    public final void createTimer() {
        this.durationMillis = 2000L;
        this.intervalMillis = 100L;
        LinearLayout linearLayout = this.rootLayout;
        if (linearLayout != null) {
            linearLayout.setBackgroundResource(this.activeBackground);
        }
        LinearLayout layout = this.rootLayout;
        if (layout != null) {
            // In the onShow path this runs after setListener. setOnClickListener marks a view
            // clickable, so this order is what keeps the root locked during the countdown.
            layout.setClickable(false);
        }
        final String string = this.hostContext.getString(TextIds.countdown_format);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("Di8KDxoQCCtDBhEGOhcXGg0LTTNABgQtBA8TXAoOOgMLAxEODRkVPgMIGhU2FAQsAAAAAAAqFDYMDRsVNhcMHgYeOhULDQR2"));
        final long duration = this.durationMillis;
        final long interval = this.intervalMillis;
        this.countDownTimer = new CountDownTimer(duration, interval) {
            @Override
            public void onFinish() {
                TextView countdownView = CountdownDialog.getCountdownView(CountdownDialog.this);
                if (countdownView != null) {
                    // 8 is View.GONE, so the label disappears once counting ends.
                    countdownView.setVisibility(8);
                }
                LinearLayout rootLayout = CountdownDialog.getRootLayout(CountdownDialog.this);
                if (rootLayout != null) {
                    rootLayout.setBackgroundResource(CountdownDialog.getIdleBackground(CountdownDialog.this));
                }
                LinearLayout layout = CountdownDialog.getRootLayout(CountdownDialog.this);
                if (layout != null) {
                    layout.setClickable(true);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining seconds, and adding 1 turns that into a
                // ceiling for display. For example, 1950 ms gives 1 and shows 2, and 900 ms gives
                // 0 and shows 1, so the label reads 2 and then 1.
                int i = (int) (millisUntilFinished / 1000);
                StringCompanionObject companion = StringCompanionObject.INSTANCE;
                // Locale.US keeps the number formatting the same whatever the device locale is.
                String format = String.format(Locale.US, string, Arrays.copyOf(new Object[]{Integer.valueOf(i + 1)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode("BQMXDA8BWDMCAhUeDE9FFQweCAAaWVB1DBMTAUA="));
                TextView countdownView = CountdownDialog.getCountdownView(CountdownDialog.this);
                if (countdownView != null) {
                    countdownView.setText(format);
                }
            }
        };
    }

    /**
     * Does nothing unless createTimer has run first. It makes the label visible before start so
     * the first tick has somewhere to appear.
     */
    public final void startCountdown() {
        if (this.countdownView != null && this.countDownTimer != null) {
            TextView textView = this.countdownView;
            if (textView != null) {
                textView.setVisibility(0);
            }
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.start();
            }
        }
    }

    /**
     * Registers this dialog for clicks on the action button and the root, and for show and dismiss
     * events. Without this call onShow never runs, so autoStart has no effect.
     */
    public final void setListener(CountdownListener countdownListener) {
        listener = countdownListener;
        TextView textView = this.buttonView;
        if (textView != null) {
            textView.setOnClickListener(this);
        }
        LinearLayout linearLayout = this.rootLayout;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(this);
        }
        setOnDismissListener(this);
        setOnShowListener(this);
    }

    @Override
    public void dismiss() {
        // Any Throwable thrown by the platform dismiss is caught and discarded, so callers never
        // see a failure here.
        try {
            super.dismiss();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("FQ=="));
        int id = view.getId();
        int rootLayoutId = ResourceIds.root_layout;
        // Taps on the root reach this point only while the root is clickable, that is, with no
        // countdown running or after it has finished.
        if (id == rootLayoutId) {
            CountdownListener currentListener = listener;
            if (currentListener != null && currentListener != null) {
                currentListener.onRootClick();
            }
        } else if (view.getId() == ResourceIds.action_button) {
            CountdownListener currentListener = listener;
            if (currentListener != null && currentListener != null) {
                currentListener.onActionClick();
            }
        } else if (view.getId() == ResourceIds.secondary_button) {
            CountdownListener currentListener = listener;
            if (currentListener != null && currentListener != null) {
                currentListener.onActionClick();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decode("BwUEDQES"));
        CountdownListener currentListener = listener;
        if (currentListener != null && currentListener != null) {
            currentListener.onDismiss();
        }
    }
}

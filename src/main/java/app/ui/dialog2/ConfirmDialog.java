/*
 * Shows a full-width, non-focusable dialog at the top of the screen with title, message, icon and
 * close button, and reports show, confirm and dismiss to an optional listener. showTimed shows it
 * and posts a dismissal to the main looper 3000 ms later. Tapping the content records confirmed
 * and calls onConfirm without closing, while the close icon dismisses. When the dialog stops,
 * onStop hands the confirmed flag to onDismiss. Back presses, outside touches and cancel are all
 * disabled, so only dismiss closes it.
 */
package app.ui.dialog2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;

import app.codec3.StringDecoder;
import app.about.LayoutIds;
import app.about.ResIds;
import app.about.ResourceIds;
import app.about.ResourceIds2;

/**
 * 顶部提示对话框，显示 3 秒后自动关闭，点击内容视为确认
 */
public final class ConfirmDialog extends Dialog {
    public final Activity activity;
    public final String title;
    public final String message;
    public final int iconRes;
    /**
     * Inflated in the constructor with no parent, so it exists before onCreate installs it and
     * bindViews searches it.
     */
    public View contentView;
    public DialogListener listener;
    /**
     * Set only by a content tap and never cleared, so a reused instance keeps reporting true.
     */
    public boolean confirmed;

    static {
        StringDecoder.decode("IQ0WBCAaBDYLCBcTHQoKHScFBA0BEg==");
    }

    public ConfirmDialog(Activity activity, String title, String message, int resId) {
        super(activity, ResIds.dialogTheme);

        this.activity = activity;
        this.title = title;
        this.message = message;
        this.iconRes = resId;
        this.contentView = LayoutInflater
                .from(getContext())
                .inflate(LayoutIds.confirmDialog, null);
    }

    // 默认参数：mask 含 8 时使用默认图标
    public ConfirmDialog(Activity activity, String title, String message, int resId, int mask,
                         DefaultConstructorMarker marker) {
        // Mask bit 8 swaps in the default icon: mask 8 gives 8 & 8 = 8, so resId is ignored; mask
        // 0 keeps resId.
        this(activity, title, message, (mask & 8) != 0 ? ResourceIds.defaultIcon : resId);
    }

    /**
     * 对话框事件回调
     */
    public interface DialogListener {
        void onShow();

        void onConfirm();

        void onDismiss(boolean confirmed);
    }

    @Override
    public void dismiss() {
        // While the host activity is finishing or destroyed, the timer and the close icon do
        // nothing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Makes repeat calls harmless, such as the timer firing after the close icon already
        // dismissed.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Empty body swallows the back key; with setCancelable(false) there is no user cancel path.
     */
    @Override
    public void onBackPressed() {
        // blocked
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        View view = contentView;
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }

        Window window2 = getWindow();
        // Width -1 fills the screen and height -2 wraps content; assigning flags replaces any the
        // window had instead of adding one.
        WindowManager.LayoutParams layoutParams = window2 == null ? null : window2.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        if (layoutParams != null) {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        Window window3 = getWindow();
        if (window3 != null) {
            window3.setAttributes(layoutParams);
        }

        Window window4 = getWindow();
        if (window4 != null) {
            window4.setWindowAnimations(ResIds.dialogAnimation);
        }

        setCanceledOnTouchOutside(false);
        // Runs after setContentView so findViewById resolves inside the inflated content.
        bindViews();
        setCancelable(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Fires on every stop after dismissal, passing whether a content tap happened first.
        DialogListener l = listener;
        if (l != null) {
            l.onDismiss(confirmed);
        }
    }

    @Override
    public void show() {
        // Listener hears after super.show, by which time the first show has already run onCreate
        // and bound views.
        super.show();
        DialogListener l = listener;
        if (l != null) {
            l.onShow();
        }
    }

    /**
     * Shows the dialog if it is not showing and dismisses it after 3 seconds.
     */
    public final void showTimed() {
        boolean isShow = isShowing();
        // An already visible dialog gets no second show or second timer.
        if (!isShow) {
            show();
            // The delayed task rechecks isShowing, so an early close makes it a no-op.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> dismissIfShowing(this), 3000L);
        }
    }

    /**
     * bind ui and text
     */
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void bindViews() {
        TextView titleText = findViewById(ResourceIds2.titleView);
        TextView messageText = findViewById(ResourceIds2.messageView);

        // An empty title or message leaves whatever text the layout already has.
        boolean valid = title.length() > 0;
        if (valid && titleText != null) {
            titleText.setText(title);
        }
        valid = message.length() > 0;
        if (valid && messageText != null) {
            messageText.setText(message);
        }

        ImageView closeView = findViewById(ResourceIds2.closeView);
        if (closeView != null) {
            closeView.setOnClickListener(v -> dismissOnClick(this, v));
        }

        ImageView iconView = findViewById(ResourceIds2.iconView);
        if (iconView != null) {
            iconView.setImageDrawable(getContext().getDrawable(iconRes));
        }

        if (contentView != null) {
            // Listener sits on the root view; the close icon's own listener takes taps on that
            // icon.
            contentView.setOnClickListener(v -> onConfirmClick(this, v));
        }
    }

    public static final void dismissIfShowing(ConfirmDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static final void onConfirmClick(ConfirmDialog dialog, View view) {
        // onConfirm runs before confirmed is set, so a listener reading the flag inside onConfirm
        // still sees false.
        DialogListener l = dialog.listener;
        if (l != null) {
            l.onConfirm();
        }
        dialog.confirmed = true;
    }

    public static final void dismissOnClick(ConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

}

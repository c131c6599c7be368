/*
 * Shows a full-window dialog that cannot be cancelled, plays a Lottie animation and displays a
 * message line and a time line. show starts the animation and, when autoDismiss is set, schedules
 * autoDismissAction through Prefs.postDelayed for 3000 ms. onDismiss cancels that same action,
 * runs the optional dismissAction and stops the animation. View fields are looked up in onCreate,
 * so they stay null until the dialog is first shown, and every use checks for null; updateText and
 * updateProgress leave a view unchanged while it is still missing.
 */
package app.ui.loading2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.lib.base.util.ResourceIdsGroupB;
import app.lib.base.util.DrawableIdsSet;
import app.codec3.StringDecoder;
import app.ui.dialog3.BaseDialog;
import app.util.toast.Prefs;
import app.util.toast.FileSizeFormatter;

/**
 * 加载弹窗。
 * <p>
 *     - 铺满窗口展示动画与文字，不可取消；
 *     - 提供关闭回调与自动关闭能力。
 * </p>
 */
public final class LoadingDialog extends BaseDialog implements DialogInterface.OnDismissListener {


    public LottieAnimationView lottieView;
    public TextView timeView;
    public TextView messageView;

    public final Function0<Unit> dismissAction;
    public final boolean autoDismiss;
    public final Function0<Unit> autoDismissAction;

    /**
     * 创建加载对话框。
     *
     * @param context 上下文，用于加载视图。
     * @param dismissAction 关闭时的回调，可为空。
     * @param autoDismiss 是否在显示 3 秒后自动关闭。
     */
    public LoadingDialog(Context context, Function0<Unit> dismissAction, boolean autoDismiss) {
        super(context, createView(context), -1, 0, 0, 1.0f, 24, null);
        this.dismissAction = dismissAction;
        this.autoDismiss = autoDismiss;
        // The action is built once and kept in a field so that onDismiss cancels the exact
        // instance that show posted; the isShowing check turns a late run after a manual dismiss
        // into a no-op.
        this.autoDismissAction = () -> {
            if (isShowing()) {
                dismiss();
            }
            return Unit.INSTANCE;
        };
    }

    // mask 中置位的参数取默认值：2 表示回调为 null，4 表示不自动关闭。
    public LoadingDialog(Context context, Function0<Unit> dismissAction, boolean autoDismiss, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, giving a null callback and no auto-dismiss whatever
        // values were passed; mask 0 uses both values as given.
        this(context, (mask & 2) != 0 ? null : dismissAction, (mask & 4) != 0 ? false : autoDismiss);
    }

    private static View createView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(ResourceIdsGroupB.dialogLayoutId, new FrameLayout(context));
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        initViews();
        Window window = getWindow();
        if (window != null) {
            window.getAttributes().gravity = 48;
            // -1 for both width and height is MATCH_PARENT, so the dialog covers the whole window.
            window.setLayout(-1, -1);
            // getInsetsController exists only from API 30, so older versions fall back to setting
            // window flags.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                }
            } else {
                window.setFlags(1024, 1024);
            }
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Passes the same instance that show gave to Prefs.postDelayed, so the pending
        // auto-dismiss is the one being cancelled.
        Prefs.cancel(this.autoDismissAction);
        Function0<Unit> action = this.dismissAction;
        if (action != null) {
            action.invoke();
        }
        LottieAnimationView animationView = this.lottieView;
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView.clearAnimation();
        }
    }

    @Override
    public void show() {
        // Guarding on isShowing keeps a second show call from posting another timer or restarting
        // the animation.
        if (!isShowing()) {
            super.show();
            if (this.autoDismiss) {
                Prefs.postDelayed(3000L, this.autoDismissAction);
            }
            // Read after super.show because Dialog runs onCreate, and therefore initViews, on its
            // first show; before that the field is null.
            LottieAnimationView lottieAnimationView = this.lottieView;
            if (lottieAnimationView != null) {
                lottieAnimationView.playAnimation();
            }
        }
    }

    public final void initViews() {
        View findViewById = findViewById(DrawableIdsSet.lottieId);
        this.lottieView = findViewById == null ? null : (LottieAnimationView) findViewById;
        View findViewById2 = findViewById(DrawableIdsSet.titleId);
        TextView titleText = null;
        titleText = findViewById2 == null ? null : (TextView) findViewById2;
        View findViewById3 = findViewById(DrawableIdsSet.timeId);
        this.timeView = findViewById3 == null ? null : (TextView) findViewById3;
        View findViewById4 = findViewById(DrawableIdsSet.messageId);
        this.messageView = findViewById4 == null ? null : (TextView) findViewById4;
    }

    /**
     * 更新正文与时间文本。
     *
     * @param line 正文内容，拼接在固定前缀之后展示。
     * @param time 传负值时不更新时间文本。
     */
    public final void updateText(String line, long time) {
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(StringDecoder.decode("hcHGhPLdltbGh/v9U0M=") + line);
        }
        // A negative time leaves the time text as it was, while 0 or more is formatted with
        // FileSizeFormatter.formatSize; for example, -1 skips the update and 0 applies it.
        if (time >= 0) {
            TextView textView2 = this.timeView;
            if (textView2 != null) {
                textView2.setText(FileSizeFormatter.formatSize(time));
            }
        }
    }

    /** The progress line and the size reached so far, as the clean screens report them (VideoCleanActivity). */
    public final void updateProgress(String line, long size) {
        // Delegates to updateText, so a negative size likewise leaves the time line unchanged.
        updateText(line, size);
    }
}

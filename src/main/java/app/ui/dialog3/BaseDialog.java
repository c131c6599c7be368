/*
 * Wraps an Android Dialog around a caller-supplied content view and applies a fixed window size
 * and dim level each time it is shown. The constructor configures the window once through
 * setupWindow. show refuses to display unless the context is a live Activity, then re-applies the
 * transparent background, dim amount, width and height just before displaying. dismiss tolerates
 * being called while hidden.
 */
package app.ui.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseDialog extends Dialog {
    public final Context context;
    public final View contentView;
    public int width;
    public int height;
    public final float dimAmount;

    public BaseDialog(Context context, View contentView, int width, int height, int themeResId, float dimAmount) {
        super(context, themeResId);
        this.context = context;
        this.contentView = contentView;
        this.width = width;
        this.height = height;
        this.dimAmount = dimAmount;
        setupWindow();
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default value
    public BaseDialog(Context context, View contentView, int width, int height, int themeResId, float dimAmount,
            int mask, DefaultConstructorMarker marker) {
        // Each flag replaces one argument: 4 sets width and 8 sets height to -2 (WRAP_CONTENT),
        // 0x10 sets theme 0, and 0x20 sets dim 0.7. For example, mask 0x30 keeps the given size
        // but uses theme 0 and dim 0.7.
        this(context, contentView, (mask & 4) != 0 ? -2 : width, (mask & 8) != 0 ? -2 : height,
                (mask & 0x10) != 0 ? 0 : themeResId, (mask & 0x20) != 0 ? 0.7F : dimAmount);
    }

    @Override
    public void dismiss() {
        // Any exception from the platform dismiss is swallowed, so a late dismiss after the host
        // Activity is gone fails silently instead of crashing.
        try {
            if (this.isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void show() {
        // 获取 Activity 实例
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            return;
        }
        // 当前 Activity 必须不能是结束状态
        if (activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        if (this.isShowing()) {
            dismiss();
        }

        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = dimAmount;
        layoutParams.width = this.width;
        layoutParams.height = this.height;


        // 设置window属性
        window.setAttributes(layoutParams);

        super.show();
    }

    public final void setupWindow() {
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置点击外部可取消弹窗
        setCanceledOnTouchOutside(true);
        // 设置 Dialog 内容区域
        setContentView(this.contentView);

    }

}

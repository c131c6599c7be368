/*
 * Shows or dismisses a Dialog without throwing. It skips null dialogs and host activities that are
 * finishing, and it swallows any Throwable from the framework call.
 */
package app.util.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.codec3.StringDecoder;

/**
 * 弹窗安全工具：提供安全的 show/dismiss。
 */
public class DialogUtils {
    static {
        StringDecoder.decode("JwUEDQESJSsEDQc=");
    }

    public static void showSafely(Dialog dialog) {
        if (dialog == null) return;
        try {
            // Activity 正在 finish 时直接忽略
            Context ctx = dialog.getContext();
            if (ctx instanceof Activity) {
                Activity act = (Activity) ctx;
                if (act.isFinishing()) return;
            }
            // Calling show on a dialog that is already visible would do nothing useful, so repeat
            // calls do no work.
            if (dialog.isShowing()) return;
            dialog.show();
        } catch (Throwable ignored) {
            // 忽略显示过程中的异常
        }
    }

    public static void dismissSafely(Dialog dialog) {
        if (dialog == null) return;
        try {
            Context ctx = dialog.getContext();
            if (ctx instanceof Activity) {
                Activity act = (Activity) ctx;
                // When the host is finishing, the dialog is left as is and not dismissed.
                if (act.isFinishing()) return;
            }
            if (dialog.isShowing()) dialog.dismiss();
        } catch (Throwable ignored) {
        }
    }
}

package tool.cleaner.core.obtadex.util;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗工具类，用于安全显示和关闭 PopupWindow
 */
public class PopupUtils {

    /**
     * 以重力为0显示下拉弹窗
     *
     * @param popupWindow 要显示的弹窗
     * @param parent 参考的 View
     * @param xOffset X轴偏移量
     * @param yOffset Y轴偏移量
     */
    public static void showDropDown(PopupWindow popupWindow, View parent, int xOffset, int yOffset) {
        // Passes gravity 0, meaning no alignment flags; use showDropDownWithGravity when an
        // alignment is needed.
        showDropDownWithGravity(popupWindow, parent, xOffset, yOffset, 0);
    }

    /**
     * 安全地关闭弹窗
     *
     * @param popupWindow 要关闭的弹窗
     */
    public static void dismiss(PopupWindow popupWindow) {
        // A null or hidden popup is a no-op, and exceptions such as a window already detached are
        // swallowed, so callers need no checks of their own.
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception ignored) {
                // 忽略关闭弹窗时的异常
            }
        }
    }

    /**
     * 以指定重力显示下拉弹窗
     *
     * @param popupWindow 要显示的弹窗
     * @param parent 参考的 View
     * @param xOffset X轴偏移量
     * @param yOffset Y轴偏移量
     * @param gravity 弹窗的对齐方式
     */
    public static void showDropDownWithGravity(PopupWindow popupWindow, View parent, int xOffset, int yOffset, int gravity) {
        // A popup that is already showing is left where it is, so a second call with new offsets
        // or gravity has no effect.
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(parent, xOffset, yOffset, gravity);
            } catch (Exception ignored) {
                // 忽略显示弹窗时的异常
            }
        }
    }
}

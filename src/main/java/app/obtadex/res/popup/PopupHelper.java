package app.obtadex.res.popup;

import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {

    /**
     * 显示弹窗
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        showAsDropDown(popupWindow, anchor, xoff, yoff, 0);
    }

    /**
     * 关闭弹窗
     */
    public static void dismiss(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 显示弹窗
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff, int gravity) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
            } catch (Exception e) {
            }
        }
    }
}

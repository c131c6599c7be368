package app.util;

import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {
    public static void show(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        showWithGravity(popupWindow, anchor, xoff, yoff, 0);
    }

    public static void dismiss(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    public static void showWithGravity(PopupWindow popupWindow, View anchor, int xoff, int yoff, int gravity) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
            } catch (Exception ignored) {
            }
        }
    }
}

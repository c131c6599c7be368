package app.tabs.ui.parse.text;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {

    public static void show(PopupWindow popup, View anchorView, int xOffset, int yOffset) {
        showWithGravity(popup, anchorView, xOffset, yOffset, Gravity.NO_GRAVITY);
    }

    public static void dismiss(PopupWindow popup) {
        if (popup != null && popup.isShowing()) {
            try {
                popup.dismiss();
            } catch (Exception e) {
                
            }
        }
    }

    public static void showWithGravity(PopupWindow popup, View anchorView,
                                        int xOffset, int yOffset, int gravity) {
        if (popup != null && !popup.isShowing()) {
            try {
                popup.showAsDropDown(anchorView, xOffset, yOffset, gravity);
            } catch (Exception e) {
                
            }
        }
    }
}

/*
 * Null-tolerant wrappers around PopupWindow that show a popup as a drop-down only when it is not
 * already showing and dismiss it only when it is showing, swallowing exceptions from either call.
 */
package app.ui.util;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupHelper {
    public static final PopupHelper INSTANCE = new PopupHelper();

    public final void showAsDropDown(PopupWindow popupWindow, View view, int xOff, int yOff, int gravity) {
        if (popupWindow != null) {
            try {
                // Returning early here keeps the same window from being shown a second time.
                if (popupWindow.isShowing()) {
                    return;
                }
                popupWindow.showAsDropDown(view, xOff, yOff, gravity);
            } catch (Exception e) {
            }
        }
    }

    public final void dismiss(PopupWindow popupWindow) {
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
        }
    }

    // Falls back to gravity 0 when bit 16 of the mask is set.
    public static void showAsDropDownDefault(PopupHelper popupHelper, PopupWindow popupWindow, View view, int xOff, int yOff, int gravity, int mask, Object unused) {
        if ((mask & 16) != 0) {
            gravity = 0;
        }
        // The trailing Object parameter is ignored; only gravity may be overridden before
        // delegating.
        popupHelper.showAsDropDown(popupWindow, view, xOff, yOff, gravity);
    }
}

package app.about;

import com.selmelor.yxgjercts.R;

/**
 * View resource ids.
 */
public final class ViewIds2 {
    public static final int confirm;
    public static final int cancel;
    public static final int title;
    public static final int message;
    public static final int spinner;
    public static final int close;
    // Home tab title colours, selected and not (screens.AboutTabProvider).
    public static final int colorOn = R.color.home_tab_on;
    public static final int colorOff = R.color.home_tab_off;

    static {
        spinner = R.id.spinner_item;
        title = R.id.txt_title;
        message = R.id.txt_message;
        cancel = R.id.btn_cancel;
        confirm = R.id.btn_confirm;
        close = R.id.btn_next;
    }
}

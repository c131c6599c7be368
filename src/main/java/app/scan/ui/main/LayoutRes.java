package app.scan.ui.main;

import com.selmelor.yxgjercts.R;

/** Resources of the cool-down pages. */
public final class LayoutRes {
    /** The cool-down about page's text (HTML). */
    public static final int aboutText = R.string.cooldown_about_text;

    private LayoutRes() {
    }
}

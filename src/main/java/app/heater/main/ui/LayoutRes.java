package app.heater.main.ui;

import com.selmelor.yxgjercts.R;

/** Titles of the launcher-shortcut menu rows. */
public final class LayoutRes {
    public static final int TITLE_CLEAR = R.string.shortcut_clear;
    public static final int TITLE_OTHER = R.string.shortcut_other;
    public static final int TITLE_SYSTEM = R.string.shortcut_system;

    private LayoutRes() {
    }
}

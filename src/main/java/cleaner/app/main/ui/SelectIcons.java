package cleaner.app.main.ui;

import com.selmelor.yxgjercts.R;

/** The check marks of selectable items (ticked and empty). */
public final class SelectIcons {
    public static final int ICON_CHECKED = R.drawable.h9select_icon_checked;
    public static final int ICON_UNCHECKED = R.drawable.h9select_icon_unchecked;

    private SelectIcons() {
    }
}

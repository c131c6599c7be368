package app.heater.main.ui;

import com.selmelor.yxgjercts.R;

/** Icons of the launcher-shortcut menu rows. */
public final class CipherKey {
    public static final int ICON_CLEAN = R.drawable.shortcut_clean;
    public static final int ICON_CACHE = R.drawable.shortcut_cache;
    public static final int ICON_TRASH = R.drawable.shortcut_trash;

    private CipherKey() {
    }
}

package app.heater.main.ui;

import com.selmelor.yxgjercts.R;

/** Colour of the gaps between the launcher-shortcut menu rows. */
public final class CleanListener {
    public static final int getColor = R.color.shortcut_divider;

    private CleanListener() {
    }
}

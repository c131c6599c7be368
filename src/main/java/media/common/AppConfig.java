package media.common;

import com.selmelor.yxgjercts.R;

/** Layouts of the promo notification: the collapsed one and the expanded one with a big picture. */
public final class AppConfig {
    public static final int LAYOUT_SMALL = R.layout.promo_notification_small;
    public static final int LAYOUT_BIG = R.layout.promo_notification_big;

    private AppConfig() {
    }
}

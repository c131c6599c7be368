package app.core.ui.main;

import com.selmelor.yxgjercts.R;

/** The countdown result page's badge backgrounds, per result. */
public final class Drawables {
    public static final int memoryBadgeBg = R.drawable.w7vip_memory_badge_bg;
    public static final int boostBadgeBg = R.drawable.w7vip_boost_badge_bg;
    public static final int cleanBadgeBg = R.drawable.w7vip_clean_badge_bg;

    private Drawables() {
    }
}

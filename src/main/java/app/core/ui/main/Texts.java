package app.core.ui.main;

import com.selmelor.yxgjercts.R;

/** Texts of the countdown result page, per result (memory, boost, clean). */
public final class Texts {
    public static final int memoryTitle = R.string.w7vip_memory_title;
    public static final int memoryBadge = R.string.w7vip_memory_badge;
    public static final int memoryDesc = R.string.w7vip_memory_desc;
    public static final int boostTitle = R.string.w7vip_boost_title;
    public static final int boostBadge = R.string.w7vip_boost_badge;
    public static final int boostDesc = R.string.w7vip_boost_desc;
    public static final int cleanTitle = R.string.w7vip_clean_title;
    public static final int cleanBadge = R.string.w7vip_clean_badge;
    public static final int cleanDesc = R.string.w7vip_clean_desc;
    public static final int cleanButton = R.string.w7vip_clean_button;

    private Texts() {
    }
}

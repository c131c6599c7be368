package app.core.ui.main;

import com.selmelor.yxgjercts.R;

/** The countdown result page's progress ring colours, per result (memory, boost, clean). */
public final class Colors {
    public static final int memoryStart = R.color.w7vip_memory_start;
    public static final int memoryEnd = R.color.w7vip_memory_end;
    public static final int boostStart = R.color.w7vip_boost_start;
    public static final int boostEnd = R.color.w7vip_boost_end;
    public static final int cleanStart = R.color.w7vip_clean_start;
    public static final int cleanEnd = R.color.w7vip_clean_end;

    private Colors() {
    }
}

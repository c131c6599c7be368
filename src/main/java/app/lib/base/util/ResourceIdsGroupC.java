package app.lib.base.util;

public final class ResourceIdsGroupC {

    /**
     * Compile-time constants are inlined into callers, so changing one needs callers rebuilt.
     */
    public static final int resource01 = 2131165458;

    public static final int resource02 = 2131165828;

    public static final int resource03 = 2131165827;

    public static final int resource04 = 2131165452;

    public static final int resource05 = 2131165533;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int FALLBACK_ID = com.selmelor.yxgjercts.R.drawable.hj_fallback_id;
}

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
}

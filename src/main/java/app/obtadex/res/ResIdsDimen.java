package app.obtadex.res;

/**
 * Inlined compile-time constants. Code that reads them must be recompiled to see a change.
 */
public final class ResIdsDimen {
    public static final int dimen01 = 2131165354;
    public static final int dimen02 = 2131165361;
    public static final int dimen03 = 2131165358;
    public static final int dimen04 = 2131165364;
    public static final int dimen05 = 2131165353;
    public static final int dimen06 = 2131165363;
    public static final int dimen07 = 2131165357;
}

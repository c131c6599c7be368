package app.lib.base.util;

/**
 * Compile-time constants are inlined into callers, so changing any value needs callers rebuilt.
 */
public final class ResourceIdsGroupB {

    public static final int resource01 = 2131427419;

    public static final int resource02 = 2131427495;

    public static final int resource03 = 2131427494;

    public static final int resource04 = 2131427526;

    public static final int resource05 = 2131427392;

    public static final int resource06 = 2131427496;

    public static final int resource07 = 2131427429;
}

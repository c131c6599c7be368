package app.lib.base.startup;

/**
 * All values carry type byte 0x0b, and the name suffix equals the value in hex. For example,
 * 0x7f0b0047 is 2131427399.
 */
public final class ResourceIdsDialog {
    public static final int resDialog7f0b0047 = 2131427399;

    public static final int resDialog7f0b004a = 2131427402;

    public static final int resDialog7f0b0049 = 2131427401;

    public static final int resDialog7f0b004c = 2131427404;

    public static final int resDialog7f0b004e = 2131427406;

    public static final int resDialog7f0b0046 = 2131427398;

    public static final int resDialog7f0b004d = 2131427405;

    public static final int resDialog7f0b004b = 2131427403;

    public static final int resDialog7f0b0048 = 2131427400;
}

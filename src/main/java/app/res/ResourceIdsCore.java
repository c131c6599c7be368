package app.res;

// Generated resource ID constants.
public final class ResourceIdsCore {

    /**
     * A static final int, so callers compile in 0x7f040000 directly.
     */
    public static final int resourceId00 = 0x7f040000;

}

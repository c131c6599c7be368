package app.lib.base.startup;

/**
 * The values follow the Android resource id layout: package byte 0x7f, type byte 0x07, then a
 * 16-bit entry. The name suffix repeats that hex.
 */
public final class ResourceIdsMain {
    /**
     * Declaration order means nothing; lookups go by name.
     */
    public static final int resMain7f0700da = 2131165402;

    public static final int resMain7f0700e9 = 2131165417;

    public static final int resMain7f0700ef = 2131165423;

    public static final int resMain7f0700d9 = 2131165401;

    public static final int resMain7f070106 = 2131165446;

    public static final int resMain7f0700e8 = 2131165416;

    public static final int resMain7f0700eb = 2131165419;

    public static final int resMain7f0700e6 = 2131165414;

    public static final int resMain7f0700de = 2131165406;

    public static final int resMain7f0700e5 = 2131165413;

    public static final int resMain7f0700e3 = 2131165411;

    public static final int resMain7f070105 = 2131165445;

    public static final int resMain7f0700e7 = 2131165415;

    public static final int resMain7f0700f0 = 2131165424;

    public static final int resMain7f0700ee = 2131165422;

    public static final int resMain7f0700ea = 2131165418;

    public static final int resMain7f0700ed = 2131165421;
}

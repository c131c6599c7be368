package app.res2;

/**
 * Both values are type 0x7F09, with entries 48 and 3.
 */
final public class ResourceIdsSetC {

	// VALEURS en DUR ANDROID ID
    public static final int resourceId01 = 2131296304;
    public static final int resourceId02 = 2131296259;

}

/*
 * Seven distinct int constants with no behaviour. They are inlined into the classes that read
 * them, so a changed value needs those readers recompiled.
 */
package app.res2;

final public class ResourceIdsSetA {

	// VALEURS en DUR ANDROID ID
    public static final int resourceId01 = 2131165843;
    public static final int resourceId02 = 2131165852;
    public static final int resourceId03 = 2131165851;
    public static final int resourceId04 = 2131165859;
    public static final int resourceId05 = 2131165818;
    public static final int resourceId06 = 2131165854;
    public static final int resourceId07 = 2131165845;


}

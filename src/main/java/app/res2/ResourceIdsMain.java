/*
 * Thirty distinct int constants that other code can use by name in place of literal numbers; the
 * class has no methods and no mutable state. Each field is static final with a literal
 * initializer, so it is a compile-time constant. javac copies its value into every class that
 * reads it, which also lets the field serve as a switch case label or an annotation value.
 */
package app.res2;

/**
 * ID ressources Android
 */
final public class ResourceIdsMain {

    public static final int resourceId01 = 2130903645;
    /**
     * resourceId02, 13, 09, 11 and 22 hold the consecutive values 2130904285 to 2130904289, so the
     * numeric suffix of a field says nothing about the order of its value.
     */
    public static final int resourceId02 = 2130904285;
    public static final int resourceId03 = 2130904331;
    public static final int resourceId04 = 2130903128;
    public static final int resourceId05 = 2130903211;
    public static final int resourceId06 = 2130903200;
    public static final int resourceId07 = 2130903487;
    public static final int resourceId08 = 2130903263;
    public static final int resourceId09 = 2130904287;
    public static final int resourceId10 = 2130903642;
    public static final int resourceId11 = 2130904288;
    public static final int resourceId12 = 2130903374;
    public static final int resourceId13 = 2130904286;
    public static final int resourceId14 = 2130904369;
    public static final int resourceId15 = 2130904351;
    public static final int resourceId16 = 2130903371;
    public static final int resourceId17 = 2130903273;
    public static final int resourceId18 = 2130904366;
    public static final int resourceId19 = 2130903279;
    public static final int resourceId20 = 2130903272;
    public static final int resourceId21 = 2130903373;
    public static final int resourceId22 = 2130904289;
    public static final int resourceId23 = 2130904399;
    public static final int resourceId24 = 2130903109;
    public static final int resourceId25 = 2130903632;
    public static final int resourceId26 = 2130903264;
    public static final int resourceId27 = 2130903276;
    public static final int resourceId28 = 2130903226;
    public static final int resourceId29 = 2130904150;
    public static final int resourceId30 = 2130903150;


}

/*
 * Eighteen distinct int constants with no methods or state; as with the other constant classes
 * here, readers get the values inlined when they are compiled.
 */
package app.res2;

final public class ResourceIdsSetD {

	// VALEURS en DUR ANDROID ID
    public static final int resourceId01 = 2131689603;
    public static final int resourceId02 = 2131690071;
    public static final int resourceId03 = 2131689606;
    public static final int resourceId04 = 2131690152;
    public static final int resourceId05 = 2131690119;
    public static final int resourceId06 = 2131690163;
    public static final int resourceId07 = 2131690151;
    public static final int resourceId08 = 2131690136;
    public static final int resourceId09 = 2131690122;
    public static final int resourceId10 = 2131690131;
    public static final int resourceId11 = 2131690121;
    public static final int resourceId12 = 2131690150;
    /**
     * resourceId13, 01 and 18 hold 2131689602 to 2131689604, and resourceId03 holds 2131689606; no
     * field holds 2131689605.
     */
    public static final int resourceId13 = 2131689602;
    public static final int resourceId14 = 2131690153;
    /**
     * resourceId05, 15, 11 and 09 run from 2131690119 to 2131690122.
     */
    public static final int resourceId15 = 2131690120;
    public static final int resourceId16 = 2131690125;
    public static final int resourceId17 = 2131690073;
    public static final int resourceId18 = 2131689604;

}

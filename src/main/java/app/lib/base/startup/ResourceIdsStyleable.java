/*
 * Holds index constants into the styleable array of thirteen attribute IDs at the end; each
 * styleableIndexN field equals N, the position of an entry within that array.
 */
package app.lib.base.startup;

public final class ResourceIdsStyleable {
    public static final int styleableIndex0 = 0;

    public static final int styleableIndex6 = 6;

    public static final int styleableIndex9 = 9;

    public static final int styleableIndex4 = 4;

    public static final int styleableIndex1 = 1;

    public static final int styleableIndex3 = 3;

    public static final int styleableIndex2 = 2;

    public static final int styleableIndex5 = 5;

    public static final int styleableIndex11 = 11;

    public static final int styleableIndex8 = 8;

    public static final int styleableIndex10 = 10;

    public static final int styleableIndex7 = 7;

    public static final int styleableIndex12 = 12;

    /**
     * Order matters: each index constant above addresses the entry at its position, so inserting
     * or reordering entries shifts what every index reads.
     */
    public static final int[] styleable = {16843037, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903248, 2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254};
}

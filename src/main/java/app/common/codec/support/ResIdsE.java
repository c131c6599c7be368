package app.common.codec.support;

/** Attribute ids of a styleable and the indices into them. */
public final class ResIdsE {
    /**
     * ID_1 to ID_4 are positions 0 to 3 in ID_5, so reordering the array moves them.
     */
    public static final int ID_1 = 0;
    public static final int ID_2 = 3;
    public static final int ID_3 = 2;
    public static final int ID_4 = 1;
    public static final int[] ID_5 = new int[]{
            2130903738,
            2130903739,
            2130904212,
            2130904213
    };
}

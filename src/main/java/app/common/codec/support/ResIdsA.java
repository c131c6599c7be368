/*
 * Groups fourteen literal int ids with three colour ids read from the generated R class.
 */
package app.common.codec.support;

/** Resource identifiers. */
public final class ResIdsA {

    public static final int ID_1 = 2131034337;

    public static final int ID_2 = 2131034342;

    public static final int ID_3 = 2131034340;

    public static final int ID_4 = 2131034345;

    public static final int ID_5 = 2131034351;

    public static final int ID_6 = 2131034348;

    public static final int ID_7 = 2131034350;

    public static final int ID_8 = 2131034347;

    public static final int ID_9 = 2131034353;

    /**
     * Field numbers don't follow value order: ID_10, 2131034336, is the smallest and ID_9,
     * 2131034353, the largest.
     */
    public static final int ID_10 = 2131034336;

    public static final int ID_11 = 2131034346;

    public static final int ID_12 = 2131034349;

    public static final int ID_13 = 2131034343;

    public static final int ID_14 = 2131034339;

    /** VIP goods row colours, alternate look (GoodsAdapter). */
    public static final int TAG_COLOR = com.selmelor.yxgjercts.R.color.hvip_goods_tag_text;
    /**
     * These R-based fields follow resource regeneration; the literals above keep their values
     * until edited by hand.
     */
    public static final int COLOR_GRAY = com.selmelor.yxgjercts.R.color.hvip_goods_gray;
    public static final int COLOR_RED = com.selmelor.yxgjercts.R.color.hvip_goods_red;
}

/*
 * Keeps eighteen literal int ids beside six drawable ids taken from the generated R class. The
 * literals are compile-time constants, so callers copy them and need recompiling after a change.
 */
package app.common.codec.support;

/** Resource identifiers. */
public final class ResIdsC {
    public static final int ID_1 = 2131165563;
    public static final int ID_2 = 2131165566;
    public static final int ID_3 = 2131165565;
    public static final int ID_4 = 2131165611;
    public static final int ID_5 = 2131165572;
    /**
     * ID_6, 2131165938, sits far from the others, which run from ID_13, 2131165559, to ID_14,
     * 2131165614.
     */
    public static final int ID_6 = 2131165938;
    public static final int ID_7 = 2131165603;
    public static final int ID_8 = 2131165601;
    public static final int ID_9 = 2131165578;
    public static final int ID_10 = 2131165600;
    public static final int ID_11 = 2131165576;
    public static final int ID_12 = 2131165602;
    public static final int ID_13 = 2131165559;
    public static final int ID_14 = 2131165614;
    public static final int ID_15 = 2131165573;
    public static final int ID_16 = 2131165582;
    public static final int ID_17 = 2131165570;
    /**
     * ID_18 ends the literal list; the names are positions, not a sort order, since ID_2 is
     * 2131165566 and ID_3 is 2131165565.
     */
    public static final int ID_18 = 2131165564;

    /** VIP goods row backgrounds (GoodsAdapter): chosen / not chosen, plain and alternate look; tag backgrounds. */
    public static final int BG_ACTIVE = com.selmelor.yxgjercts.R.drawable.hvip_goods_bg_active;
    public static final int BG_IDLE = com.selmelor.yxgjercts.R.drawable.hvip_goods_bg_idle;
    public static final int BG_ACTIVE_SELECTED = com.selmelor.yxgjercts.R.drawable.hvip_goods_bg_active_selected;
    public static final int BG_IDLE_SELECTED = com.selmelor.yxgjercts.R.drawable.hvip_goods_bg_idle_selected;
    public static final int TAG_BG = com.selmelor.yxgjercts.R.drawable.hvip_goods_tag_bg;
    public static final int TAG_BG_ALT = com.selmelor.yxgjercts.R.drawable.hvip_goods_tag_bg_alt;
}

package app.common.codec.support;

/** Resource identifiers. */
public final class ResIdsF {
    /**
     * These ids must match the resource table. They are unordered, so look each one up by name.
     */
    public static final int ID_1 = 2131427442;
    public static final int ID_2 = 2131427445;
    public static final int ID_3 = 2131427444;
    public static final int ID_4 = 2131427447;
    public static final int ID_5 = 2131427441;
    public static final int ID_6 = 2131427448;
    public static final int ID_7 = 2131427446;
    public static final int ID_8 = 2131427443;

    /** The VIP goods row (GoodsAdapter). */
    public static final int ITEM_LAYOUT = com.selmelor.yxgjercts.R.layout.hvip_vip_goods_item;

    /** The VIP purchase dialog (VipPurchaseDialog). */
    public static final int dialog_vip_purchase = com.selmelor.yxgjercts.R.layout.dialog_vip_purchase;

    /** The VIP dialogs: agreement confirmation (ConfirmDialog), offer (VipGoodsDialog), guide (VipGuideDialog). */
    public static final int dialog_confirm = com.selmelor.yxgjercts.R.layout.w7vip_dialog_confirm;
    public static final int dialogVipGoods = com.selmelor.yxgjercts.R.layout.w7vip_dialog_vip_goods;
    public static final int vipGuideLayout = com.selmelor.yxgjercts.R.layout.w7vip_dialog_vip_guide;
}

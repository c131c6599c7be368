package app.common.codec.support;

/** The views of a VIP goods row (layout hvip_vip_goods_item, shown by GoodsAdapter). */
public final class ResIdsG {
    public static final int ITEM_ROOT = com.selmelor.yxgjercts.R.id.hvip_goods_root;
    public static final int ITEM_TAG = com.selmelor.yxgjercts.R.id.hvip_goods_tag;
    public static final int ITEM_NAME = com.selmelor.yxgjercts.R.id.hvip_goods_name;
    public static final int ITEM_PRICE = com.selmelor.yxgjercts.R.id.hvip_goods_price;
    public static final int ITEM_ORI_PRICE = com.selmelor.yxgjercts.R.id.hvip_goods_ori_price;
    public static final int ITEM_EVERY_PRICE = com.selmelor.yxgjercts.R.id.hvip_goods_every_price;

    /** The views of the VIP purchase dialog (layout dialog_vip_purchase, VipPurchaseDialog). */
    public static final int tv_ori_price = com.selmelor.yxgjercts.R.id.tv_ori_price;
    public static final int tv_ori_price_extra = com.selmelor.yxgjercts.R.id.tv_ori_price_extra;
    public static final int tv_saving = com.selmelor.yxgjercts.R.id.tv_saving;
    public static final int tv_price = com.selmelor.yxgjercts.R.id.tv_price;
    public static final int iv_skip = com.selmelor.yxgjercts.R.id.iv_skip;
    public static final int iv_confirm = com.selmelor.yxgjercts.R.id.iv_confirm;
    public static final int rg_payment = com.selmelor.yxgjercts.R.id.rg_payment;
    public static final int rb_payment_one = com.selmelor.yxgjercts.R.id.rb_payment_one;
    public static final int rb_payment_two = com.selmelor.yxgjercts.R.id.rb_payment_two;

    private ResIdsG() {
    }
}

package app.common.codec.support;

/** The views of a VIP goods row (layout hvip_vip_goods_item, shown by GoodsAdapter). */
public final class ResIdsG {
    public static final int ITEM_ROOT = com.selmelor.yxgjercts.R.id.hvip_goods_root;
    public static final int ITEM_TAG = com.selmelor.yxgjercts.R.id.hvip_goods_tag;
    public static final int ITEM_NAME = com.selmelor.yxgjercts.R.id.hvip_goods_name;
    public static final int ITEM_PRICE = com.selmelor.yxgjercts.R.id.hvip_goods_price;
    public static final int ITEM_ORI_PRICE = com.selmelor.yxgjercts.R.id.hvip_goods_ori_price;
    public static final int ITEM_EVERY_PRICE = com.selmelor.yxgjercts.R.id.hvip_goods_every_price;

    private ResIdsG() {
    }
}

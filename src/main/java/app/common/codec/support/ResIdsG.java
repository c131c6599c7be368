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

    /** The views of the agreement confirmation (layout w7vip_dialog_confirm, ConfirmDialog). */
    public static final int tv_content = com.selmelor.yxgjercts.R.id.w7vip_tv_content;
    public static final int btn_cancel = com.selmelor.yxgjercts.R.id.w7vip_btn_cancel;
    public static final int btn_confirm = com.selmelor.yxgjercts.R.id.w7vip_btn_confirm;

    /** The views of the offer dialog (layout w7vip_dialog_vip_goods, VipGoodsDialog). */
    public static final int priceText = com.selmelor.yxgjercts.R.id.w7vip_price_text;
    public static final int priceValue = com.selmelor.yxgjercts.R.id.w7vip_price_value;
    public static final int goodsName = com.selmelor.yxgjercts.R.id.w7vip_goods_name;
    public static final int checkbox = com.selmelor.yxgjercts.R.id.w7vip_checkbox;
    public static final int ivClose = com.selmelor.yxgjercts.R.id.w7vip_iv_close;
    public static final int ivConfirm = com.selmelor.yxgjercts.R.id.w7vip_iv_confirm;
    public static final int tvAgreement = com.selmelor.yxgjercts.R.id.w7vip_tv_agreement;
    public static final int tvDesc = com.selmelor.yxgjercts.R.id.w7vip_tv_desc;

    /** The views of the guide dialog (layout w7vip_dialog_vip_guide, VipGuideDialog). */
    public static final int webView = com.selmelor.yxgjercts.R.id.w7vip_web_view;
    public static final int confirmButton = com.selmelor.yxgjercts.R.id.w7vip_guide_confirm;
    public static final int closeIcon = com.selmelor.yxgjercts.R.id.w7vip_guide_close;
    public static final int priceView = com.selmelor.yxgjercts.R.id.w7vip_guide_price;
    public static final int originalPriceView = com.selmelor.yxgjercts.R.id.w7vip_guide_ori_price;

    private ResIdsG() {
    }
}

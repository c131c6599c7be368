package app.bundle;

import android.os.Bundle;

/**
 * Builds an analytics event about one purchase step on the VIP screen (label: which step; the
 * goods, the payment type and, for a failed payment, the reason) and records it with the app's
 * event uploader.
 */
public final class SecondaryBundleBuilder {
    private String label;
    private String goodsId;
    private String type;
    private String payType;
    private String reason;

    public SecondaryBundleBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public SecondaryBundleBuilder setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public SecondaryBundleBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public SecondaryBundleBuilder setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public SecondaryBundleBuilder setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public ThirdBundleBuilder.Event build() {
        Bundle args = new Bundle();
        put(args, "label_s", label);
        put(args, "goods_id_s", goodsId);
        put(args, "type_s", type);
        put(args, "pay_type_s", payType);
        put(args, "reason_s", reason);
        return new ThirdBundleBuilder.Event("secondary", args);
    }

    private static void put(Bundle args, String key, String value) {
        if (value != null) {
            args.putString(key, value);
        }
    }
}

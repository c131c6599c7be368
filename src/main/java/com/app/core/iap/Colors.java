package com.app.core.iap;

import com.selmelor.yxgjercts.R;

/** Colours of the VIP screen's alternate look (VipGoodsActivity.initViews). */
public final class Colors {
    public static final int TEXT_PRIMARY = R.color.w7vip_text_primary;
    public static final int TEXT_SECONDARY = R.color.w7vip_text_secondary;
    public static final int BACKGROUND = R.color.w7vip_background;
    public static final int DISABLED = R.color.w7vip_disabled;

    private Colors() {
    }
}

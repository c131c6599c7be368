package com.app.core.iap;

import com.selmelor.yxgjercts.R;

/** The VIP screen's payment radios (Alipay, WeChat Pay). */
public final class Ids {
    public static final int ALIPAY = R.id.w7vip_pay_radio;
    public static final int WECHAT = R.id.w7vip_wechat_radio;

    private Ids() {
    }
}

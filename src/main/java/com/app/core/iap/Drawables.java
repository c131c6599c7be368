package com.app.core.iap;

import com.selmelor.yxgjercts.R;

/** Drawables of the VIP screen: the logo per theme, the buy button and the payment radio icon. */
public final class Drawables {
    public static final int ICON_ONE = R.drawable.w7vip_logo_one;
    public static final int ICON_TWO = R.drawable.w7vip_logo_two;
    public static final int ICON_THREE = R.drawable.w7vip_logo_three;
    public static final int ICON_FOUR = R.drawable.w7vip_logo_four;
    public static final int BUTTON_BG = R.drawable.w7vip_button_bg;
    public static final int RADIO_ICON = R.drawable.w7vip_radio_icon;

    private Drawables() {
    }
}

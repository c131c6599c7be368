package app.core.common.iap;

import com.selmelor.yxgjercts.R;

/** Colours of the VIP agreement dialog's text: plain and link. */
public final class ResColors {
    public static final int text_normal = R.color.w7vip_text_normal;
    public static final int text_link = R.color.w7vip_text_link;

    private ResColors() {
    }
}

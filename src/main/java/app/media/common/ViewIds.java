package app.media.common;

import com.selmelor.yxgjercts.R;

/** Views of the promo notification layouts (media.common.AppConfig.LAYOUT_SMALL / LAYOUT_BIG). */
public final class ViewIds {
    public static final int TITLE = R.id.promo_notify_title;
    public static final int TEXT = R.id.promo_notify_text;
    public static final int IMAGE = R.id.promo_notify_image;
    public static final int BIG_IMAGE = R.id.promo_notify_big_image;

    private ViewIds() {
    }
}

package app.dialog3;

import com.selmelor.yxgjercts.R;

/** View ids of the app.ui.binding2 bindings. */
public final class ViewIds {
    public static final int frame = R.id.frame;
    public static final int recycler = R.id.recycler;
    public static final int first_text = R.id.first_text;
    public static final int text = R.id.text;
    public static final int image = R.id.image;

    private ViewIds() {
    }
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int container = com.selmelor.yxgjercts.R.id.container;
    public static final int icon = com.selmelor.yxgjercts.R.id.icon;
    public static final int item_container = com.selmelor.yxgjercts.R.id.item_container;
    public static final int item_detail = com.selmelor.yxgjercts.R.id.item_detail;
    public static final int item_icon = com.selmelor.yxgjercts.R.id.item_icon;
    public static final int item_subtitle = com.selmelor.yxgjercts.R.id.item_subtitle;
    public static final int item_title = com.selmelor.yxgjercts.R.id.item_title;
    public static final int subtitle = com.selmelor.yxgjercts.R.id.subtitle;
    public static final int title = com.selmelor.yxgjercts.R.id.title;
}

package app.about;

import com.selmelor.yxgjercts.R;

/** Layout ids the bindings of this area inflate. */
public final class LayoutIds {
    public static final int scrollContent = R.layout.scroll_content;
    public static final int nestedScrollImages = R.layout.tools_grid;
    public static final int topBar = R.layout.about_top_bar;

    private LayoutIds() {
    }
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int accountLayout = com.selmelor.yxgjercts.R.layout.binding5_account_store;
    public static final int buttonPair = com.selmelor.yxgjercts.R.layout.binding5_button_pair;
    public static final int cacheItem = com.selmelor.yxgjercts.R.layout.binding5_cache_item;
    public static final int confirmDialog = com.selmelor.yxgjercts.R.layout.layout_ids_confirm_dialog;
    public static final int constraintItem = com.selmelor.yxgjercts.R.layout.binding5_constraint;
    public static final int frameImage = com.selmelor.yxgjercts.R.layout.binding5_frame_image;
    public static final int imageItem = com.selmelor.yxgjercts.R.layout.binding5_image_item;
    public static final int itemImage = com.selmelor.yxgjercts.R.layout.binding5_item_image;
    public static final int layoutCache = com.selmelor.yxgjercts.R.layout.ui_binding_cache_manage_fragment;
    public static final int layoutMain = com.selmelor.yxgjercts.R.layout.ui_binding_activity_binder;
    public static final int linearList = com.selmelor.yxgjercts.R.layout.binding5_linear_list;
    public static final int lottieView = com.selmelor.yxgjercts.R.layout.binding5_lottie;
    public static final int recycler = com.selmelor.yxgjercts.R.layout.binding5_recycler;
    public static final int relativeList = com.selmelor.yxgjercts.R.layout.binding5_relative_list;
    public static final int textButtons = com.selmelor.yxgjercts.R.layout.binding5_text_buttons;
    public static final int textItem = com.selmelor.yxgjercts.R.layout.binding5_text;
}

package app.list.item.res;

import com.selmelor.yxgjercts.R;

public final class ActivityBinder {
    public static final int LAYOUT_NOTIFY_AGREEMENT = R.layout.layout_notify_agreement;
    public static final int LAYOUT_NOTIFICATION_V31 = R.layout.layout_notification_v31;
    public static final int LAYOUT_NOTIFICATION_TWO_LINES = R.layout.layout_notification_two_lines;
    public static final int LAYOUT_REQUEST_INSTALL_PERMISSION = R.layout.layout_request_install_permission;
    public static final int WRAP_NOTIFICATION_TEXT_CONTAINER = R.layout.wrap_notification_text_container;
    public static final int LAYOUT_READED_BANNER_AD = R.layout.layout_readed_banner_ad;
    public static final int DIALOG_TIPS_WITH_CHECKBOX = R.layout.dialog_tips_with_checkbox;
    public static final int GRANT_PERMISSION_TIP_DIALOG_NATIVE_AD = R.layout.grant_permission_tip_dialog_native_ad;
    public static final int LAYOUT_ALLOW_AUTO_START_DIALOG = R.layout.layout_allow_auto_start_dialog;
    public static final int LAYOUT_NEWS_QUIT_BANNER_AD = R.layout.layout_news_quit_banner_ad;
    public static final int LAYOUT_GRANT_PERMISSION_DIALOG_V28_BUTTON = R.layout.layout_grant_permission_dialog_v28_button;
    public static final int AC_ACTIVITY_NETWORK_CHECK = R.layout.ac_activity_network_check;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int animatedItem = com.selmelor.yxgjercts.R.layout.ui_animated_item;
    public static final int dialogLayout = com.selmelor.yxgjercts.R.layout.activity_binder_dialog_layout;
    public static final int extendedItem = com.selmelor.yxgjercts.R.layout.ui_extended_item;
    public static final int layoutScanCleanup = com.selmelor.yxgjercts.R.layout.activity_binder_layout_scan_cleanup;
    public static final int linearItem = com.selmelor.yxgjercts.R.layout.ui_linear_item;
    public static final int lottieLoadingLayout = com.selmelor.yxgjercts.R.layout.activity_binder_lottie_loading_layout;
}

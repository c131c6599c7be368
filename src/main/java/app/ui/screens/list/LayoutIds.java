package app.ui.screens.list;

/** Resource ids the callers of this package read by name. */
public final class LayoutIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int apk_cleaner_result_item = com.selmelor.yxgjercts.R.layout.binding_apk_clean_task;
    public static final int cache_item = com.selmelor.yxgjercts.R.layout.list_binding_cache_manage_fragment;
    public static final int list_item = com.selmelor.yxgjercts.R.layout.list_binding_activity_binder;
    public static final int picker_layout = com.selmelor.yxgjercts.R.layout.list_binding_battery_task;
}

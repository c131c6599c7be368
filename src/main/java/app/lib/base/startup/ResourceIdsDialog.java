/*
 * Holds int constants for layout resources: fixed literal values first, then fields copying IDs
 * from the generated R.layout class. The three ITEM_ constants name the file, gallery and media
 * row layouts, and the rest name the layouts of other views such as the dialog and the search bar.
 */
package app.lib.base.startup;

public final class ResourceIdsDialog {
    public static final int resDialog7f0b0047 = 2131427399;

    public static final int resDialog7f0b004a = 2131427402;

    public static final int resDialog7f0b0049 = 2131427401;

    public static final int resDialog7f0b004c = 2131427404;

    public static final int resDialog7f0b004e = 2131427406;

    public static final int resDialog7f0b0046 = 2131427398;

    public static final int resDialog7f0b004d = 2131427405;

    public static final int resDialog7f0b004b = 2131427403;

    public static final int resDialog7f0b0048 = 2131427400;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int ITEM_FILE = com.selmelor.yxgjercts.R.layout.resource_ids_dialog_item_file;
    public static final int ITEM_GALLERY = com.selmelor.yxgjercts.R.layout.resource_ids_dialog_item_gallery;
    public static final int ITEM_MEDIA = com.selmelor.yxgjercts.R.layout.resource_ids_dialog_item_media;
    public static final int accelLayout = com.selmelor.yxgjercts.R.layout.binding_accel_sampler;
    public static final int batteryLayout = com.selmelor.yxgjercts.R.layout.layout_binding_battery_task;
    public static final int cacheLayout = com.selmelor.yxgjercts.R.layout.binding_abstract_cache;
    public static final int dialogLayout = com.selmelor.yxgjercts.R.layout.binding_dialog;
    public static final int searchBarLayout = com.selmelor.yxgjercts.R.layout.w5c_search_bar;
}

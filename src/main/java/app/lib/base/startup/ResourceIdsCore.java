package app.lib.base.startup;

/**
 * Each name ends in the hex form of its value: 0x7f0f0095 is 2131689621. Any change must keep the
 * name and the value in step.
 */
public final class ResourceIdsCore {
    /**
     * These are static final ints, so javac copies the value into every caller. Changing one means
     * recompiling its users.
     */
    public static final int resCore7f0f0095 = 2131689621;

    public static final int resCore7f0f009b = 2131689627;

    public static final int resCore7f0f0099 = 2131689625;

    public static final int resCore7f0f00a1 = 2131689633;

    public static final int resCore7f0f0094 = 2131689620;

    public static final int resCore7f0f00a5 = 2131689637;

    public static final int resCore7f0f009c = 2131689628;

    public static final int resCore7f0f0097 = 2131689623;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int countFormat = com.selmelor.yxgjercts.R.string.hj_count_format;
    public static final int deselectAll = com.selmelor.yxgjercts.R.string.hj_deselect_all;
    public static final int selectAll = com.selmelor.yxgjercts.R.string.hj_select_all;
    public static final int sizeFormat = com.selmelor.yxgjercts.R.string.hj_size_format;
    // The confirm text of app.search.suggest.SuggestDialog (res/values/w5cache.xml); %s takes the item named.
    public static final int dialogMessage = com.selmelor.yxgjercts.R.string.w5c_dialog_message;
    // The first row's label of app/gallery/adapter/TagItemHolder (res/values/h9gallery.xml).
    public static final int selectedLabel = com.selmelor.yxgjercts.R.string.h9g_selected_label;
}

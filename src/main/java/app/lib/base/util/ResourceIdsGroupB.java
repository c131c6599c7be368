/*
 * Collects layout resource identifiers. The seven numbered fields are fixed literals, while the
 * named fields read the app's generated R.layout class. Only the named fields follow resources
 * when they are regenerated.
 */
package app.lib.base.util;

public final class ResourceIdsGroupB {

    public static final int resource01 = 2131427419;

    public static final int resource02 = 2131427495;

    public static final int resource03 = 2131427494;

    public static final int resource04 = 2131427526;

    public static final int resource05 = 2131427392;

    public static final int resource06 = 2131427496;

    public static final int resource07 = 2131427429;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int LAYOUT_ID = com.selmelor.yxgjercts.R.layout.resource_ids_group_b_layout_id;
    public static final int confirmDialog = com.selmelor.yxgjercts.R.layout.resource_ids_group_b_confirm_dialog;
    public static final int dialogLayoutId = com.selmelor.yxgjercts.R.layout.resource_ids_group_b_dialog_layout_id;
    public static final int itemLayoutId = com.selmelor.yxgjercts.R.layout.resource_ids_group_b_item_layout_id;
    /**
     * The list header, footer and item fields point at layouts whose resource names differ from
     * the field names. Search the layout files by the R.layout name, not by the field name.
     */
    public static final int listFooterLayout = com.selmelor.yxgjercts.R.layout.binding_list_footer;
    public static final int listHeaderLayout = com.selmelor.yxgjercts.R.layout.binding_list_header;
    public static final int listItemLayout = com.selmelor.yxgjercts.R.layout.item_binding_list_item;
}

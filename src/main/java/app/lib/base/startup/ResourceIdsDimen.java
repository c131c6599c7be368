/*
 * Holds int constants for dimension resources: four fixed literal values and two fields that copy
 * the search bar's offsets from the generated R.dimen class.
 */
package app.lib.base.startup;

public final class ResourceIdsDimen {
    public static final int resDimen7f060058 = 2131099736;

    public static final int resDimen7f06005a = 2131099738;

    public static final int resDimen7f060057 = 2131099735;

    public static final int resDimen7f060059 = 2131099737;

    // Where the search bar's icon slides from (defPackage.SearchBarView; res/values/w5cache.xml).
    public static final int offsetStart = com.selmelor.yxgjercts.R.dimen.w5c_search_offset_start;
    public static final int offsetEnd = com.selmelor.yxgjercts.R.dimen.w5c_search_offset_end;
}

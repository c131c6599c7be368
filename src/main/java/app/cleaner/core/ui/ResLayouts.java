package app.cleaner.core.ui;

/** Resource ids the callers of this package read by name. */
public final class ResLayouts {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int expandableItemLayout = com.selmelor.yxgjercts.R.layout.item_expandable_item;
    public static final int itemCheckLayout = com.selmelor.yxgjercts.R.layout.item_item_check;
}

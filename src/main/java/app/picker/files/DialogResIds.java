package app.picker.files;

/** Resource ids the callers of this package read by name. */
public final class DialogResIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int HEADER_TEXT = com.selmelor.yxgjercts.R.layout.binding_header_text;
    public static final int LIST_ITEM = com.selmelor.yxgjercts.R.layout.list_binding_list_item;
    public static final int LIST_ITEM_CHECKABLE = com.selmelor.yxgjercts.R.layout.binding_list_item_checkable;
}

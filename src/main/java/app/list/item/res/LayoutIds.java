package app.list.item.res;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {

  public static final int layoutId01 = 2131492874;
  public static final int layoutId02 = 2131492893;
  public static final int layoutId03 = 2131492869;
  public static final int layoutId04 = 2131492892;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int ITEM_ACCOUNT = com.selmelor.yxgjercts.R.layout.ui_account_store;
    public static final int ITEM_APK = com.selmelor.yxgjercts.R.layout.ui_apk_clean_task;
    public static final int ITEM_SCAN = com.selmelor.yxgjercts.R.layout.ui_accel_sampler;
    public static final int ITEM_TREE = com.selmelor.yxgjercts.R.layout.ui_item;
    public static final int RESULT_ICON = com.selmelor.yxgjercts.R.drawable.hjunk_result_icon; // the done picture ScanActivity3 shows
    public static final int dialogBackground = com.selmelor.yxgjercts.R.id.dialogBackground;
    public static final int item_link = com.selmelor.yxgjercts.R.layout.layout_ids_item_link;
    public static final int item_section = com.selmelor.yxgjercts.R.layout.layout_ids_item_section;
    public static final int sizeCheckItem = com.selmelor.yxgjercts.R.layout.layout_ids_size_check_item;
}

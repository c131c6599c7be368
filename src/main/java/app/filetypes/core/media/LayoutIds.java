package app.filetypes.core.media;

public final class LayoutIds {
   public static final int LAYOUT_01 = 2131427498;
   public static final int LAYOUT_02 = 2131427504;
   public static final int LAYOUT_03 = 2131427502;
   public static final int LAYOUT_04 = 2131427497;
   public static final int LAYOUT_05 = 2131427506;
   public static final int LAYOUT_06 = 2131427501;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int detailScreen = com.selmelor.yxgjercts.R.layout.binding4_detail_screen;
    public static final int imageRow = com.selmelor.yxgjercts.R.layout.binding4_image_row;
    public static final int itemRow = com.selmelor.yxgjercts.R.layout.binding4_item_row;
    public static final int listPanel = com.selmelor.yxgjercts.R.layout.binding4_list_panel;
    public static final int mainScreen = com.selmelor.yxgjercts.R.layout.binding4_main_screen;
}

package app.binding.screen.row.detail;

public final class LayoutIds {
    public static final int layout_7f0b008d = 2131427469;
    public static final int layout_7f0b0090 = 2131427472;
    public static final int layout_7f0b008f = 2131427471;
    public static final int dialogLayout = 2131427484;
    public static final int layout_7f0b0093 = 2131427475;
    public static final int layout_7f0b009b = 2131427483;
    public static final int layout_7f0b0099 = 2131427481;
    public static final int tabLayout = 2131427478;
    public static final int layout_7f0b0098 = 2131427480;
    public static final int layout_7f0b0095 = 2131427477;
    public static final int layout_7f0b009a = 2131427482;
    public static final int layout_7f0b001d = 2131427357;
    public static final int layout_7f0b0094 = 2131427476;
    public static final int layout_7f0b0097 = 2131427479;
    public static final int layout_7f0b0091 = 2131427473;
    public static final int layout_7f0b008e = 2131427470;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int avatar = com.selmelor.yxgjercts.R.layout.item_avatar;
    public static final int checkItem = com.selmelor.yxgjercts.R.layout.item_check_item;
    public static final int cleanerLayout = com.selmelor.yxgjercts.R.layout.layout_ids_cleaner_layout;
    public static final int constraintItem = com.selmelor.yxgjercts.R.layout.item_constraint_item;
    public static final int dialog_countdown = com.selmelor.yxgjercts.R.layout.layout_ids_dialog_countdown;
    public static final int fileListItem = com.selmelor.yxgjercts.R.layout.item_file_list;
    public static final int icon = com.selmelor.yxgjercts.R.layout.item_icon;
    public static final int itemSelection = com.selmelor.yxgjercts.R.layout.item_item_selection;
    public static final int list = com.selmelor.yxgjercts.R.layout.item_list;
    public static final int listPanel = com.selmelor.yxgjercts.R.layout.item_list_panel;
    public static final int profileCard = com.selmelor.yxgjercts.R.layout.item_profile_card;
    public static final int progressLayout = com.selmelor.yxgjercts.R.layout.layout_ids_progress_layout;
    public static final int settings = com.selmelor.yxgjercts.R.layout.item_settings;
}

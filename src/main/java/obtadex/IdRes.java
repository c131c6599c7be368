package obtadex;

public final class IdRes {

	public static final int badge = 2131230828;
	public static final int container = 2131230858;
	public static final int root = 2131230926;
	public static final int selectAll = 2131230950;
	public static final int sortButton = 2131230975;
	public static final int checkBox = 2131230976;
	public static final int sortOption = 2131230977;
	public static final int recyclerView = 2131230981;
	public static final int icon = 2131231074;
	public static final int typeIcon = 2131231330;
	public static final int divider = 2131231331;
	public static final int footer = 2131231332;
	public static final int header = 2131231333;
	public static final int loading = 2131231415;
	public static final int emptyView = 2131231551;
	public static final int progress = 2131231584;
	public static final int titleText = 2131231612;
	public static final int nameText = 2131231623;
	public static final int pathText = 2131231624;
	public static final int sizeText = 2131231625;
	public static final int dateText = 2131231626;
	public static final int itemRoot = 2131231644;
	public static final int loadingDialog = 2131231711;
	public static final int scanStatus = 2131231712;
	public static final int tabBar = 2131231713;
	public static final int thumb = 2131231714;
	public static final int toolbar = 2131231715;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int block = com.selmelor.yxgjercts.R.id.block;
    public static final int header_layout = com.selmelor.yxgjercts.R.id.header_layout;
    public static final int header_text = com.selmelor.yxgjercts.R.id.header_text;
    public static final int item_check = com.selmelor.yxgjercts.R.id.item_check;
    public static final int item_cover = com.selmelor.yxgjercts.R.id.item_cover;
    public static final int item_date = com.selmelor.yxgjercts.R.id.item_date;
    public static final int item_icon = com.selmelor.yxgjercts.R.id.item_icon;
    public static final int item_label = com.selmelor.yxgjercts.R.id.item_label;
    public static final int item_select = com.selmelor.yxgjercts.R.id.item_select;
    public static final int item_size = com.selmelor.yxgjercts.R.id.item_size;
    public static final int item_time = com.selmelor.yxgjercts.R.id.item_time;
    public static final int item_title = com.selmelor.yxgjercts.R.id.item_title;
    public static final int item_view = com.selmelor.yxgjercts.R.id.item_view;
    public static final int list_check = com.selmelor.yxgjercts.R.id.list_check;
    public static final int list_cover = com.selmelor.yxgjercts.R.id.list_cover;
    public static final int list_name_text = com.selmelor.yxgjercts.R.id.list_name_text;
    public static final int option_first = com.selmelor.yxgjercts.R.id.option_first;
    public static final int option_fourth = com.selmelor.yxgjercts.R.id.option_fourth;
    public static final int option_second = com.selmelor.yxgjercts.R.id.option_second;
    public static final int option_third = com.selmelor.yxgjercts.R.id.option_third;
    public static final int recycler_view = com.selmelor.yxgjercts.R.id.recycler_view;
}

package app.list.item.res;

/**
 * View resource IDs.
 */
public final class ViewIds {

  public static final int viewId01 = 2131231573;
  public static final int viewId02 = 2131231726;
  public static final int viewId03 = 2131231194;
  public static final int viewId04 = 2131231210;
  public static final int viewId05 = 2131231336;
  public static final int viewId06 = 2131230854;
  public static final int viewId07 = 2131230888;
  public static final int viewId08 = 2131231658;
  public static final int viewId09 = 2131231585;
  public static final int viewId10 = 2131230857;
  public static final int viewId11 = 2131231553;
  public static final int viewId12 = 2131231158;
  public static final int viewId13 = 2131230913;
  public static final int viewId14 = 2131231250;
  public static final int viewId15 = 2131231177;
  public static final int viewId16 = 2131231685;
  public static final int viewId17 = 2131231251;

  public static final int viewId18 = 2131231148;
  public static final int viewId19 = 2131231228;
  public static final int viewId20 = 2131231602;
  public static final int viewId21 = 2131231593;
  public static final int viewId22 = 2131231668;

  public static final int viewId23 = 2131231413;
  public static final int viewId24 = 2131231582;
  public static final int viewId25 = 2131231397;
  public static final int viewId26 = 2131231139;
  public static final int viewId27 = 2131231690;
  public static final int viewId28 = 2131231063;
  public static final int viewId29 = 2131231407;
  public static final int viewId30 = 2131231122;
  public static final int viewId31 = 2131230941;
  public static final int viewId32 = 2131231145;
  public static final int viewId33 = 2131231326;
  public static final int viewId34 = 2131231642;
  public static final int viewId35 = 2131231494;
  public static final int viewId36 = 2131230852;
  public static final int viewId37 = 2131231176;
  public static final int viewId38 = 2131230937;

  public static final int viewId39 = 2131231117;
  public static final int viewId40 = 2131230889;

  public static final int viewId41 = 2131231616;
  public static final int viewId42 = 2131231665;
  public static final int viewId43 = 2131231693;
  public static final int viewId44 = 2131231195;
  public static final int viewId45 = 2131231723;
  public static final int viewId46 = 2131231669;
  public static final int viewId47 = 2131230855;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int ARROW = com.selmelor.yxgjercts.R.id.ARROW;
    public static final int BADGE = com.selmelor.yxgjercts.R.id.BADGE;
    public static final int CHECK = com.selmelor.yxgjercts.R.id.CHECK;
    public static final int CONTAINER = com.selmelor.yxgjercts.R.id.CONTAINER;
    public static final int COUNT = com.selmelor.yxgjercts.R.id.COUNT;
    public static final int DETAIL = com.selmelor.yxgjercts.R.id.DETAIL;
    public static final int EXPAND = com.selmelor.yxgjercts.R.id.EXPAND;
    public static final int HEADER_ROOT = com.selmelor.yxgjercts.R.id.HEADER_ROOT;
    public static final int HINT = com.selmelor.yxgjercts.R.id.HINT;
    public static final int ICON = com.selmelor.yxgjercts.R.id.ICON;
    public static final int IMAGE = com.selmelor.yxgjercts.R.id.IMAGE;
    public static final int LABEL = com.selmelor.yxgjercts.R.id.LABEL;
    public static final int LEFT_TEXT = com.selmelor.yxgjercts.R.id.LEFT_TEXT;
    public static final int LOADING = com.selmelor.yxgjercts.R.id.LOADING;
    public static final int MID_TEXT = com.selmelor.yxgjercts.R.id.MID_TEXT;
    public static final int NAME = com.selmelor.yxgjercts.R.id.NAME;
    public static final int PROGRESS = com.selmelor.yxgjercts.R.id.PROGRESS;
    public static final int RIGHT_TEXT = com.selmelor.yxgjercts.R.id.RIGHT_TEXT;
    public static final int ROOT = com.selmelor.yxgjercts.R.id.ROOT;
    public static final int SIZE = com.selmelor.yxgjercts.R.id.SIZE;
    public static final int SPINNER = com.selmelor.yxgjercts.R.id.SPINNER;
    public static final int STATUS = com.selmelor.yxgjercts.R.id.STATUS;
    public static final int SUBTITLE = com.selmelor.yxgjercts.R.id.SUBTITLE;
    public static final int THUMB = com.selmelor.yxgjercts.R.id.THUMB;
    public static final int TITLE = com.selmelor.yxgjercts.R.id.TITLE;
    public static final int action = com.selmelor.yxgjercts.R.id.action;
    public static final int animation = com.selmelor.yxgjercts.R.id.animation;
    public static final int arrow = com.selmelor.yxgjercts.R.id.arrow;
    public static final int arrowId = com.selmelor.yxgjercts.R.id.arrowId;
    public static final int badge = com.selmelor.yxgjercts.R.id.badge;
    public static final int cancelButton = com.selmelor.yxgjercts.R.id.cancelButton;
    public static final int caption = com.selmelor.yxgjercts.R.id.caption;
    public static final int checkBox = com.selmelor.yxgjercts.R.id.checkBox;
    public static final int checkIcon = com.selmelor.yxgjercts.R.id.checkIcon;
    public static final int checkIconId = com.selmelor.yxgjercts.R.id.checkIconId;
    public static final int cleanButton = com.selmelor.yxgjercts.R.id.cleanButton;
    public static final int confirmButton = com.selmelor.yxgjercts.R.id.confirmButton;
    public static final int container = com.selmelor.yxgjercts.R.id.container;
    public static final int dialogCancel = com.selmelor.yxgjercts.R.id.dialogCancel;
    public static final int dialogConfirm = com.selmelor.yxgjercts.R.id.dialogConfirm;
    public static final int header = com.selmelor.yxgjercts.R.id.header;
    public static final int icon = com.selmelor.yxgjercts.R.id.icon;
    public static final int imageId = com.selmelor.yxgjercts.R.id.imageId;
    public static final int indentViewId = com.selmelor.yxgjercts.R.id.indentViewId;
    public static final int item = com.selmelor.yxgjercts.R.id.item;
    public static final int label = com.selmelor.yxgjercts.R.id.label;
    public static final int lottie = com.selmelor.yxgjercts.R.id.lottie;
    public static final int message = com.selmelor.yxgjercts.R.id.message;
    public static final int panel = com.selmelor.yxgjercts.R.id.panel;
    public static final int recyclerView = com.selmelor.yxgjercts.R.id.recyclerView;
    public static final int sizeText = com.selmelor.yxgjercts.R.id.sizeText;
    public static final int subtitle = com.selmelor.yxgjercts.R.id.subtitle;
    public static final int summaryId = com.selmelor.yxgjercts.R.id.summaryId;
    public static final int thumb = com.selmelor.yxgjercts.R.id.thumb;
    public static final int title = com.selmelor.yxgjercts.R.id.title;
}

package app.picker.files;

public final class IdRes {
  public static final int id7f0802b4 =
      2131231412;

  public static final int id7f08037c =
      2131231612;

  public static final int id7f080262 =
      2131231330;

  public static final int id7f08028a =
      2131231370;

  public static final int id7f08028b =
      2131231371;

  public static final int id7f080289 =
      2131231369;

  public static final int id7f080392 =
      2131231634;

  public static final int id7f0803e0 =
      2131231712;

  public static final int id7f0801aa =
      2131231146;

  public static final int id7f08039d =
      2131231645;

  public static final int id7f08037b =
      2131231611;

  public static final int id7f0803e2 =
      2131231714;

  public static final int id7f0803de =
      2131231710;

  public static final int id7f080391 =
      2131231633;

  public static final int id7f0803e3 =
      2131231715;

  public static final int id7f080265 =
      2131231333;

  public static final int id7f080288 =
      2131231368;

  public static final int id7f0800bb =
      2131230907;

  public static final int id7f0800ff =
      2131230975;

  public static final int id7f0803b8 =
      2131231672;

  public static final int id7f080393 =
      2131231635;

  public static final int id7f0800e6 =
      2131230950;

  public static final int id7f0801a4 =
      2131231140;

  public static final int id7f080264 =
      2131231332;

  public static final int id7f0803df =
      2131231711;

  public static final int id7f080261 =
      2131231329;

  public static final int id7f080399 =
      2131231641;

  public static final int id7f080394 =
      2131231636;

  public static final int id7f0803cd =
      2131231693;

  public static final int id7f080360 =
      2131231584;

  public static final int id7f08033f =
      2131231551;

  public static final int id7f0801c4 =
      2131231172;

  public static final int id7f08035e =
      2131231582;

  public static final int id7f0801b4 =
      2131231156;

  public static final int id7f0801a7 =
      2131231143;

  public static final int id7f0801ca =
      2131231178;

  public static final int id7f08028c =
      2131231372;

  public static final int id7f08009e =
      2131230878;

  public static final int id7f080263 =
      2131231331;

  public static final int id7f0801a5 =
      2131231141;

  public static final int id7f0801b1 =
      2131231153;

  public static final int id7f08018d =
      2131231117;

  public static final int id7f08039b =
      2131231643;

  public static final int id7f0803c8 =
      2131231688;

  public static final int id7f0803ea =
      2131231722;

  public static final int id7f0803e1 =
      2131231713;

  public static final int id7f080286 =
      2131231366;

  public static final int id7f0800bc =
      2131230908;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int ACTION = com.selmelor.yxgjercts.R.id.ACTION;
    public static final int CHECK_BOX = com.selmelor.yxgjercts.R.id.CHECK_BOX;
    public static final int COUNT = com.selmelor.yxgjercts.R.id.COUNT;
    public static final int DATE = com.selmelor.yxgjercts.R.id.DATE;
    public static final int DETAILS = com.selmelor.yxgjercts.R.id.DETAILS;
    public static final int DURATION = com.selmelor.yxgjercts.R.id.DURATION;
    public static final int EXTRA = com.selmelor.yxgjercts.R.id.EXTRA;
    public static final int HEADER_EXTRA = com.selmelor.yxgjercts.R.id.HEADER_EXTRA;
    public static final int HEADER_SUBTITLE = com.selmelor.yxgjercts.R.id.HEADER_SUBTITLE;
    public static final int HEADER_TITLE = com.selmelor.yxgjercts.R.id.HEADER_TITLE;
    public static final int ICON_OVERLAY = com.selmelor.yxgjercts.R.id.ICON_OVERLAY;
    public static final int IMAGE1 = com.selmelor.yxgjercts.R.id.IMAGE1;
    public static final int IMAGE2 = com.selmelor.yxgjercts.R.id.IMAGE2;
    public static final int IMAGE3 = com.selmelor.yxgjercts.R.id.IMAGE3;
    public static final int IMAGE4 = com.selmelor.yxgjercts.R.id.IMAGE4;
    public static final int INFO = com.selmelor.yxgjercts.R.id.INFO;
    public static final int ITEM_ROOT = com.selmelor.yxgjercts.R.id.ITEM_ROOT;
    public static final int SIZE = com.selmelor.yxgjercts.R.id.SIZE;
    public static final int TITLE = com.selmelor.yxgjercts.R.id.TITLE;
    public static final int VIDEO = com.selmelor.yxgjercts.R.id.VIDEO;
    public static final int resId11 = com.selmelor.yxgjercts.R.id.resId11;
    public static final int resIdTab2 = com.selmelor.yxgjercts.R.id.resIdTab2;
    public static final int resIdTab3 = com.selmelor.yxgjercts.R.id.resIdTab3;
    public static final int resIdTab4 = com.selmelor.yxgjercts.R.id.resIdTab4;
    // The file row of app/files/select/SelectableFileAdapter (res/layout/h8files_file_item.xml).
    public static final int icon = com.selmelor.yxgjercts.R.id.h8files_file_icon;
    public static final int name = com.selmelor.yxgjercts.R.id.h8files_file_name;
    public static final int path = com.selmelor.yxgjercts.R.id.h8files_file_path;
    public static final int badge = com.selmelor.yxgjercts.R.id.h8files_file_badge;
    // The tab radios of defPackage/MediaPickerActivity, in page order 0..4 (res/layout/h8files_media_picker.xml).
    public static final int resIdFirstTab = com.selmelor.yxgjercts.R.id.h8files_picker_tab0;
    public static final int resIdOthers = com.selmelor.yxgjercts.R.id.h8files_picker_tab1;
    public static final int resIdImages = com.selmelor.yxgjercts.R.id.h8files_picker_tab2;
    public static final int resIdFourthTab = com.selmelor.yxgjercts.R.id.h8files_picker_tab3;
    public static final int resIdFifthTab = com.selmelor.yxgjercts.R.id.h8files_picker_tab4;
}

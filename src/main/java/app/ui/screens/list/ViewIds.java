package app.ui.screens.list;

/** Resource ids the callers of this package read by name. */
public final class ViewIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int badgeImage = com.selmelor.yxgjercts.R.id.badgeImage;
    public static final int bannerImage = com.selmelor.yxgjercts.R.id.bannerImage;
    public static final int cacheLayout = com.selmelor.yxgjercts.R.id.cacheLayout;
    public static final int captionText = com.selmelor.yxgjercts.R.id.captionText;
    public static final int checkBox = com.selmelor.yxgjercts.R.id.checkBox;
    public static final int checkBoxAll = com.selmelor.yxgjercts.R.id.checkBoxAll;
    public static final int contentLayout = com.selmelor.yxgjercts.R.id.contentLayout;
    public static final int descriptionText = com.selmelor.yxgjercts.R.id.descriptionText;
    public static final int detailText = com.selmelor.yxgjercts.R.id.detailText;
    public static final int emptyText = com.selmelor.yxgjercts.R.id.emptyText;
    public static final int footerText = com.selmelor.yxgjercts.R.id.footerText;
    public static final int headerLayout = com.selmelor.yxgjercts.R.id.headerLayout;
    public static final int hintText = com.selmelor.yxgjercts.R.id.hintText;
    public static final int iconView = com.selmelor.yxgjercts.R.id.iconView;
    public static final int imageView = com.selmelor.yxgjercts.R.id.imageView;
    public static final int infoText = com.selmelor.yxgjercts.R.id.infoText;
    public static final int labelText = com.selmelor.yxgjercts.R.id.labelText;
    public static final int logoImage = com.selmelor.yxgjercts.R.id.logoImage;
    public static final int noteText = com.selmelor.yxgjercts.R.id.noteText;
    public static final int previewImage = com.selmelor.yxgjercts.R.id.previewImage;
    public static final int radioAll = com.selmelor.yxgjercts.R.id.radioAll;
    public static final int radioFourth = com.selmelor.yxgjercts.R.id.radioFourth;
    public static final int radioGroup = com.selmelor.yxgjercts.R.id.radioGroup;
    public static final int radioOther = com.selmelor.yxgjercts.R.id.radioOther;
    public static final int radioSecond = com.selmelor.yxgjercts.R.id.radioSecond;
    public static final int radioThird = com.selmelor.yxgjercts.R.id.radioThird;
    public static final int recyclerView = com.selmelor.yxgjercts.R.id.recyclerView;
    public static final int statusText = com.selmelor.yxgjercts.R.id.statusText;
    public static final int subtitleText = com.selmelor.yxgjercts.R.id.subtitleText;
    public static final int tabTitle = com.selmelor.yxgjercts.R.id.tabTitle;
    public static final int thumbnail = com.selmelor.yxgjercts.R.id.thumbnail;
    public static final int titleText = com.selmelor.yxgjercts.R.id.titleText;
    public static final int videoView = com.selmelor.yxgjercts.R.id.videoView;
    public static final int viewPager = com.selmelor.yxgjercts.R.id.viewPager;
}

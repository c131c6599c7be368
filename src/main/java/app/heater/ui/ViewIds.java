package app.heater.ui;

import com.selmelor.yxgjercts.R;

/** View ids of the app.ui.binding6 bindings. */
public final class ViewIds {
    public static final int frameId = R.id.frame;
    public static final int recyclerId = R.id.recycler;
    public static final int coverId = R.id.cover;
    public static final int titleId = R.id.title;

    private ViewIds() {
    }
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int actionLayout = com.selmelor.yxgjercts.R.id.actionLayout;
    public static final int animationView = com.selmelor.yxgjercts.R.id.animationView;
    public static final int avatarAnimation = com.selmelor.yxgjercts.R.id.avatarAnimation;
    public static final int avatarImage = com.selmelor.yxgjercts.R.id.avatarImage;
    public static final int badgeLayout = com.selmelor.yxgjercts.R.id.badgeLayout;
    public static final int bannerLayout = com.selmelor.yxgjercts.R.id.bannerLayout;
    public static final int bottomButtonLayout = com.selmelor.yxgjercts.R.id.bottomButtonLayout;
    public static final int bottomLayout = com.selmelor.yxgjercts.R.id.bottomLayout;
    public static final int buttonId = com.selmelor.yxgjercts.R.id.buttonId;
    public static final int buyLayout = com.selmelor.yxgjercts.R.id.buyLayout;
    public static final int cartButtonView = com.selmelor.yxgjercts.R.id.cartButtonView;
    public static final int cartCountView = com.selmelor.yxgjercts.R.id.cartCountView;
    public static final int chartView = com.selmelor.yxgjercts.R.id.chartView;
    public static final int chipLayout = com.selmelor.yxgjercts.R.id.chipLayout;
    public static final int contentLayout = com.selmelor.yxgjercts.R.id.contentLayout;
    public static final int detailsLayout = com.selmelor.yxgjercts.R.id.detailsLayout;
    public static final int discountView = com.selmelor.yxgjercts.R.id.discountView;
    public static final int emptyId = com.selmelor.yxgjercts.R.id.emptyId;
    public static final int extraTextView = com.selmelor.yxgjercts.R.id.extraTextView;
    public static final int footerLayout = com.selmelor.yxgjercts.R.id.footerLayout;
    public static final int footerTagLayout = com.selmelor.yxgjercts.R.id.footerTagLayout;
    public static final int footnoteView = com.selmelor.yxgjercts.R.id.footnoteView;
    public static final int frameLayout = com.selmelor.yxgjercts.R.id.frameLayout;
    public static final int headerLayout = com.selmelor.yxgjercts.R.id.headerLayout;
    public static final int imageFrameLayout = com.selmelor.yxgjercts.R.id.imageFrameLayout;
    public static final int imageView = com.selmelor.yxgjercts.R.id.imageView;
    public static final int infoLayout = com.selmelor.yxgjercts.R.id.infoLayout;
    public static final int lottieId = com.selmelor.yxgjercts.R.id.lottieId;
    public static final int noteView = com.selmelor.yxgjercts.R.id.noteView;
    public static final int optionLayout = com.selmelor.yxgjercts.R.id.optionLayout;
    public static final int originalPriceView = com.selmelor.yxgjercts.R.id.originalPriceView;
    public static final int overlayLayout = com.selmelor.yxgjercts.R.id.overlayLayout;
    public static final int playerId = com.selmelor.yxgjercts.R.id.playerId;
    public static final int playerTitleId = com.selmelor.yxgjercts.R.id.playerTitleId;
    public static final int priceView = com.selmelor.yxgjercts.R.id.priceView;
    public static final int ratingCountView = com.selmelor.yxgjercts.R.id.ratingCountView;
    public static final int ratingView = com.selmelor.yxgjercts.R.id.ratingView;
    public static final int remarkView = com.selmelor.yxgjercts.R.id.remarkView;
    public static final int roundLayoutId = com.selmelor.yxgjercts.R.id.roundLayoutId;
    public static final int shareLayout = com.selmelor.yxgjercts.R.id.shareLayout;
    public static final int statusView = com.selmelor.yxgjercts.R.id.statusView;
    public static final int summaryView = com.selmelor.yxgjercts.R.id.summaryView;
    public static final int tagLayout = com.selmelor.yxgjercts.R.id.tagLayout;
    public static final int textLabel = com.selmelor.yxgjercts.R.id.textLabel;
    public static final int tipView = com.selmelor.yxgjercts.R.id.tipView;
    public static final int titleView = com.selmelor.yxgjercts.R.id.titleView;
}

/*
 * Groups integer resource identifiers in one final class, for other code to read. Thirty-five
 * numbered drawable fields hold fixed literals. The named fields after them take their values from
 * the app's generated R.id class. The class has no methods and no mutable state.
 */
package app.lib.base.util;

public final class DrawableIdsSet {

    /**
     * Each numbered field is a static final int with a literal initializer, which makes it a
     * compile-time constant. javac copies the value into every class that uses it, so changing a
     * value here means recompiling those classes. Unlike the R-based fields below, nothing updates
     * these literals when resources are regenerated.
     */
    public static final int drawable01 = 2131231693;

    public static final int drawable02 = 2131231417;

    public static final int drawable03 = 2131231582;

    public static final int drawable04 = 2131231641;

    public static final int drawable05 = 2131230878;

    public static final int drawable06 = 2131230896;

    public static final int drawable07 = 2131231701;

    public static final int drawable08 = 2131230891;

    public static final int drawable09 = 2131231688;

    public static final int drawable10 = 2131231329;

    public static final int drawable11 = 2131230908;

    public static final int drawable12 = 2131231612;

    public static final int drawable13 = 2131231412;

    public static final int drawable14 = 2131231634;

    public static final int drawable15 = 2131231178;

    public static final int drawable16 = 2131231584;

    public static final int drawable17 = 2131231702;

    public static final int drawable18 = 2131231669;

    public static final int drawable19 = 2131231700;

    public static final int drawable20 = 2131231643;

    public static final int drawable21 = 2131231169;

    public static final int drawable22 = 2131231103;

    public static final int drawable23 = 2131231652;

    public static final int drawable24 = 2131231143;

    public static final int drawable25 = 2131230950;

    public static final int drawable26 = 2131231170;

    public static final int drawable27 = 2131231636;

    public static final int drawable28 = 2131231671;

    public static final int drawable29 = 2131230806;

    public static final int drawable30 = 2131231407;

    public static final int drawable31 = 2131230909;

    public static final int drawable32 = 2131231117;

    public static final int drawable33 = 2131230900;

    public static final int drawable34 = 2131231577;

    /**
     * The suffix numbers are names only and say nothing about order or value: drawable01 holds a
     * larger number than drawable02, for example.
     */
    public static final int drawable35 = 2131230890;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int BADGE_ID = com.selmelor.yxgjercts.R.id.BADGE_ID;
    /**
     * BADGE_ID and badgeId, and likewise IMAGE_ID and imageId, read different R.id entries. They
     * are separate identifiers and cannot be swapped for each other.
     */
    public static final int IMAGE_ID = com.selmelor.yxgjercts.R.id.IMAGE_ID;
    public static final int arrowId = com.selmelor.yxgjercts.R.id.arrowId;
    public static final int badgeId = com.selmelor.yxgjercts.R.id.badgeId;
    public static final int cancelButton = com.selmelor.yxgjercts.R.id.cancelButton;
    public static final int checkId = com.selmelor.yxgjercts.R.id.checkId;
    public static final int checkboxId = com.selmelor.yxgjercts.R.id.checkboxId;
    public static final int containerId = com.selmelor.yxgjercts.R.id.containerId;
    public static final int contentId = com.selmelor.yxgjercts.R.id.contentId;
    public static final int countId = com.selmelor.yxgjercts.R.id.countId;
    public static final int extraId = com.selmelor.yxgjercts.R.id.extraId;
    /**
     * The three footer fields and the two header fields below are distinct R.id entries. A view
     * lookup only matches one of them if the inflated layout declares that same id.
     */
    public static final int footerCheckboxId = com.selmelor.yxgjercts.R.id.footerCheckboxId;
    public static final int footerId = com.selmelor.yxgjercts.R.id.footerId;
    public static final int footerListId = com.selmelor.yxgjercts.R.id.footerListId;
    public static final int frameId = com.selmelor.yxgjercts.R.id.frameId;
    public static final int headerLabelId = com.selmelor.yxgjercts.R.id.headerLabelId;
    public static final int headerTitleId = com.selmelor.yxgjercts.R.id.headerTitleId;
    public static final int imageId = com.selmelor.yxgjercts.R.id.imageId;
    public static final int labelId = com.selmelor.yxgjercts.R.id.labelId;
    public static final int listId = com.selmelor.yxgjercts.R.id.listId;
    public static final int lottieId = com.selmelor.yxgjercts.R.id.lottieId;
    public static final int messageId = com.selmelor.yxgjercts.R.id.messageId;
    public static final int primaryTextId = com.selmelor.yxgjercts.R.id.primaryTextId;
    public static final int rowId = com.selmelor.yxgjercts.R.id.rowId;
    public static final int secondaryTextId = com.selmelor.yxgjercts.R.id.secondaryTextId;
    public static final int sizeId = com.selmelor.yxgjercts.R.id.sizeId;
    public static final int subContainerId = com.selmelor.yxgjercts.R.id.subContainerId;
    public static final int subtitleId = com.selmelor.yxgjercts.R.id.subtitleId;
    public static final int timeId = com.selmelor.yxgjercts.R.id.timeId;
    public static final int titleId = com.selmelor.yxgjercts.R.id.titleId;
    public static final int videoId = com.selmelor.yxgjercts.R.id.videoId;
}

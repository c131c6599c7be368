/*
 * Collects integer constants for views: twenty-eight fixed literal values and twenty-four ids read
 * from the generated R.id class, each named exactly like the id it reads. This gives callers a
 * single place to update when one of those values or ids changes.
 */
package app.obtadex.res;

public final class ResIdsMain {
    /**
     * Each literal is a compile-time constant, so any class compiled against it holds a copied
     * value, and editing a number here has no effect on such callers until they are recompiled.
     * The fields are ordered by name, not by value, and nothing here stops two of them from
     * holding equal numbers.
     */
    public static final int mainResId01 = 2131231624;
    public static final int mainResId02 = 2131231626;
    public static final int mainResId03 = 2131231713;
    public static final int mainResId04 = 2131230926;
    public static final int mainResId05 = 2131230976;
    public static final int mainResId06 = 2131230975;
    public static final int mainResId07 = 2131231584;
    public static final int mainResId08 = 2131230981;
    public static final int mainResId09 = 2131231710;
    public static final int mainResId10 = 2131231623;
    public static final int mainResId11 = 2131231711;
    public static final int mainResId12 = 2131231551;
    public static final int mainResId13 = 2131231644;
    public static final int mainResId14 = 2131231714;
    public static final int mainResId15 = 2131231333;
    public static final int mainResId16 = 2131231330;
    public static final int mainResId17 = 2131231715;
    public static final int mainResId18 = 2131231332;
    public static final int mainResId19 = 2131231074;
    public static final int mainResId20 = 2131231415;
    public static final int mainResId21 = 2131231712;
    public static final int mainResId22 = 2131230858;
    public static final int mainResId23 = 2131231612;
    public static final int mainResId24 = 2131231020;
    public static final int mainResId25 = 2131231331;
    public static final int mainResId26 = 2131230977;
    public static final int mainResId27 = 2131231625;
    public static final int mainResId28 = 2131230950;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int CHECK = com.selmelor.yxgjercts.R.id.CHECK;
    public static final int DATE = com.selmelor.yxgjercts.R.id.DATE;
    public static final int ICON = com.selmelor.yxgjercts.R.id.ICON;
    public static final int NAME = com.selmelor.yxgjercts.R.id.NAME;
    public static final int PATH = com.selmelor.yxgjercts.R.id.PATH;
    public static final int SIZE = com.selmelor.yxgjercts.R.id.SIZE;
    public static final int arrowId = com.selmelor.yxgjercts.R.id.arrowId;
    public static final int checkBoxId = com.selmelor.yxgjercts.R.id.checkBoxId;
    public static final int contentId = com.selmelor.yxgjercts.R.id.contentId;
    public static final int countId = com.selmelor.yxgjercts.R.id.countId;
    public static final int detailLayoutId = com.selmelor.yxgjercts.R.id.detailLayoutId;
    public static final int expandCheckId = com.selmelor.yxgjercts.R.id.expandCheckId;
    public static final int expandTitleId = com.selmelor.yxgjercts.R.id.expandTitleId;
    public static final int iconId = com.selmelor.yxgjercts.R.id.iconId;
    public static final int innerLayoutId = com.selmelor.yxgjercts.R.id.innerLayoutId;
    public static final int itemArrowId = com.selmelor.yxgjercts.R.id.itemArrowId;
    public static final int labelId = com.selmelor.yxgjercts.R.id.labelId;
    public static final int listId = com.selmelor.yxgjercts.R.id.listId;
    public static final int sizeId = com.selmelor.yxgjercts.R.id.sizeId;
    public static final int statusId = com.selmelor.yxgjercts.R.id.statusId;
    public static final int subtitleId = com.selmelor.yxgjercts.R.id.subtitleId;
    public static final int summaryId = com.selmelor.yxgjercts.R.id.summaryId;
    public static final int timeId = com.selmelor.yxgjercts.R.id.timeId;
    public static final int titleId = com.selmelor.yxgjercts.R.id.titleId;
}

/*
 * Int constants for layouts in two groups: ten fixed literals, then eight names whose values come
 * from the generated R.layout class of the app package.
 */
package app.heater.ui;

public final class LayoutIds {
    /**
     * These literals are copied into callers at compile time and do not change when the generated
     * R class changes.
     */
    public static final int listContentLayoutId = 2131427450;
    public static final int id2 = 2131427453;
    public static final int id3 = 2131427452;
    public static final int imageCardLayoutId = 2131427456;
    public static final int id5 = 2131427459;
    public static final int id6 = 2131427458;
    public static final int id7 = 2131427449;
    public static final int id8 = 2131427457;
    public static final int id9 = 2131427454;
    public static final int id10 = 2131427451;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int avatarItem = com.selmelor.yxgjercts.R.layout.binding6_avatar_item;
    /**
     * Each of these follows its R.layout entry, so renaming or deleting that layout file breaks
     * compilation here rather than failing at run time.
     */
    public static final int detailPage = com.selmelor.yxgjercts.R.layout.binding6_detail_page;
    public static final int emptyListLayoutId = com.selmelor.yxgjercts.R.layout.binding6_empty_list;
    public static final int headerItem = com.selmelor.yxgjercts.R.layout.binding6_header_item;
    public static final int imageItem = com.selmelor.yxgjercts.R.layout.binding6_image_item;
    public static final int itemCoverLayoutId = com.selmelor.yxgjercts.R.layout.binding6_item_cover;
    public static final int itemPlayerLayoutId = com.selmelor.yxgjercts.R.layout.binding6_item_player;
    public static final int lottieScrollLayoutId = com.selmelor.yxgjercts.R.layout.binding6_lottie_scroll;
}

/*
 * Holds int constants for view IDs of two kinds: a block of fixed literal values, then fields that
 * copy IDs from the app's generated R.id class, grouped by the layout that holds each view. Every
 * field is public static final, so any class reads them by name without an instance, and the class
 * has no state or methods. Keep each group in step with its layout file, since a field here is
 * only as right as the view ID it copies.
 */
package app.lib.base.startup;

public final class ResourceIdsAttr {
    /**
     * Literal constants like this one are compile-time constants, so Java copies the value into
     * every class that reads it; changing a number here has no effect on those classes until they
     * are rebuilt too.
     */
    public static final int resAttr7f080258 = 2131231320;

    /**
     * Each literal stands alone; none is derived from another field, so editing one leaves the
     * rest unchanged.
     */
    public static final int resAttr7f0802c8 = 2131231432;

    public static final int resAttr7f080262 = 2131231330;

    public static final int resAttr7f08005c = 2131230812;

    public static final int resAttr7f08024a = 2131231306;

    public static final int resAttr7f0803cd = 2131231693;

    public static final int resAttr7f08016a = 2131231082;

    public static final int resAttr7f080075 = 2131230837;

    public static final int resAttr7f080188 = 2131231112;

    public static final int resAttr7f08016f = 2131231087;

    public static final int resAttr7f0802cf = 2131231439;

    public static final int resAttr7f0802e6 = 2131231462;

    public static final int resAttr7f08018d = 2131231117;

    public static final int resAttr7f08034a = 2131231562;

    public static final int resAttr7f080169 = 2131231081;

    public static final int resAttr7f080186 = 2131231110;

    public static final int resAttr7f080264 = 2131231332;

    public static final int resAttr7f080263 = 2131231331;

    public static final int resAttr7f0802cd = 2131231437;

    public static final int resAttr7f08033c = 2131231548;

    public static final int resAttr7f0801ed = 2131231213;

    public static final int resAttr7f08025a = 2131231322;

    public static final int resAttr7f080171 = 2131231089;

    /**
     * The literals are not in numeric order; nothing depends on order, since each field is read by
     * its name, so a new one can go anywhere in the block.
     */
    public static final int resAttr7f0801b5 = 2131231157;

    public static final int resAttr7f080151 = 2131231057;

    public static final int resAttr7f0802d4 = 2131231444;

    public static final int resAttr7f0800d6 = 2131230934;

    public static final int resAttr7f08034b = 2131231563;

    public static final int resAttr7f0801dd = 2131231197;

    public static final int resAttr7f080131 = 2131231025;

    public static final int resAttr7f0800bf = 2131230911;

    public static final int resAttr7f080158 = 2131231064;

    public static final int resAttr7f080193 = 2131231123;

    public static final int resAttr7f08033f = 2131231551;

    public static final int resAttr7f0802ac = 2131231404;

    public static final int resAttr7f080216 = 2131231254;

    public static final int resAttr7f080059 = 2131230809;

    public static final int resAttr7f08016b = 2131231083;

    public static final int resAttr7f080099 = 2131230873;

    public static final int resAttr7f080341 = 2131231553;

    public static final int resAttr7f0800e0 = 2131230944;

    public static final int resAttr7f08005e = 2131230814;

    public static final int resAttr7f080265 = 2131231333;

    public static final int resAttr7f0802cb = 2131231435;

    public static final int resAttr7f080183 = 2131231107;

    public static final int resAttr7f080342 = 2131231554;

    public static final int resAttr7f0802f1 = 2131231473;

    public static final int resAttr7f0802da = 2131231450;

    public static final int resAttr7f080182 = 2131231106;

    public static final int resAttr7f08033d = 2131231549;

    public static final int resAttr7f0802df = 2131231455;

    public static final int resAttr7f0802ce = 2131231438;

    public static final int resAttr7f08005b = 2131230811;

    public static final int resAttr7f0801a3 = 2131231139;

    public static final int resAttr7f08033e = 2131231550;

    public static final int resAttr7f08005a = 2131230810;

    /**
     * Last of the literals; nothing ties them to a resource name, so they keep their value when
     * the build renumbers resources, unlike the R.id fields below.
     */
    public static final int resAttr7f08005d = 2131230813;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int arrow = com.selmelor.yxgjercts.R.id.arrow;
    /**
     * Each R.id field takes its value from the generated class at build time, so it follows a view
     * whose ID the build renumbers, as long as the resource name stays the same.
     */
    public static final int badge = com.selmelor.yxgjercts.R.id.badge;
    public static final int cancelText = com.selmelor.yxgjercts.R.id.cancelText;
    public static final int caption = com.selmelor.yxgjercts.R.id.caption;
    public static final int closeIcon = com.selmelor.yxgjercts.R.id.closeIcon;
    public static final int confirmText = com.selmelor.yxgjercts.R.id.confirmText;
    public static final int container = com.selmelor.yxgjercts.R.id.container;
    public static final int contentLayout = com.selmelor.yxgjercts.R.id.contentLayout;
    public static final int divider = com.selmelor.yxgjercts.R.id.divider;
    public static final int extraIcon = com.selmelor.yxgjercts.R.id.extraIcon;
    public static final int extraText = com.selmelor.yxgjercts.R.id.extraText;
    public static final int footerLabel = com.selmelor.yxgjercts.R.id.footerLabel;
    public static final int footerLayout = com.selmelor.yxgjercts.R.id.footerLayout;
    public static final int footerText = com.selmelor.yxgjercts.R.id.footerText;
    public static final int frame = com.selmelor.yxgjercts.R.id.frame;
    public static final int headerText = com.selmelor.yxgjercts.R.id.headerText;
    public static final int hintText = com.selmelor.yxgjercts.R.id.hintText;
    public static final int icon = com.selmelor.yxgjercts.R.id.icon;
    public static final int iconFrame = com.selmelor.yxgjercts.R.id.iconFrame;
    public static final int iconView = com.selmelor.yxgjercts.R.id.iconView;
    public static final int image = com.selmelor.yxgjercts.R.id.image;
    public static final int indicator = com.selmelor.yxgjercts.R.id.indicator;
    public static final int list = com.selmelor.yxgjercts.R.id.list;
    public static final int loadingView = com.selmelor.yxgjercts.R.id.loadingView;
    public static final int messageText = com.selmelor.yxgjercts.R.id.messageText;
    public static final int panel = com.selmelor.yxgjercts.R.id.panel;
    public static final int recycler = com.selmelor.yxgjercts.R.id.recycler;
    public static final int searchBar = com.selmelor.yxgjercts.R.id.searchBar;
    public static final int secondText = com.selmelor.yxgjercts.R.id.secondText;
    public static final int subtitle = com.selmelor.yxgjercts.R.id.subtitle;
    public static final int summary = com.selmelor.yxgjercts.R.id.summary;
    public static final int title = com.selmelor.yxgjercts.R.id.title;
    public static final int titleText = com.selmelor.yxgjercts.R.id.titleText;
    // The search bar (defPackage.SearchBarView; res/layout/w5c_search_bar.xml).
    public static final int btnBack = com.selmelor.yxgjercts.R.id.btnBack;
    /**
     * The four search-bar IDs come from one layout; removing a view from it stops this class from
     * compiling until the matching field is removed too.
     */
    public static final int searchInput = com.selmelor.yxgjercts.R.id.searchInput;
    public static final int searchIcon = com.selmelor.yxgjercts.R.id.searchIcon;
    public static final int searchAnim = com.selmelor.yxgjercts.R.id.searchAnim;
    // The file row of app/gallery/adapter/TagItemHolder (res/layout/resource_ids_dialog_item_file.xml).
    public static final int indexText = com.selmelor.yxgjercts.R.id.h9g_index_text;
    public static final int pathText = com.selmelor.yxgjercts.R.id.h9g_path_text;
    public static final int infoText = com.selmelor.yxgjercts.R.id.h9g_info_text;
    /**
     * Not the same ID as dateText, which holds the media row's date; a holder must use the field
     * that belongs to its own layout.
     */
    public static final int tagDateText = com.selmelor.yxgjercts.R.id.h9g_date_text;
    public static final int firstLabel = com.selmelor.yxgjercts.R.id.h9g_first_label;
    /**
     * Likewise distinct from selectView, which holds the media row's selection ID.
     */
    public static final int tagSelectView = com.selmelor.yxgjercts.R.id.h9g_select;
    public static final int tagIconView = com.selmelor.yxgjercts.R.id.h9g_tag_icon;
    public static final int itemLayout = com.selmelor.yxgjercts.R.id.h9g_item_layout;
    // The group rows of app/gallery/adapter/MediaItemHolder (res/layout/resource_ids_dialog_item_media.xml).
    public static final int countText = com.selmelor.yxgjercts.R.id.h9g_media_count;
    public static final int sizeText = com.selmelor.yxgjercts.R.id.h9g_media_size;
    public static final int nameText = com.selmelor.yxgjercts.R.id.h9g_media_name;
    public static final int selectView = com.selmelor.yxgjercts.R.id.h9g_media_select;
    public static final int countSummaryText = com.selmelor.yxgjercts.R.id.h9g_media_count_summary;
    /**
     * Holds the media row's thumb ID despite the field name, so lookups through badgeView find the
     * thumb view.
     */
    public static final int badgeView = com.selmelor.yxgjercts.R.id.h9g_media_thumb;
    public static final int dateText = com.selmelor.yxgjercts.R.id.h9g_media_date;
    // ... and of app/gallery/adapter/GalleryItemHolder (res/layout/resource_ids_dialog_item_gallery.xml).
    public static final int countId = com.selmelor.yxgjercts.R.id.h9g_gallery_count;
    public static final int sizeId = com.selmelor.yxgjercts.R.id.h9g_gallery_size;
    public static final int iconId = com.selmelor.yxgjercts.R.id.h9g_gallery_icon;
    public static final int nameId = com.selmelor.yxgjercts.R.id.h9g_gallery_name;
    public static final int checkId = com.selmelor.yxgjercts.R.id.h9g_gallery_check;
    public static final int statusId = com.selmelor.yxgjercts.R.id.h9g_gallery_status;
    public static final int thumbId = com.selmelor.yxgjercts.R.id.h9g_gallery_thumb;
    /**
     * Referencing an R.id name only compiles while that resource exists, so a view ID removed from
     * its layout must be removed here at the same time.
     */
    public static final int overlayId = com.selmelor.yxgjercts.R.id.h9g_gallery_overlay;
}

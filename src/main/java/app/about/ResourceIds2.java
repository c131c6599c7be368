package app.about;

import com.selmelor.yxgjercts.R;

/** View ids the bindings of this area look up. */
public final class ResourceIds2 {
    public static final int scrollIcon = R.id.scroll_icon;
    public static final int headerLayout = R.id.about_us;
    public static final int bodyLayout = R.id.user_agreement;
    public static final int extraLayout = R.id.about_extra;
    public static final int footerLayout = R.id.privacy_policy;
    public static final int panelLayout = R.id.third_party_info;
    public static final int actionsLayout = R.id.personal_info;
    public static final int scrollTitle = R.id.version;
    public static final int resource39 = R.id.tools_loading;
    public static final int image2 = R.id.tools_wechat;
    public static final int image3 = R.id.tools_qq;
    public static final int image4 = R.id.tools_document;
    public static final int image5 = R.id.tools_image;
    public static final int resource72 = R.id.tools_audio;
    public static final int resource43 = R.id.tools_scan;
    public static final int avatar = R.id.avatar;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int resource20 = R.id.description;
    public static final int topBar = R.id.topBar;
    public static final int footer = R.id.footer;

    private ResourceIds2() {
    }
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int animation = com.selmelor.yxgjercts.R.id.animation;
    public static final int arrow = com.selmelor.yxgjercts.R.id.arrow;
    public static final int button1 = com.selmelor.yxgjercts.R.id.button1;
    public static final int button2 = com.selmelor.yxgjercts.R.id.button2;
    public static final int cacheFrame = com.selmelor.yxgjercts.R.id.cacheFrame;
    public static final int cacheIcon = com.selmelor.yxgjercts.R.id.cacheIcon;
    public static final int cachePanel = com.selmelor.yxgjercts.R.id.cachePanel;
    public static final int cacheTitle = com.selmelor.yxgjercts.R.id.cacheTitle;
    public static final int caption = com.selmelor.yxgjercts.R.id.caption;
    public static final int captionId = com.selmelor.yxgjercts.R.id.captionId;
    public static final int checkIcon = com.selmelor.yxgjercts.R.id.checkIcon;
    public static final int checkView = com.selmelor.yxgjercts.R.id.checkView;
    public static final int closeView = com.selmelor.yxgjercts.R.id.closeView;
    public static final int container = com.selmelor.yxgjercts.R.id.container;
    public static final int contentId = com.selmelor.yxgjercts.R.id.contentId;
    public static final int fileIconView = com.selmelor.yxgjercts.R.id.fileIconView;
    public static final int header = com.selmelor.yxgjercts.R.id.header;
    public static final int headerDescription = com.selmelor.yxgjercts.R.id.headerDescription;
    public static final int headerIcon = com.selmelor.yxgjercts.R.id.headerIcon;
    public static final int headerIconBackground = com.selmelor.yxgjercts.R.id.headerIconBackground;
    public static final int headerUnit = com.selmelor.yxgjercts.R.id.headerUnit;
    public static final int headerValue = com.selmelor.yxgjercts.R.id.headerValue;
    public static final int icon = com.selmelor.yxgjercts.R.id.icon;
    public static final int iconAttr = com.selmelor.yxgjercts.R.id.iconAttr;
    public static final int iconId = com.selmelor.yxgjercts.R.id.iconId;
    public static final int iconId2 = com.selmelor.yxgjercts.R.id.iconId2;
    public static final int iconId3 = com.selmelor.yxgjercts.R.id.iconId3;
    public static final int iconView = com.selmelor.yxgjercts.R.id.iconView;
    public static final int image = com.selmelor.yxgjercts.R.id.image;
    public static final int imageItem = com.selmelor.yxgjercts.R.id.imageItem;
    public static final int itemCheckId = com.selmelor.yxgjercts.R.id.itemCheckId;
    public static final int itemFooter = com.selmelor.yxgjercts.R.id.itemFooter;
    public static final int itemIcon = com.selmelor.yxgjercts.R.id.itemIcon;
    public static final int itemImage = com.selmelor.yxgjercts.R.id.itemImage;
    public static final int itemList = com.selmelor.yxgjercts.R.id.itemList;
    public static final int itemNameId = com.selmelor.yxgjercts.R.id.itemNameId;
    public static final int itemSizeId = com.selmelor.yxgjercts.R.id.itemSizeId;
    public static final int itemSubtitle = com.selmelor.yxgjercts.R.id.itemSubtitle;
    public static final int itemTitle = com.selmelor.yxgjercts.R.id.itemTitle;
    public static final int ivCheck = com.selmelor.yxgjercts.R.id.ivCheck;
    public static final int labelId = com.selmelor.yxgjercts.R.id.labelId;
    public static final int leadingIconId = com.selmelor.yxgjercts.R.id.leadingIconId;
    public static final int list = com.selmelor.yxgjercts.R.id.list;
    public static final int listContainer = com.selmelor.yxgjercts.R.id.listContainer;
    public static final int listId = com.selmelor.yxgjercts.R.id.listId;
    public static final int messageView = com.selmelor.yxgjercts.R.id.messageView;
    public static final int modifiedView = com.selmelor.yxgjercts.R.id.modifiedView;
    public static final int pager = com.selmelor.yxgjercts.R.id.pager;
    public static final int pathView = com.selmelor.yxgjercts.R.id.pathView;
    public static final int recyclerView = com.selmelor.yxgjercts.R.id.recyclerView;
    public static final int resource34 = com.selmelor.yxgjercts.R.id.resource34;
    public static final int resource53 = com.selmelor.yxgjercts.R.id.resource53;
    public static final int sizeView = com.selmelor.yxgjercts.R.id.sizeView;
    public static final int subtitleId = com.selmelor.yxgjercts.R.id.subtitleId;
    public static final int tabs = com.selmelor.yxgjercts.R.id.tabs;
    public static final int text = com.selmelor.yxgjercts.R.id.text;
    public static final int text1 = com.selmelor.yxgjercts.R.id.text1;
    public static final int textSubtitle = com.selmelor.yxgjercts.R.id.textSubtitle;
    public static final int textTitle = com.selmelor.yxgjercts.R.id.textTitle;
    public static final int titleId = com.selmelor.yxgjercts.R.id.titleId;
    public static final int titleView = com.selmelor.yxgjercts.R.id.titleView;
    public static final int tvSize = com.selmelor.yxgjercts.R.id.tvSize;
    public static final int tvTitle = com.selmelor.yxgjercts.R.id.tvTitle;
    public static final int typeLabelView = com.selmelor.yxgjercts.R.id.typeLabelView;
}

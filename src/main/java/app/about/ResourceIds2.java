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
}

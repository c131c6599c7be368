package app.about;

import com.selmelor.yxgjercts.R;

/** Texts of the home tabs (screens.AboutTabProvider). */
public final class ViewIds {
    public static final int aboutTitleId = R.string.home_tab_about;
    public static final int toolsTitleId = R.string.home_tab_tools;
    /** The About-us page (defPackage.AboutActivity): its two links and its footer. */
    public static final int privacyTitle = R.string.about_privacy_title;
    public static final int andText = R.string.about_and;
    public static final int userTitle = R.string.about_user_title;
    public static final int versionFormat = R.string.about_footer;

    private ViewIds() {
    }
}

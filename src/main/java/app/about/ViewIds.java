package app.about;

import com.selmelor.yxgjercts.R;

/** Texts of the home tabs (screens.AboutTabProvider). */
public final class ViewIds {
    public static final int aboutTitleId = R.string.home_tab_about;
    public static final int toolsTitleId = R.string.home_tab_tools;

    private ViewIds() {
    }
}

/*
 * Gathers drawable resource ids into int constants that other screens read instead of referring to
 * R directly. The resIdNN fields are fixed literals. The named fields copy their values from the
 * app's R.drawable and fall into four groups: tab icons, check-state icons, file-type icons and a
 * result header.
 */
package app.about;

import com.selmelor.yxgjercts.R;

/**
 * Represents a group of resource ids.
 */

public final class ResourceIds {

    /**
     * resId01 to resId29 are written as literals, not R references, so they keep these exact
     * values even if R's numbering changes when resources are added or removed.
     */
    public static final int resId01 = 2131165515;
    public static final int resId02 = 2131165517;
    public static final int resId03 = 2131165530;
    public static final int resId04 = 2131165465;
    public static final int resId05 = 2131165494;
    public static final int resId06 = 2131165481;
    public static final int resId07 = 2131165511;
    public static final int resId08 = 2131165496;
    public static final int resId09 = 2131165520;
    public static final int resId10 = 2131165514;
    public static final int resId11 = 2131165527;
    public static final int resId12 = 2131165509;
    public static final int resId13 = 2131165518;
    public static final int resId14 = 2131165536;
    public static final int resId15 = 2131165531;
    public static final int resId16 = 2131165507;
    public static final int resId17 = 2131165499;
    public static final int resId18 = 2131165532;
    public static final int resId19 = 2131165506;
    public static final int resId20 = 2131165498;
    public static final int resId21 = 2131165508;
    public static final int resId22 = 2131165529;
    public static final int resId23 = 2131165448;
    public static final int resId24 = 2131165512;
    public static final int resId25 = 2131165497;
    public static final int resId26 = 2131165500;
    public static final int resId27 = 2131165495;
    public static final int resId28 = 2131165516;
    public static final int resId29 = 2131165466;
    // Home tab icons (screens.AboutTabProvider).
    public static final int aboutIconOn = R.drawable.home_tab_about_on;
    /**
     * Each On/Off pair gives two states of one tab icon; TabViewBinder.bind shows the selected or
     * the unselected drawable according to isSelected.
     */
    public static final int aboutIconOff = R.drawable.home_tab_about_off;
    public static final int toolsIconOn = R.drawable.home_tab_tools_on;
    public static final int toolsIconOff = R.drawable.home_tab_tools_off;

    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int checked = com.selmelor.yxgjercts.R.drawable.hj_checked;
    /**
     * Written with the fully qualified R, which is the same class as the imported R used by the
     * other named fields.
     */
    public static final int checkedIcon = com.selmelor.yxgjercts.R.drawable.hj_checked_icon;
    public static final int defaultIcon = com.selmelor.yxgjercts.R.drawable.hj_default_icon;
    public static final int unchecked = com.selmelor.yxgjercts.R.drawable.hj_unchecked;
    public static final int uncheckedIcon = com.selmelor.yxgjercts.R.drawable.hj_unchecked_icon;

    // File-type icons read by FileTypeHelper (res/values/w5screens.xml).
    public static final int resIdLog = R.drawable.w5s_type_log;
    /**
     * Like every field here, these hold ids, not drawables; a caller still loads the image through
     * its Context or Resources.
     */
    public static final int resIdApk = R.drawable.w5s_type_apk;
    public static final int resIdImage = R.drawable.w5s_type_image;
    public static final int resIdVideo = R.drawable.w5s_type_video;
    public static final int resIdAudio = R.drawable.w5s_type_audio;
    public static final int resIdUnknown = R.drawable.w5s_type_unknown;
    public static final int resIdDocument = R.drawable.w5s_type_document;
    public static final int resIdByNameFirst = R.drawable.w5s_type_name_first;
    public static final int resIdByNameSecond = R.drawable.w5s_type_name_second;
    public static final int resIdByNameThird = R.drawable.w5s_type_name_third;
    public static final int resIdByNameFourth = R.drawable.w5s_type_name_fourth;
    // app.clean.main.about.ui.CacheManageFragment: the header picture of the junk result page (res/drawable/h8result_header.xml).
    public static final int headerImage = R.drawable.h8result_header;
}

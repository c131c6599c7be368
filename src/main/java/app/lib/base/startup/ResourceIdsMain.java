/*
 * Holds int constants for drawable resources: fixed literal values first, then fields that copy
 * drawable IDs from the generated R.drawable class. The named ones cover one icon per file type, a
 * default icon, a clear icon and two backgrounds for a row's index badge.
 */
package app.lib.base.startup;

public final class ResourceIdsMain {
    /**
     * A literal fixed at compile time and copied into each class that reads it, so editing the
     * number here needs those classes rebuilt before they see it.
     */
    public static final int resMain7f0700da = 2131165402;

    public static final int resMain7f0700e9 = 2131165417;

    public static final int resMain7f0700ef = 2131165423;

    public static final int resMain7f0700d9 = 2131165401;

    public static final int resMain7f070106 = 2131165446;

    public static final int resMain7f0700e8 = 2131165416;

    public static final int resMain7f0700eb = 2131165419;

    public static final int resMain7f0700e6 = 2131165414;

    public static final int resMain7f0700de = 2131165406;

    public static final int resMain7f0700e5 = 2131165413;

    public static final int resMain7f0700e3 = 2131165411;

    public static final int resMain7f070105 = 2131165445;

    public static final int resMain7f0700e7 = 2131165415;

    public static final int resMain7f0700f0 = 2131165424;

    public static final int resMain7f0700ee = 2131165422;

    public static final int resMain7f0700ea = 2131165418;

    public static final int resMain7f0700ed = 2131165421;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int defaultIcon = com.selmelor.yxgjercts.R.drawable.hj_default_icon;
    public static final int typeApk = com.selmelor.yxgjercts.R.drawable.hj_type_apk;
    public static final int typeAudio = com.selmelor.yxgjercts.R.drawable.hj_type_audio;
    public static final int typeExactMime = com.selmelor.yxgjercts.R.drawable.hj_type_exact_mime;
    public static final int typeImage = com.selmelor.yxgjercts.R.drawable.hj_type_image;
    public static final int typeOffice = com.selmelor.yxgjercts.R.drawable.hj_type_office;
    public static final int typeOther = com.selmelor.yxgjercts.R.drawable.hj_type_other;
    public static final int typePdf = com.selmelor.yxgjercts.R.drawable.hj_type_pdf;
    public static final int typePresentation = com.selmelor.yxgjercts.R.drawable.hj_type_presentation;
    public static final int typeSpreadsheet = com.selmelor.yxgjercts.R.drawable.hj_type_spreadsheet;
    public static final int typeText = com.selmelor.yxgjercts.R.drawable.hj_type_text;
    public static final int typeVideo = com.selmelor.yxgjercts.R.drawable.hj_type_video;
    public static final int iconClear = com.selmelor.yxgjercts.R.drawable.w5c_icon_clear;
    // The row index badge of app/gallery/adapter/TagItemHolder (res/values/h9gallery.xml).
    public static final int badgeBgFirst = com.selmelor.yxgjercts.R.drawable.h9g_badge_bg_first;
    public static final int badgeBgDefault = com.selmelor.yxgjercts.R.drawable.h9g_badge_bg_default;
}

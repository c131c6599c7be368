/*
 * Gathers the Android string resource IDs for settings rows and tool tiles into static int
 * constants, so callers read an ID from a field.
 */
package app.dialog3;

import com.selmelor.yxgjercts.R;

/** Texts of the settings rows (defPackage Res*Provider). */
public final class ResourceIds {
    /**
     * The R.string entry, not the field name, decides the text shown; for example, labelResId
     * shows the user agreement string.
     */
    public static final int labelResId = R.string.settings_user_agreement;
    public static final int subtitleResId = R.string.settings_privacy;
    public static final int hintResId = R.string.settings_terms;
    public static final int titleResId = R.string.settings_policy;
    public static final int textResId = R.string.settings_version;
    public static final int summaryResId = R.string.settings_about;

    // Texts of the Tools grid tiles (ContextStringGetter*, app.main.ui.tools.CacheManageFragment).
    public static final int resourceId1A = R.string.hscreens_tool_photo_title;
    /**
     * The trash tile has both a title and a description ID.
     */
    public static final int resourceId04 = R.string.hscreens_tool_trash_title;
    public static final int resourceId1B = R.string.hscreens_tool_trash_desc;
    public static final int resourceId1C = R.string.hscreens_tool_folder_desc;
    public static final int resourceId13 = R.string.hscreens_tool_video_title;
    public static final int resourceId1D = R.string.hscreens_tool_cache_desc;

    /**
     * Private, so the class is never instantiated.
     */
    private ResourceIds() {
    }
}

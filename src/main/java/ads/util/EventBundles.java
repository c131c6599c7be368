/*
 * Builds Android Bundles of event fields, one static builder per event kind, each returning a
 * fresh Bundle. Keys ending in _s hold strings, so ids, counts and codes are converted with
 * String.valueOf. Keys ending in _l are filled with putLong or putInt. Most builders fix action_s
 * themselves (show, click, start, image_preload, image_load, end), while buildAction and
 * buildUpdate take it from the caller.
 */
package ads.util;

import android.os.Bundle;

public class EventBundles {
    public static Bundle buildShow(long itemId, String sourceName, String platform) {
        Bundle args = new Bundle();
        args.putString("id_s", String.valueOf(itemId));
        args.putString("action_s", "show");
        args.putString("from_source_s", sourceName);
        args.putString("type_s", platform);
        return args;
    }

    /**
     * Click event: clicked becomes result_code_s and hasInstall becomes install_type_s, both as
     * decimal text, while placement is stored under to_destination_s and action under trigger_s.
     */
    public static Bundle buildClick(long itemId, String sourceName, String placement, String adType, String action, int clicked, String text, int versionCode, String pkgName, int hasInstall) {
        Bundle args = new Bundle();
        args.putString("id_s", String.valueOf(itemId));
        args.putString("action_s", "click");
        args.putString("from_source_s", sourceName);
        args.putString("type_s", adType);
        args.putString("to_destination_s", placement);
        args.putString("trigger_s", action);
        args.putString("result_code_s", String.valueOf(clicked));
        args.putString("text_s", text);
        args.putString("version_code_s", String.valueOf(versionCode));
        args.putString("package_name_s", pkgName);
        args.putString("install_type_s", String.valueOf(hasInstall));
        return args;
    }

    /**
     * Start event whose key mapping differs from buildShow: sourceName goes to type_s, platform to
     * from_source_s, ordinal to ref_url_s and adType to download_location_s.
     */
    public static Bundle buildStart(long itemId, String sourceName, String platform, String adType, int versionCode, String pkgName, String ordinal) {
        Bundle args = new Bundle();
        args.putString("action_s", "start");
        args.putString("type_s", sourceName);
        args.putString("from_source_s", platform);
        args.putString("id_s", String.valueOf(itemId));
        args.putString("ref_url_s", ordinal);
        args.putString("download_location_s", adType);
        args.putString("version_code_s", String.valueOf(versionCode));
        args.putString("package_name_s", pkgName);
        return args;
    }

    /**
     * Carries only the source and a caller-chosen action, with no id.
     */
    public static Bundle buildAction(String sourceName, String actionType) {
        Bundle args = new Bundle();
        args.putString("from_source_s", sourceName);
        args.putString("action_s", actionType);
        return args;
    }

    /**
     * Same layout as buildImageLoad except for the action value; total is written as text to
     * result_code_s, e.g. 3 becomes "3".
     */
    public static Bundle buildImagePreload(long itemId, String errorMsg, int total) {
        Bundle args = new Bundle();
        args.putString("id_s", String.valueOf(itemId));
        args.putString("action_s", "image_preload");
        args.putString("result_code_s", String.valueOf(total));
        args.putString("text_s", errorMsg);
        return args;
    }

    public static Bundle buildImageLoad(long itemId, String errorMsg, int total) {
        Bundle args = new Bundle();
        args.putString("id_s", String.valueOf(itemId));
        args.putString("action_s", "image_load");
        args.putString("result_code_s", String.valueOf(total));
        args.putString("text_s", errorMsg);
        return args;
    }

    /**
     * Both version values are stored as longs: salt under last_version_code_l, and versionCode
     * widened from int under cur_version_code_l, so readers must use getLong.
     */
    public static Bundle buildUpdate(String action, String channelId, String appName, long salt, int versionCode, String pkgName) {
        Bundle args = new Bundle();
        args.putString("action_s", action);
        args.putString("default_apk_channel_s", channelId);
        args.putString("install_source_s", appName);
        args.putLong("last_version_code_l", salt);
        args.putLong("cur_version_code_l", versionCode);
        args.putString("package_name_s", pkgName);
        return args;
    }

    /**
     * typeCode is put as a long under take_l, while pos and platform are put with putInt under
     * apk_count_l and file_count_l, so those two read back with getInt; adType becomes 1 or 0
     * under can_updated_l.
     */
    public static Bundle buildEndStats(String sourceName, int ordinal, long typeCode, int pos, boolean adType, int platform) {
        Bundle args = new Bundle();
        args.putString("action_s", "end");
        args.putString("type_s", sourceName);
        args.putString("result_code_s", String.valueOf(ordinal));
        args.putLong("take_l", typeCode);
        args.putInt("apk_count_l", pos);
        args.putInt("file_count_l", platform);
        args.putInt("can_updated_l", adType ? 1 : 0);
        return args;
    }

    /**
     * End event with a text reason: adType is stored under ref_url_s, ordinal as text under
     * result_code_s and errorMsg under reason_s.
     */
    public static Bundle buildEndWithReason(long itemId, String sourceName, String platform, String adType, int ordinal, String errorMsg) {
        Bundle args = new Bundle();
        args.putString("action_s", "end");
        args.putString("type_s", sourceName);
        args.putString("from_source_s", platform);
        args.putString("id_s", String.valueOf(itemId));
        args.putString("ref_url_s", adType);
        args.putString("result_code_s", String.valueOf(ordinal));
        args.putString("reason_s", errorMsg);
        return args;
    }
}

/*
 * Static helpers over one private SharedPreferences file named "pers", which each method opens
 * again by name. Writes use apply(), so the new value is visible at once and reaches disk
 * asynchronously. Per-tag keys are a prefix plus the tag: "act_task_" holds the task flag that
 * BasePowerStrategy.checkAndJump measures, and "has_apply_" marks a tag as applied.
 */
package app.keepalive.battery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    //region 基类Preferences
    public static boolean getBoolean(Context context, String pref_name, boolean def_val) {
        // The default is returned when the key is absent.
        SharedPreferences sharedPreferences =  context.getSharedPreferences("pers", Activity.MODE_PRIVATE);
        return sharedPreferences.getBoolean(pref_name, def_val);
    }

    public static int getInt(Context context, String pref_name, int def_val) {
        SharedPreferences sharedPreferences =  context.getSharedPreferences("pers", Activity.MODE_PRIVATE);
        return sharedPreferences.getInt(pref_name, def_val);
    }
    /**
     * True even when the stored value is false or 0.
     */
    public static boolean containsKey(Context context, String pref_name) {
        SharedPreferences sharedPreferences =  context.getSharedPreferences("pers", Activity.MODE_PRIVATE);
        return sharedPreferences.contains(pref_name);
    }

    /**
     * Reads that follow at once see the new value, but a crash before the asynchronous write
     * finishes can lose it.
     */
    public static void setBooleanPref(Context context, String pref_name, boolean val) {
        SharedPreferences sharedPreferences =  context.getSharedPreferences("pers", Activity.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(pref_name, val).apply();
    }
    public static void setIntPref(Context context, String pref_name, int val) { 
        SharedPreferences sharedPreferences =  context.getSharedPreferences("pers", Activity.MODE_PRIVATE);
        sharedPreferences.edit().putInt(pref_name, val).apply();
     }
     //endregion

    //region  setActTask
    private static final String PREF_PREFIX_APPLY_TAG = "has_apply_";
    private static final String PREF_PREFIX_TASK_TAG = "act_task_";

    /**
     * A null tag still builds a key, "act_task_null", through string concatenation.
     */
    public static boolean hasActTask(Context context, String tag) {
        return containsKey(context, PREF_PREFIX_TASK_TAG + tag);
    }
    
    /**
     * After the first write for a tag, checkAndJump stops measuring for it.
     */
    public static void setActTask(Context context, String tag, boolean status) {
        setBooleanPref(context, PREF_PREFIX_TASK_TAG + tag, status);
    }
    /**
     * 获取活跃任务状态
     * @param tag 任务标签
     * @return 任务状态
     */
    public static boolean getActTask(Context context, String tag) {
        // Returns false for a tag that was never measured.
        return getBoolean(context, PREF_PREFIX_TASK_TAG + tag, false);
    }

    //endregion

    
    public static boolean hasApplied(Context context, String tag) {
        // False until markApplied runs for the tag, and no method here clears it.
        return getBoolean(context, PREF_PREFIX_APPLY_TAG + tag, false);
    }
    public static void markApplied(Context context, String tag) {
        setBooleanPref(context, PREF_PREFIX_APPLY_TAG + tag, true);
    }
    /**
     * Uses the same "pers" file, but the key is used as given, with no prefix.
     */
    public static void setLongPref(Context context, String key, long val) {
        SharedPreferences sharedPreferences =  context.getSharedPreferences("pers", Activity.MODE_PRIVATE);
        sharedPreferences.edit().putLong(key, val).apply();
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        SharedPreferences sharedPreferences =  context.getSharedPreferences("pers", Activity.MODE_PRIVATE);
        return sharedPreferences.getLong(key, defaultValue);
    }
}

/*
 * Base class for power-permission strategies. Subclasses decide whether a permission is granted
 * and open its settings screen. checkAndJump wraps that jump and counts the activities in the
 * app's current task before and after it, to judge whether the settings screen opened inside the
 * app's own task. It stores that judgement per tag through PrefsStore, and later calls for the
 * same tag reuse it instead of measuring again.
 */
package app.keepalive.battery;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.device.store.util.AppContextHolder;

import java.util.List;

public abstract class BasePowerStrategy {

    public ActivityManager activityManager;
    /**
     * Set only by checkAndJump, either from the stored flag or from the measured counts.
     */
    public boolean taskActive = false;

    public abstract boolean isGranted(Context context, String tag);

    public abstract boolean jumpToSettings(Activity activity);

    public boolean isTaskActive() {
        return taskActive;
    }

    /**
     * 获取当前活动任务数
     * @return 任务数
     */
    public final int getTaskActivityCount() {
        // Until checkAndJump fills in activityManager, this returns 0.
        ActivityManager manager = activityManager;
        if (manager == null) {
            return 0;
        }

        // From API 23, the activity count comes from the first AppTask's info.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            if (appTasks != null && appTasks.size() > 0 && appTasks.get(0) != null && appTasks.get(0).getTaskInfo() != null) { //返回当前任务栈顶部活动信息
                return appTasks.get(0).getTaskInfo().numActivities; //返回当前任务栈的数据
            }
        }

        // Older API levels, or an empty task list, fall back to getRunningTasks(1); an exception
        // is logged with the device brand, model and release, and 0 is returned.
        try {
            List<ActivityManager.RunningTaskInfo> recentTasks = activityManager.getRunningTasks(1);
            if (recentTasks != null && recentTasks.size() > 0 && recentTasks.get(0) != null){
                return recentTasks.get(0).numActivities; //返回当前任务栈的数据
            }
        } catch (Exception e) {
            PermissionLogger.log("check_activity_task_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
        }
        return 0;
    }

    public abstract boolean needsFallback();

    /**
     * 检查并跳转
     * @param activity 活动
     * @param tag 标签
     * @return 是否成功
     */
    public final boolean checkAndJump(Activity activity, String tag) {
        // Presence of the key, not its value, decides this branch, so a stored false also skips
        // measuring.
        if (PrefsStore.hasActTask(activity, tag)) {
            taskActive = PrefsStore.getActTask(activity, tag);
            return jumpToSettings(activity);
        }
        if (activityManager == null) {
            activityManager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        }
        // Counts are taken around the jump, e.g. 2 before and 3 after means a new activity joined
        // this task.
        int beforeCount = getTaskActivityCount();

        boolean result = jumpToSettings(activity);

        int afterCount = getTaskActivityCount();
        // Equal counts may only mean the new activity has not arrived yet, so the calling thread
        // sleeps 500 ms and counts once more.
        if (beforeCount == afterCount) {
            // 等待新活动进入任务栈后再统计一次
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }

            afterCount = getTaskActivityCount();
        }

        // With 2 before and still 2 after the wait, this stays false.
        taskActive = afterCount > beforeCount;
        PrefsStore.setActTask(activity, tag, taskActive);
        return result;
    }
}

package app.device;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import app.tagsync.upload.AnalyticsHub;
import app.device.store.util.AppContextHolder;
import app.config.store.channel.AppSettings;
import app.data.ipc.RemotePrefs;

import app.codec3.StringDecoder;

import metrics.event.Event;

import bolts.Task;
import bolts.Continuation;

public class CacheManageFragment {
    public static final String PREFIX = new String(StringDecoder.decode(""));
    public static String cachedSummary = "";
    public static int cachedFlag = -2;
    public static boolean delayedInitScheduled = false;

    public static Map<String, ?> getConfigMap() {
        return RemotePrefs.getAll(AppContextHolder.getContext(), StringDecoder.decode(""));
    }

    public static String getConfigValue(String key, String defaultValue) {
        String result = RemotePrefs.getString(AppContextHolder.getContext(), StringDecoder.decode(""), key, defaultValue);
        return result;
    }

    public static String getSummary() {
        if (!TextUtils.isEmpty(cachedSummary)) {
            return cachedSummary;
        }
        String key = StringDecoder.decode("");
        String defaultValue = "";
        String jsonStr = getConfigValue(key, defaultValue);
        String result = defaultValue;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                result = new JSONObject(jsonStr).optString(StringDecoder.decode(""));
            } catch (Exception e) {
                // Malformed JSON leaves the result empty
            }
            if (!TextUtils.isEmpty(result)) {
                cachedSummary = result;
            }
        }
        return result;
    }

    public static void configureExecutor(ExecutorService executor) {
        AnalyticsHub.get().setExecutor(executor);
    }

    public static void reportEvent() {
        Event.Builder builder = new Event.Builder();
        builder.putLong(StringDecoder.decode(""), 0L);
        builder.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        Event event = builder.build();
        AnalyticsHub.get().record(StringDecoder.decode(""), event);
    }

    public static void track(DeviceInfo deviceInfo) {
        System.currentTimeMillis();
        AnalyticsHub.get().setDeviceInfo(deviceInfo);
        if (AppContextHolder.shouldRunDelayedInit()) {
            Task.delay(6000L).continueWith(new Continuation<Void, Object>() {
                @Override
                public Object then(Task<Void> task) {
                    getSummary();
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }
    }

    public static int getFlag() {
        int result = -2;
        if (cachedFlag == 1 || cachedFlag == 0) {
            result = cachedFlag;
        } else {
            int intState = AppSettings.getRestrictionState();
            if (intState == 1 || intState == 0) {
                result = intState;
                cachedFlag = result;
            } else {
                String key = ResourceStrings.CONFIG_KEY;
                String defaultValue = new StringBuilder().append(-2).append("").toString();
                String strVal = getConfigValue(key, defaultValue);
                if (!TextUtils.isEmpty(strVal)) {
                    try {
                        int val = Integer.parseInt(strVal);
                        result = val;
                    } catch (NumberFormatException e) {
                        // Unparsable values keep the default of -2
                    }
                    cachedFlag = result;
                }
            }
        }
        if (!delayedInitScheduled) {
            delayedInitScheduled = true;
            if (AppContextHolder.shouldRunDelayedCheck()) {
                Task.delay(1000L).continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) {
                        reportEvent();
                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR);
            }
        }
        return result;
    }
}

package com.chaos.library;

import android.app.Activity;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The plugins of one page, by service name, and the queue their answers go through. */
public final class PluginManager {

    private final Activity activity;
    private final Map<String, ChaosPlugin> plugins = new LinkedHashMap<>();
    private NativeToEngineQueue queue;

    public PluginManager(Activity activity) {
        this.activity = activity;
    }

    public PluginManager add(String service, ChaosPlugin plugin) {
        plugin.attach(activity);
        plugins.put(service, plugin);
        return this;
    }

    public Map<String, ChaosPlugin> getPlugins() {
        return Collections.unmodifiableMap(plugins);
    }

    public void setNativeToEngineQueue(NativeToEngineQueue queue) {
        this.queue = queue;
    }

    public NativeToEngineQueue getQueue() {
        return queue;
    }

    /**
     * Runs one page call. A call without a callback id (the page's execSync; the id then comes as null or "null")
     * returns its answer's first value here; an asynchronous call returns "" and is answered through the queue.
     */
    public String exec(String service, String action, String argsJson, String callbackId) {
        String id = callbackId == null || callbackId.isEmpty() || "null".equals(callbackId) ? null : callbackId;
        CallbackContext callback = new CallbackContext(id, queue);
        ChaosPlugin plugin = plugins.get(service);
        if (plugin == null) {
            callback.send(ResultMessage.CLASS_NOT_FOUND_EXCEPTION, Collections.singletonList(String.valueOf(service)), false);
        } else {
            JSONObject args;
            try {
                Object parsed = argsJson == null || argsJson.isEmpty() ? null : new JSONTokener(argsJson).nextValue();
                args = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
            } catch (Exception e) {
                callback.send(ResultMessage.JSON_EXCEPTION, Collections.singletonList(String.valueOf(e.getMessage())), false);
                return answer(callback);
            }
            try {
                if (!plugin.execute(action, args, callback)) {
                    callback.send(ResultMessage.INVALID_ACTION, Collections.singletonList(String.valueOf(action)), false);
                }
            } catch (Exception e) {
                callback.send(ResultMessage.ERROR, Collections.singletonList(String.valueOf(e.getMessage())), false);
            }
        }
        return answer(callback);
    }

    private static String answer(CallbackContext callback) {
        if (!callback.isSync()) {
            return "";
        }
        ResultMessage result = callback.getSyncResult();
        return result == null || result.getValues().isEmpty() ? "" : result.getValues().get(0);
    }
}

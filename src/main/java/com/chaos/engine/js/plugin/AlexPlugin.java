package com.chaos.engine.js.plugin;

import android.os.Bundle;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;

import org.json.JSONObject;

import java.util.Iterator;

import app.device.store.util.AppContextHolder;

/**
 * The page's Alex (analytics) service: each event goes out on the app's analytics channel
 * (AppContextHolder.sendEvent) with the page's parameters; the event name is taken from "name", "event" or
 * "key", whichever the page sends.
 */
public final class AlexPlugin extends ChaosPlugin {

    /** The channel the page's events go out on. */
    public static final String CHANNEL = "alex";

    @Override
    public boolean execute(String action, JSONObject args, CallbackContext callback) throws Exception {
        if (!"logEvent".equals(action) && !"logEventThenFlush".equals(action)) {
            return false;
        }
        String name = args.optString("name", args.optString("event", args.optString("key", "")));
        if (name.isEmpty()) {
            callback.error("no event name");
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        JSONObject params = args.optJSONObject("params");
        JSONObject source = params != null ? params : args;
        for (Iterator<String> it = source.keys(); it.hasNext(); ) {
            String key = it.next();
            if (source != args || !("name".equals(key) || "event".equals(key) || "key".equals(key))) {
                bundle.putString(key, String.valueOf(source.opt(key)));
            }
        }
        AppContextHolder.sendEvent(CHANNEL, 0, bundle);
        callback.success(new JSONObject().put("logged", name).toString());
        return true;
    }
}

package com.chaos.library;

import org.json.JSONException;
import org.json.JSONObject;

/** An event from the native side for the page's listeners (JS_BRIDGE.on(type, …)). */
public final class NotifyMessage {

    private final String type;
    private final String data;

    public NotifyMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    /** Appends the script that hands the event to the page: JS_BRIDGE.onMessageFromNative({action, args}). */
    public void encodeToJs(StringBuilder sb) {
        JSONObject message = new JSONObject();
        try {
            message.put("action", type);
            message.put("args", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sb.append("JS_BRIDGE.onMessageFromNative(").append(message).append(");");
    }
}

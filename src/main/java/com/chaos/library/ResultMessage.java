package com.chaos.library;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plugin's answer to one page call: the call's id, its status (the page's codes: {@link #OK}, {@link #ERROR} …),
 * its values, and whether the call stays open for more answers.
 */
public final class ResultMessage {

    public static final int NO_RESULT = 0;
    public static final int OK = 1;
    public static final int CLASS_NOT_FOUND_EXCEPTION = 2;
    public static final int ILLEGAL_ACCESS_EXCEPTION = 3;
    public static final int INSTANTIATION_EXCEPTION = 4;
    public static final int MALFORMED_URL_EXCEPTION = 5;
    public static final int IO_EXCEPTION = 6;
    public static final int INVALID_ACTION = 7;
    public static final int JSON_EXCEPTION = 8;
    public static final int ERROR = 9;

    private final String callbackId;
    private final int status;
    private final List<String> values;
    private final boolean keepCallback;

    public ResultMessage(String callbackId, int status, List<String> values, boolean keepCallback) {
        this.callbackId = callbackId;
        this.status = status;
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
        this.keepCallback = keepCallback;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getValues() {
        return values;
    }

    public boolean isKeepCallback() {
        return keepCallback;
    }

    /** Appends JS_BRIDGE.callbackFromNative(id, success, status, [values], keep), which settles the page's call. */
    public void encodeAsJsMessage(StringBuilder sb) {
        sb.append("JS_BRIDGE.callbackFromNative(")
                .append(JSONObject.quote(callbackId)).append(',')
                .append(status == OK).append(',')
                .append(status).append(',')
                .append(new JSONArray(values)).append(',')
                .append(keepCallback).append(");");
    }
}

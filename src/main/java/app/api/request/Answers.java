package app.api.request;

import org.json.JSONObject;

import app.cache.account.ApiException;

/** Reads the account server's answer: {"code": 0 for success or an error code, "msg": text, "data": {...}}. */
public final class Answers {
    /** The error code for an answer that is not such JSON. */
    public static final int UNREADABLE = -4116;

    private Answers() {
    }

    /** The answer's data (empty when it has none); throws ApiException with the server's code and message on an error. */
    public static JSONObject data(String text) throws ApiException {
        JSONObject answer;
        try {
            answer = new JSONObject(text);
        } catch (Exception e) {
            throw new ApiException(UNREADABLE, "unreadable answer");
        }
        int code = answer.optInt("code", UNREADABLE);
        if (code != 0) {
            throw new ApiException(code, answer.optString("msg"));
        }
        JSONObject data = answer.optJSONObject("data");
        return data == null ? new JSONObject() : data;
    }
}

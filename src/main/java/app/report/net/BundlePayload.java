package app.report.net;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** A report's extra values: each key of the bundle with its value. */
public class BundlePayload extends BasePayload {
    public static final String NAME = "extras";
    public final Bundle extras;

    public BundlePayload(Bundle extras) {
        this.extras = new Bundle(extras);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : extras.keySet()) {
            json.put(key, JSONObject.wrap(extras.get(key)));
        }
        return json;
    }
}

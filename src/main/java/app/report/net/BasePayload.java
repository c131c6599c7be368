package app.report.net;

import org.json.JSONException;
import org.json.JSONObject;

/** One part of a report as it is sent: a name and a JSON body. */
public abstract class BasePayload {
    public abstract String getName();

    public abstract JSONObject toJson() throws JSONException;
}

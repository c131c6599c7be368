package app.report.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.telemetry.EventRecord;

/** The events of one model: {"model": name, "events": [{"id", "time", "data"}, …]}. */
public class EventPayload extends BasePayload {
    public final String model;
    public final List<EventRecord> events;

    public EventPayload(String model, List<EventRecord> events) {
        this.model = model;
        this.events = new ArrayList<>(events);
    }

    @Override
    public String getName() {
        return model;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONArray list = new JSONArray();
        for (EventRecord e : events) {
            list.put(new JSONObject().put("id", e.getId()).put("time", e.getTime()).put("data", e.getData()));
        }
        return new JSONObject().put("model", model).put("events", list);
    }
}

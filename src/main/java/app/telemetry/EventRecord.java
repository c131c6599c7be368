package app.telemetry;

import java.io.Serializable;

/**
 * One analytics event kept on disk until it is sent ({@code app.analytics.util.EventStorage}):
 * the model (event group) name it belongs to, its id, its time and its values as text.
 */
public class EventRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String mn;
    private final int id;
    private final long time;
    private final String data;

    public EventRecord(String modelName, int id, long time, String data) {
        this.mn = modelName;
        this.id = id;
        this.time = time;
        this.data = data;
    }

    /** The model name: events of one model are sent in one payload. */
    public String getMN() {
        return mn;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getData() {
        return data;
    }
}

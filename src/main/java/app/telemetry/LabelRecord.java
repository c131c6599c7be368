package app.telemetry;

import java.io.Serializable;

/** One label (a named value about the device or user) kept on disk until it is sent. */
public class LabelRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String value;

    public LabelRecord(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

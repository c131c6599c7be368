package metrics.event;

import android.os.Bundle;

/** One analytics event's values, built with {@link Builder}. */
public final class Event {
    private final Bundle values;

    private Event(Bundle values) {
        this.values = values;
    }

    /** A copy of the event's values. */
    public Bundle toBundle() {
        return new Bundle(values);
    }

    public static final class Builder {
        private final Bundle values = new Bundle();

        public Builder putLong(String key, long value) {
            values.putLong(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            values.putString(key, value);
            return this;
        }

        public Event build() {
            return new Event(new Bundle(values));
        }
    }
}

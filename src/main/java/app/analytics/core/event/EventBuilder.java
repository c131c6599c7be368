package app.analytics.core.event;

import android.os.Bundle;

import app.analytics.core.level.Level;
import app.analytics.util.TimestampRegistry;

import app.codec3.StringDecoder;

public final class EventBuilder extends EventBase {
    public int mode = 0;
    public long timestamp = -1;

    public EventBuilder(String name, int level, boolean sync, boolean encrypted) {
        super(name, level, sync, encrypted);
    }

    public EventBuilder adjustLevel() {
        if (super.level == Level.NORMAL.ordinal()) {
            super.level = Level.LOW.ordinal();
        }
        return this;
    }

    public Bundle withTimestamp(Bundle param) {
        if (param == null) {
            param = new Bundle();
        }

        if (timestamp >= 0) {
            param.putLong(StringDecoder.decode(""), timestamp);
        }

        return param;
    }

    public EventBuilder log(int code, Bundle param) {
        param = withTimestamp(param);
        track(code, param, mode, StringDecoder.decode(""), StringDecoder.decode(""));
        return this;
    }

    public EventBuilder register(String name) {
        TimestampRegistry.register(name);
        return this;
    }

    public EventBuilder lookup(String name) {
        timestamp = TimestampRegistry.lookup(name);
        return this;
    }
}

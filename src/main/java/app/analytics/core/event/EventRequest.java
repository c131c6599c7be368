package app.analytics.core.event;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.core.level.Level;
import app.codec3.StringDecoder;
import app.report.Reporter;
import app.report.ThreadPoolHolder;

public class EventRequest extends EventBase {

    public EventRequest(String name, int level, boolean sync, boolean encrypted) {
        super(name, level, sync, encrypted);
    }

    public static EventRequest of(String name, boolean sync, boolean encrypted) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        return new EventRequest(name, Level.NORMAL.ordinal(), sync, encrypted);
    }

    public static EventRequest defaultRequest() {
        return of(StringDecoder.decode(""), false, true);
    }

    public static EventRequest forName(String name) {
        return of(name, false, true);
    }

    public EventRequest log(int code) {
        track(code, null, 0, StringDecoder.decode(""), StringDecoder.decode(""));
        return this;
    }

    public void send(final String value) {
        if (value != null && !"".equals(value)
            && !StringDecoder.decode("").equals(value)
            && !StringDecoder.decode("").equals(value))
            ThreadPoolHolder.executor.execute(new Runnable() {
                @Override public void run() {
                    Reporter.getInstance().record(value);
                }
            });
    }

    public EventRequest log(int code, Bundle args) {
        track(code, args, 0, StringDecoder.decode(""), StringDecoder.decode(""));
        return this;
    }

    public EventBuilder build() {
        return new EventBuilder(name, level, sync, encrypted);
    }
}

package app.report;

import android.os.Bundle;

import app.device.store.util.AppContextHolder;

/**
 * Records a plain report value (a text an analytics request sends as is): it goes to the analytics
 * upload as one event on the report channel, its text under "value".
 */
public final class Reporter {
    public static final String CHANNEL = "report";
    private static final Reporter INSTANCE = new Reporter();

    private Reporter() {
    }

    public static Reporter getInstance() {
        return INSTANCE;
    }

    public void record(String value) {
        if (value == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("value", value);
        AppContextHolder.sendEvent(CHANNEL, 1, args);
    }
}

package com.chaos.library;

import android.app.Activity;

import org.json.JSONObject;

/** A native service that page calls reach by its name (JS_BRIDGE.exec(service, action, args)). */
public abstract class ChaosPlugin {

    private Activity activity;

    /** The activity of the page the plugin serves. */
    public final Activity getActivity() {
        return activity;
    }

    final void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs {@code action} with the page's {@code args} and answers through {@code callback}; returns false for an
     * action the plugin doesn't have.
     */
    public abstract boolean execute(String action, JSONObject args, CallbackContext callback) throws Exception;
}

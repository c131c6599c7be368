package com.chaos.library.builder;

import android.app.Activity;

/**
 * What an engine is built on: the page's host activity. Engines of a given kind extend it with the views they
 * drive (com.chaos.engine.js.builder.JSBuilder: the WebView and the clients it wraps).
 */
public class ChaosBuilder {

    private final Activity activity;

    public ChaosBuilder(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}

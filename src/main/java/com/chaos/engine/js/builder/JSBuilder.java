package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.library.builder.ChaosBuilder;

/**
 * What JsEngine runs on: the page's activity and WebView, and the page's own clients, which the engine's
 * clients wrap and forward to (either may be null).
 */
public final class JSBuilder extends ChaosBuilder {

    private final WebView webView;
    private final WebViewClient client;
    private final WebChromeClient chrome;

    public JSBuilder(Activity activity, WebView webView, WebViewClient client, WebChromeClient chrome) {
        super(activity);
        this.webView = webView;
        this.client = client;
        this.chrome = chrome;
    }

    public WebView getWebView() {
        return webView;
    }

    public WebViewClient getClient() {
        return client;
    }

    public WebChromeClient getChrome() {
        return chrome;
    }
}

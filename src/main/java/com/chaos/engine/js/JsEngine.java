/*
 * Runs the Chaos engine on a WebView. `init` takes the WebView from a `JSBuilder`, enables
 * JavaScript, installs the chrome and web clients, and builds a `NativeToEngineQueue` with an
 * `EngineMessageBridge`. It then wraps the plugin manager in a `ChaosBridge` and registers it as
 * `_nativeWindow`. Page calls arrive through that interface or as "__jsExec__:" messages to
 * `handleJsExec`, and both routes end in `ChaosBridge.jsExec`. Network changes go back to the page
 * through the queue. `loadedUrls` makes chaos.js load once per page URL until the map is cleared.
 */
package com.chaos.engine.js;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chaos.engine.js.bridge.EngineMessageBridge;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.ChaosBridge;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NetworkListener;
import com.chaos.library.NetworkMonitor;
import com.chaos.library.NotifyMessage;
import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.core.content.ContextCompat;

public class JsEngine extends ChaosEngine {
    public JSBuilder builder;
    public ChaosBridge bridge = null;
    public NativeToEngineQueue engineQueue;
    public long lastClearTime = 0;
    /**
     * Keys are page URLs with the fragment removed. A value, once present, is always true.
     */
    public HashMap<String, Boolean> loadedUrls = new HashMap<>();
    public NetworkMonitor networkMonitor = new NetworkMonitor();
    /**
     * Holds the nonce returned for the most recent init message; each init replaces it.
     */
    public int nonce;
    public WebView webView;

    // Injects chaos.js once per page URL (ignoring the fragment).
    class ScriptInjector implements Runnable {
        ScriptInjector() {
        }

        @Override
        public void run() {
            if (JsEngine.this.webView != null) {
                String url = JsEngine.this.webView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // Keeps the text before the first '#': "page.html#top" becomes "page.html", so
                    // fragment changes do not inject the script again.
                    if (url.contains("#")) {
                        url = url.split("#")[0];
                    }
                    if (!JsEngine.this.isUrlLoaded(url)) {
                        JsEngine.this.markUrlLoaded(url);
                        WebViewUtils.loadScript(JsEngine.this.webView, "chaos.js");
                    }
                }
            }
        }
    }

    /**
     * Returns null for a message with neither prefix, "" when the JSON is malformed or `jsExec`
     * gives null, and for an init message a fresh nonce as decimal text after `connect()`.
     */
    public String handleJsExec(String source, String callbackId, String message) {
        if (message != null && message.length() > 3 && message.startsWith("__jsExec__:")) {
            try {
                // The text after the "__jsExec__:" prefix is a JSON array of three strings
                JSONArray jSONArray = new JSONArray(message.substring(11));
                // `getString` throws if the array has fewer than three entries; the catch below
                // then returns "".
                String service = jSONArray.getString(0);
                String action = jSONArray.getString(1);
                String arguments = jSONArray.getString(2);
                String result = this.bridge.jsExec(service, action, callbackId, arguments);
                return result != null ? result : "";
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        } else if (message == null || !message.startsWith("__jsExec_init__:")) {
            return null;
        } else {
            connect();
            return "" + generateNonce();
        }
    }

    @Override
    public void destroy() {
        // Runs the parent's teardown before dropping the WebView.
        super.destroy();
        this.webView = null;
        unregisterNetwork();
    }

    @Override
    public void init(ChaosBuilder chaosBuilder, PluginManager pluginManager) {
        // The builder must be a `JSBuilder`; any other type fails this cast.
        this.builder = (JSBuilder) chaosBuilder;
        this.webView = this.builder.getWebView();
        configureSettings();
        setupChromeClient();
        initWebViewClient();
        // The queue is built and given to the plugin manager before the `ChaosBridge` is created
        // from that manager.
        this.engineQueue = new NativeToEngineQueue(this);
        this.engineQueue.addBridgeMode(new EngineMessageBridge());
        pluginManager.setNativeToEngineQueue(this.engineQueue);
        this.bridge = new ChaosBridge(pluginManager);
        injectBridge(this.webView, this.bridge);
        if (this.builder.getActivity() != null) {
            // 0 is `PackageManager.PERMISSION_GRANTED`. Without the permission there is no
            // monitor, so the page gets no online or offline events.
            if (ContextCompat.checkSelfPermission(this.builder.getActivity(), "android.permission.ACCESS_NETWORK_STATE") == 0) {
                initNetworkMonitor(this.builder.getActivity());
            }
        }
    }

    public final void initNetworkMonitor(Context context) {
        this.networkMonitor.init(context, new NetworkListener() {
            @Override
            public void onNetworkChange(int networkType) {
                NotifyMessage notifyMessage;
                // A non-negative type is sent as "online" and a negative one as "offline", with
                // the number as text: 1 gives ("online","1") and -1 gives ("offline","-1").
                if (networkType >= 0) {
                    notifyMessage = new NotifyMessage("online", "".concat(String.valueOf(networkType)));
                } else {
                    notifyMessage = new NotifyMessage("offline", "".concat(String.valueOf(networkType)));
                }
                JsEngine.this.engineQueue.notifyEngine(notifyMessage);
            }
        });
    }

    public Activity getActivity2() {
        return this.builder.getActivity();
    }

    public int generateNonce() {
        // `nextInt(Integer.MAX_VALUE)` yields a value from 0 to `Integer.MAX_VALUE - 1`.
        this.nonce = new SecureRandom().nextInt(Integer.MAX_VALUE);
        return this.nonce;
    }

    public final void initWebViewClient() {
        PluginWebViewClient pluginWebViewClient = new PluginWebViewClient(this, this.builder.getClient());
        if (this.webView != null) {
            this.webView.setWebViewClient(pluginWebViewClient);
        }
    }

    public final void configureSettings() {
        WebSettings settings;
        // Exceptions while changing settings are ignored, and the engine continues without them.
        try {
            if (this.webView != null) {
                settings = this.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                return;
            }
        } catch (Exception ignored) {
        }
    }

    public final void setupChromeClient() {
        WebChromeDelegate webChromeDelegate = new WebChromeDelegate(this, this.builder.getChrome());
        if (this.webView != null) {
            this.webView.setWebChromeClient(webChromeDelegate);
        }
    }

    public final void unregisterNetwork() {
        if (this.networkMonitor != null) {
            this.networkMonitor.unregister(this.builder.getActivity());
        }
    }

    public final void injectBridge(WebView view, ChaosBridge chaosBridge) {
        // Below API 17 no `_nativeWindow` object is added, and the method returns before creating
        // a `JsBridge`.
        if (Build.VERSION.SDK_INT < 17) {
            Log.i("JSEngine", "Disabled addJavascriptInterface() bridge since Android version is old.");
            return;
        }
        JsBridge jsBridge = new JsBridge(chaosBridge);
        if (view != null) {
            view.addJavascriptInterface(jsBridge, "_nativeWindow");
        }
    }

    public boolean isUrlLoaded(String url) {
        // A URL that is not in the map counts as not yet loaded.
        if (this.loadedUrls.containsKey(url)) {
            return this.loadedUrls.get(url).booleanValue();
        }
        return false;
    }

    public void injectChaosScript() {
        if (this.webView != null) {
            // The injector runs on the UI thread, because Android requires WebView calls on the
            // thread that owns the view.
            getActivity2().runOnUiThread(new ScriptInjector());
        }
    }

    public synchronized void markUrlLoaded(String url) {
        this.loadedUrls.put(url, Boolean.valueOf(true));
    }

    /**
     * After clearing, the next injection on the same URL loads chaos.js again.
     */
    public synchronized void clearLoadedUrls() {
        this.loadedUrls.clear();
    }

    public void loadUrl2(String url) {
        try {
            if (this.webView != null) {
                this.webView.loadUrl(url);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void clearCache() {
        if (this.builder != null && getActivity2() != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // With `lastClearTime` starting at 0, the first call clears. With a last clear at
            // 10,000 and now 50,000, elapsed is 40,000, which is under 60,000, so the call is
            // skipped. A negative gap after a clock change also clears.
            long elapsed = currentTimeMillis - this.lastClearTime;
            // Clear at most once per minute
            if (elapsed < 0 || elapsed >= 60000) {
                // The timestamp is set when the clear is posted, not when it finishes.
                this.lastClearTime = currentTimeMillis;
                if (this.builder.getActivity() != null) {
                    this.builder.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WebViewUtils.clearWebCaches(JsEngine.this.getActivity2());
                        }
                    });
                }
            }
        }
    }

    @Override
    public void closePage() {
        if (this.builder != null && this.builder.getActivity() != null) {
            // Closes the page by finishing its host activity.
            this.builder.getActivity().finish();
        }
    }
}

/*
 * Exposes two methods to page JavaScript: `exec` passes calls to `ChaosBridge.jsExec`, and `init`
 * asks the engine to inject chaos.js.
 */
package com.chaos.engine.js;

import android.webkit.JavascriptInterface;

import com.chaos.library.ChaosBridge;

public class JsBridge {
    public final ChaosBridge bridge;

    public JsBridge(ChaosBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public String exec(String service, String action, String callbackId, String arguments) {
        return this.bridge.jsExec(service, action, callbackId, arguments);
    }

    /**
     * Casts the queue's engine to `JsEngine`; any other engine type throws here.
     */
    @JavascriptInterface
    public String init() {
        ((JsEngine) this.bridge.getManager().getQueue().getEngine()).injectChaosScript();
        return "";
    }
}

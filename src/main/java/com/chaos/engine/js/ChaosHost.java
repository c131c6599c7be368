package com.chaos.engine.js;

import android.app.Activity;
import android.webkit.WebView;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.engine.js.plugin.AccountPlugin;
import com.chaos.engine.js.plugin.AlexPlugin;
import com.chaos.engine.js.plugin.IapPlugin;
import com.chaos.engine.js.plugin.RewardPlugin;
import com.chaos.library.PluginManager;

/**
 * Puts the chaos engine into a page the app opens: JS on, _nativeWindow.exec/init, chaos.js injected and the
 * plugin scripts served, with the app's Account, Reward, Alex and IAP plugins answering the page. The page's
 * own WebViewClient and WebChromeClient (set before) keep getting every callback through the engine's clients.
 */
public final class ChaosHost {

    private ChaosHost() {
    }

    public static PluginManager plugins(Activity activity) {
        return new PluginManager(activity)
                .add("Account", new AccountPlugin())
                .add("Reward", new RewardPlugin())
                .add("Alex", new AlexPlugin())
                .add("IAP", new IapPlugin());
    }

    public static JsEngine attach(Activity activity, WebView webView) {
        JsEngine engine = new JsEngine();
        engine.init(new JSBuilder(activity, webView, webView.getWebViewClient(), webView.getWebChromeClient()), plugins(activity));
        return engine;
    }
}

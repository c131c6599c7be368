/*
 * Clears WebView data and injects scripts into a page. `clearWebCaches` runs three independent try
 * blocks, so one failing step does not skip the rest. It removes stored icons, web storage, the
 * files under the app cache directory, and the files under the `app_webview/Cache` folder beside
 * that directory. `loadScript` evaluates a `javascript:` URL that appends a script element to the
 * page body.
 */
package com.chaos.engine.js;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

public class WebViewUtils {
    public static void clearWebCaches(Context context) {
        try {
            WebIconDatabase.getInstance().removeAllIcons();
        } catch (Exception ignored) {
        }
        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Exception ignored) {
        }
        try {
            File cacheDir = context.getCacheDir();
            File dataDir = null;
            // The cache directory's parent is used as the app data directory, and only when the
            // cache directory exists.
            if (cacheDir != null && cacheDir.exists()) {
                dataDir = cacheDir.getParentFile();
                deleteRecursively(cacheDir.getAbsolutePath());
            }
            if (dataDir != null && dataDir.exists()) {
                File webViewDir = new File(dataDir, "app_webview");
                if (webViewDir.exists()) {
                    File webViewCacheDir = new File(webViewDir, "Cache");
                    if (webViewCacheDir.exists()) {
                        deleteRecursively(webViewCacheDir.getAbsolutePath());
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void loadScript(WebView webView, String scriptUrl) {
        webView.loadUrl("javascript:" + buildScriptLoader(webView.getContext(), scriptUrl));
    }

    // Deletes the files below the path; the directories themselves are kept.
    public static void deleteRecursively(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                if (file.isDirectory()) {
                    // Children are handled first, so the files inside are deleted before the
                    // directory itself is checked.
                    for (File child : file.listFiles()) {
                        deleteRecursively(child.getAbsolutePath());
                    }
                }
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    int length = file.listFiles().length;
                }
            }
        }
    }

    public static String buildScriptLoader(Context context, String scriptUrl) {
        // `scriptUrl` goes raw between double quotes. A relative name such as "chaos.js" resolves
        // against the current page URL.
        return "var newscript = document.createElement(\"script\");newscript.src=\"" + scriptUrl + "\";" + "document.body.appendChild(newscript);";
    }
}

/*
 * Wraps an optional WebChromeClient so a JsEngine can intercept JavaScript prompt dialogs while
 * every other browser-chrome callback passes straight through. Each override checks delegate: when
 * it is null the WebChromeClient base behaviour runs, otherwise the call and its return value go
 * to the wrapped client unchanged. Only onJsPrompt differs. It first asks engine.handleJsExec with
 * the url, message and default value. A non-null answer confirms the prompt with that string and
 * marks it handled, so the page's prompt() call returns the engine's reply synchronously.
 */
package com.chaos.engine.js;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class WebChromeDelegate extends WebChromeClient {

    /**
     * Public and mutable, and read afresh on every callback, so reassigning it takes effect on the
     * next event; null selects the base-class defaults.
     */
    public WebChromeClient delegate = null;

    /**
     * Must be non-null before any prompt arrives, because onJsPrompt dereferences it
     * unconditionally, before the delegate check.
     */
    public JsEngine engine;


    /**
     * webChromeClient may be null, in which case every callback except the engine's prompt
     * handling uses the base-class behaviour.
     */
    public WebChromeDelegate(JsEngine jsEngine,WebChromeClient webChromeClient) {
        delegate = webChromeClient;
        engine = jsEngine;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        if (delegate == null) {
            return super.getDefaultVideoPoster();
        } else {
            return delegate.getDefaultVideoPoster();
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (delegate == null) {
            return super.getVideoLoadingProgressView();
        } else {
            return delegate.getVideoLoadingProgressView();
        }
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (delegate == null) {
            super.getVisitedHistory(callback);
        } else {
            delegate.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (delegate == null) {
            super.onCloseWindow(window);
        } else {
            delegate.onCloseWindow(window);
        }
    }

    /**
     * The older three-argument console overload is forwarded separately, so a wrapped client that
     * overrides only this variant still receives its calls.
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if (delegate == null) {
            super.onConsoleMessage(message, lineNumber, sourceID);
        } else {

            delegate.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (delegate == null) {
            return super.onConsoleMessage(consoleMessage);
        } else {
            return delegate.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * The boolean is passed back as is; a true result means the handling client has taken on
     * delivering resultMsg for the new window.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
            boolean isUserGesture, Message resultMsg) {
        if (delegate == null) {
            return super.onCreateWindow(view, isDialog, isUserGesture,
                    resultMsg);
        } else {
            return delegate
                    .onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier,
            long quota, long estimatedDatabaseSize, long totalQuota,
            WebStorage.QuotaUpdater quotaUpdater) {
        if (delegate == null) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota,
                    estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota,
                    estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (delegate == null) {
            super.onGeolocationPermissionsHidePrompt();
        } else {
            delegate.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        if (delegate == null) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (delegate == null) {
            super.onHideCustomView();
        } else {
            delegate.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
            JsResult result) {
        // Alerts, confirms and before-unload dialogs are not shown to the engine; only prompt()
        // carries engine traffic here.
        if (delegate == null) {
            return super.onJsAlert(view, url, message, result);
        } else {
            return delegate.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message,
            JsResult result) {
        if (delegate == null) {
            return super.onJsBeforeUnload(view, url, message, result);
        } else {
            return delegate.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
            JsResult result) {
        if (delegate == null) {
            return super.onJsConfirm(view, url, message, result);
        } else {
            return delegate.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
            String defaultValue, JsPromptResult result) {
        // the engine answers the prompt first; otherwise fall through to the wrapped client
        String response = engine.handleJsExec(url, message, defaultValue);
        // A non-null reply means the engine claimed this prompt: confirm hands the string back as
        // prompt()'s return value, and returning true stops WebView from showing a dialog. For
        // example, if the engine returns "ok", the page's prompt(message, defaultValue) evaluates
        // to "ok".
        if (response != null) {
            result.confirm(response);
            return true;
        }
        // A null reply leaves result untouched, so the wrapped client or the base class still owns
        // answering it exactly once.
        if (delegate == null) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public boolean onJsTimeout() {
        if (delegate == null) {
            return super.onJsTimeout();
        } else {
            return delegate.onJsTimeout();
        }
    }

    /**
     * With no delegate, the request goes to the base class, which does not grant it.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (delegate == null) {
            super.onPermissionRequest(request);
        } else {
            delegate.onPermissionRequest(request);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (delegate == null) {
            super.onPermissionRequestCanceled(request);
        } else {
            delegate.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate == null) {
            super.onProgressChanged(view, newProgress);
        } else {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
            WebStorage.QuotaUpdater quotaUpdater) {
        if (delegate == null) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            delegate.onReachedMaxAppCacheSize(requiredStorage, quota,
                    quotaUpdater);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (delegate == null) {
            super.onReceivedIcon(view, icon);
        } else {
            delegate.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate == null) {
            super.onReceivedTitle(view, title);
        } else {
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url,
            boolean precomposed) {
        if (delegate == null) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (delegate == null) {
            super.onRequestFocus(view);
        } else {
            delegate.onRequestFocus(view);
        }
    }

    /**
     * Both custom-view overloads are forwarded individually, so the requestedOrientation variant
     * reaches a wrapped client that overrides only that one.
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation,
            CustomViewCallback callback) {
        if (delegate == null) {
            super.onShowCustomView(view, requestedOrientation, callback);
        } else {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (delegate == null) {
            super.onShowCustomView(view, callback);
        } else {
            delegate.onShowCustomView(view, callback);
        }
    }

    /**
     * Whichever client returns true here is then responsible for eventually invoking
     * filePathCallback.
     */
    @Override
    public boolean onShowFileChooser(WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        if (delegate == null) {
            return super.onShowFileChooser(webView, filePathCallback,
                    fileChooserParams);
        } else {
            return delegate.onShowFileChooser(webView, filePathCallback,
                    fileChooserParams);
        }
    }
}

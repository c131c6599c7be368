package app.iap.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;
import app.privacy.callbacks.AppInfo;
import app.common.codec.support.ResIdsF;
import app.common.codec.support.ResIdsG;
import app.config2.RemoteConfig;
import app.countdown.util.CountdownTimer;
import app.core.core.widget.dialog.CacheManageFragment;
import app.device.store.util.AppContextHolder;
import app.config.store.IntentLauncher;

/**
 * VIP引导页
 */
public final class VipGuideDialog extends CacheManageFragment {
    public final Function0<Unit> onAction;
    public final VipGoods goods;

    public ImageView closeIcon;
    public TextView priceView;
    public TextView originalPriceView;
    public TextView confirmButton;
    public CountdownTimer countdownTimer;
    public WebView webView;

    public VipGuideDialog(Context context, VipGoods vipGoods, Function0<Unit> onAction, Function0<Unit> onDismiss) {
        super(context, createView(context, vipGoods, onAction, onDismiss), false);
        this.goods = vipGoods;
        this.onAction = onAction;
    }

    // Checks the arguments and inflates the dialog's content view.
    private static View createView(Context context, VipGoods goods, Function0<Unit> onAction, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(goods, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onAction, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onDismiss, StringDecoder.decode(""));
        View view = LayoutInflater.from(context).inflate(ResIdsF.vipGuideLayout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = (WebView) findViewById(ResIdsG.webView);
        this.confirmButton = (TextView) findViewById(ResIdsG.confirmButton);
        this.closeIcon = (ImageView) findViewById(ResIdsG.closeIcon);
        this.priceView = (TextView) findViewById(ResIdsG.priceView);
        this.originalPriceView = (TextView) findViewById(ResIdsG.originalPriceView);
        TextView textView = this.priceView;
        if (this.goods.getDays() - 1 == 0) {
            if (textView != null) {
                textView.setText(Intrinsics.stringPlus(this.goods.getPrice(), StringDecoder.decode("")));
            }
        } else {
            if (textView != null) {
                textView.setText(this.goods.getPrice() + StringDecoder.decode("") + (this.goods.getDays() - 1) + "天");
            }
        }
        TextView textView2 = this.originalPriceView;
        if (textView2 != null) {
            textView2.setText(StringDecoder.decode("") + this.goods.getOriPrice() + "元");
        }
        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    onConfirmClick(VipGuideDialog.this, view);
                }
            });
        }
        if (this.closeIcon != null) {
            this.closeIcon.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    onCloseClick(VipGuideDialog.this, view);
                }
            });
        }
        if (RemoteConfig.INSTANCE.isCountdownEnabled()) {
            startCountdown();
        } else if (this.confirmButton != null) {
            this.confirmButton.setText(StringDecoder.decode(""));
        }
        loadPage();
    }

    public final void startCountdown() {
        CountdownTimer countdownTimer = new CountdownTimer(6000L, 1000L, new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long secondsLeft) {
                showSecondsLeft(secondsLeft);
                return Unit.INSTANCE;
            }

            public void showSecondsLeft(long secondsLeft) {
                TextView button = VipGuideDialog.this.confirmButton;
                if (button != null) {
                    button.setText(StringDecoder.decode("") + secondsLeft + "s");
                }
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                autoConfirm();
                return Unit.INSTANCE;
            }

            public void autoConfirm() {
                VipGuideDialog dialog = VipGuideDialog.this;
                try {
                    if (dialog.isShowing()) {
                        TextView button = VipGuideDialog.this.confirmButton;
                        if (button != null) {
                            button.performClick();
                        }
                    }
                } catch (Throwable th) {
                    // Errors while auto-confirming are ignored.
                }
            }
        });
        this.countdownTimer = countdownTimer;
        if (countdownTimer != null) {
            countdownTimer.start();
        }
    }

    public static final void onConfirmClick(VipGuideDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.onAction.invoke();
        dialog.dismiss();
    }

    public static final void onCloseClick(VipGuideDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.onAction.invoke();
        dialog.dismiss();
    }

    @Override
    public void dismiss() {
        CountdownTimer countdownTimer = this.countdownTimer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.dismiss();
    }

    public final void configureWebView() {
        WebView webView = this.webView;
        WebSettings settings = webView == null ? null : webView.getSettings();
        Intrinsics.checkNotNull(settings);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        settings.setCacheMode(-1);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > 17) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(0);
        }
    }

    public final void loadPage() {
        configureWebView();
        WebView webView = this.webView;
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
                    // Links not matching either prefix are handed to another app.
                    if (!url.contains(StringDecoder.decode("")) && !url.contains(StringDecoder.decode(""))) {
                        try {
                            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
                            IntentLauncher.startActivity(VipGuideDialog.this.getContext(), intent);
                        } catch (Exception e) {
                            Log.e(StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), e));
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView3, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    Intrinsics.checkNotNullParameter(webView3, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(filePathCallback, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(fileChooserParams, StringDecoder.decode(""));
                    return true;
                }
            });
        }
        WebView webView3 = this.webView;
        if (webView3 != null) {
            app.codec3.AccountStore appInfo = app.codec3.AccountStore.INSTANCE;
            Application application = AppContextHolder.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
            webView3.loadUrl(appInfo.getBaseUrl(application));
        }
    }
}

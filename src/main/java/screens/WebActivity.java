package screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.common.ui.widget.SingleClickListener;
import com.common.ui.widget.TitleHelper;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.core.ui.base.BaseBindingActivity;
import app.core.base.ui.Colors;
import app.core.base.ui.Drawables;
import app.core.base.ui.Strings;
import app.core.base.ui.config.AppConfig;
import app.core.base.ui.databinding.ActivityWebBinding;
import app.codec3.StringDecoder;

public final class WebActivity extends BaseBindingActivity<ActivityWebBinding> {

    public static final String EXTRA_URL = StringDecoder.decode("");

    private WebView popupWebView;

    @Override
    public void onBackPressed() {
        QMUIWebView webView = requireBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(""));
        if (webView.canGoBack())
            webView.goBack();
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        QMUIWebView webView =  requireBinding().webView;
        ViewParent parent = webView.getParent();
        Intrinsics.checkNotNullExpressionValue(parent, StringDecoder.decode(""));
        ((ViewGroup) parent).removeView(webView);
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        if (popupWebView != null) {
            popupWebView.destroy();
            popupWebView = null;
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public ActivityWebBinding inflateBinding(@NonNull LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ActivityWebBinding binding = ActivityWebBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    public void onBindingCreated(@NonNull ActivityWebBinding binding, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUITopBar topBar = binding.topBar;
        QMUIQQFaceView mTitle = topBar.setTitle(TitleHelper.getTitleId());
        mTitle.setTextColor(ContextCompat.getColor(this, Colors.titleColor));
        mTitle.setTextSize(AutoSizeUtils.sp2px(this, 19.0F));
        topBar.setTitleGravity(Gravity.CENTER_VERTICAL);

        QMUIAlphaImageButton backBtn = topBar.addLeftBackImageButton();
        backBtn.setImageResource(Drawables.backIcon);
        backBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        QMUIWebView webView = binding.webView;
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, StringDecoder.decode(""));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        webSettings.setGeolocationEnabled(false);
        // 是否支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webView的大小
        webSettings.setSupportMultipleWindows(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(false);// 设置不可以访问文件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//让JavaScript自动打开窗口
        webSettings.setAllowContentAccess(false); // 是否可访问Content Provider的资源
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true); //开启 database storage API 功能数据库
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setAppCacheEnabled(true);//开启Application Caches功能
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 是否需要用户操作才能播放媒体
            webSettings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new QMUIWebViewClient(true, true) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.statusView.postDelayed(() -> hideLoading(binding), 600);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.statusView.show(true, getString(Strings.loading), null, null, null);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(resultMsg, StringDecoder.decode(""));
                if (popupWebView != null) {
                    popupWebView.destroy();
                }
                WebView newWebView = new WebView(view.getContext());
                popupWebView = newWebView;
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
                        webView.loadUrl(request.getUrl().toString());
                        return true;
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                if (transport == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

        });
        Bundle bundle = getIntent().getExtras();
        String url = bundle == null ? null : bundle.getString(EXTRA_URL);
        boolean isEmpty = url == null || url.length() == 0;
        if (!isEmpty) {
            webView.loadUrl(url);
        }
    }

    private static void hideLoading(ActivityWebBinding binding) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        binding.statusView.hide();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 打开链接
         *
         * @param url 地址
         */
        public final void openUrl(@NonNull Context context, @NonNull String url, boolean isWebview) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            Intent intent;
            if (!isWebview && AppConfig.INSTANCE.getConfig().isEnabled()) {
                intent = new Intent(StringDecoder.decode(""));
                Uri uri = Uri.parse(url);
                Intrinsics.checkExpressionValueIsNotNull(uri, StringDecoder.decode(""));
                intent.setData(uri);
            } else {
                intent = new Intent(context, WebActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtras(BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(""), url)));
            }
            context.startActivity(intent);
        }

        public static /* synthetic */ void openUrl$default(Companion companion, Context context, String url, boolean isWebview, int i, Object obj) {
            if ((i & 4) != 0) {
                isWebview = false;
            }
            companion.openUrl(context, url, isWebview);
        }

    }

}

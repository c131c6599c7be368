package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.engine.js.ChaosHost;
import com.chaos.engine.js.JsBridge;
import com.chaos.engine.js.JsEngine;
import com.chaos.engine.js.PluginWebViewClient;
import com.chaos.engine.js.WebChromeDelegate;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.about.AboutFragment;
import app.about.HomeActivity;
import app.core.ui.dialog.flow.ConsentHelper;
import app.about.ToolsFragment;
import app.codec3.AccountStore;
import app.policy.dialog.PrivacyStore;
import defPackage.AboutActivity;
import defPackage.SplashActivity;
import screens.WebActivity;

/**
 * The home screen reached from the app's start: the splash (consent given before) opens HomeActivity, which shows
 * the Tools and About tabs of screens.AboutTabProvider; the About rows open the about-us page and the web pages;
 * a Tools tile asks for storage access first.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void agreedBefore() {
        PrivacyStore.COMPANION.getStore().setAgreed(RuntimeEnvironment.getApplication());
    }

    private HomeActivity openHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static TextView tabTitle(TabLayout tabs, int i) {
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.text);
    }

    private View aboutPage(HomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.home_tabs);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AboutFragment about = shown(home, AboutFragment.class);
        assertNotNull("the About page is shown", about);
        return about.requireView();
    }

    @Test
    public void splashOpensHomeWithTheToolsAndAboutTabs() {
        HomeActivity home = openHome();
        TabLayout tabs = home.findViewById(R.id.home_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Tools", tabTitle(tabs, 0).getText().toString());
        assertEquals("About", tabTitle(tabs, 1).getText().toString());
        int on = ContextCompat.getColor(home, R.color.home_tab_on);
        int off = ContextCompat.getColor(home, R.color.home_tab_off);
        assertEquals(on, tabTitle(tabs, 0).getCurrentTextColor());
        assertEquals(off, tabTitle(tabs, 1).getCurrentTextColor());
        ToolsFragment tools = shown(home, ToolsFragment.class);
        assertNotNull("the Tools page is shown first", tools);
        assertEquals(View.VISIBLE, tools.requireView().findViewById(R.id.tools_wechat).getVisibility());
        assertEquals(View.VISIBLE, tools.requireView().findViewById(R.id.tools_scan).getVisibility());

        aboutPage(home);
        assertEquals(on, tabTitle(tabs, 1).getCurrentTextColor());
        assertEquals(off, tabTitle(tabs, 0).getCurrentTextColor());

        ViewPager2 pager = home.findViewById(R.id.home_pager);
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("the tab follows the page", 0, tabs.getSelectedTabPosition());
    }

    @Test
    public void aboutShowsTheVersionAndItsRowsOpenTheirPages() throws Exception {
        HomeActivity home = openHome();
        View page = aboutPage(home);
        // The manifest's versionName, the build's version.
        assertEquals("1.0", ((TextView) page.findViewById(R.id.version)).getText().toString());

        page.findViewById(R.id.about_us).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        assertWebPage(home, page, R.id.user_agreement, AccountStore.INSTANCE.getUserAgreementUrl(home));
        assertWebPage(home, page, R.id.privacy_policy, AccountStore.INSTANCE.getPolicyUrl(home));
        assertWebPage(home, page, R.id.third_party_info, home.getString(R.string.hscreens_third_party_info_url));
        assertWebPage(home, page, R.id.personal_info, home.getString(R.string.hscreens_personal_info_url));
    }

    private static void assertWebPage(HomeActivity home, View page, int row, String url) {
        page.findViewById(row).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getExtras().getString(""));
    }

    @Test
    public void aboutUsPageShowsTheAppAndItsOs() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = openHome();
        aboutPage(home).findViewById(R.id.about_us).performClick();
        Intent start = shadowOf(home).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, start).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) about.findViewById(R.id.title)).getText().toString());
        assertEquals(app.getString(R.string.about_footer, "Android"), ((TextView) about.findViewById(R.id.footer)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.description)).getText().toString().contains(app.getString(R.string.about_privacy_title)));
    }

    @Test
    public void aToolsTileAsksForStorageAccessAndNotNowOpensNothing() {
        HomeActivity home = openHome();
        // No all-files access yet (Robolectric allows every app op unless told otherwise).
        AppOpsManager ops = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.getApplicationInfo().uid,
                home.getPackageName(), AppOpsManager.MODE_IGNORED);
        ToolsFragment tools = shown(home, ToolsFragment.class);
        tools.requireView().findViewById(R.id.tools_document).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void allowingAToolsTileOpensTheAccessSettingsAndAccessGrantedThereCounts() {
        HomeActivity home = openHome();
        AppOpsManager ops = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        int uid = home.getApplicationInfo().uid;
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, home.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(ConsentHelper.INSTANCE.hasConsent(home));
        shown(home, ToolsFragment.class).requireView().findViewById(R.id.tools_image).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());

        // The user turns access on there and comes back: the request is over and the gate is open.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(home).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(ConsentHelper.INSTANCE.hasConsent(home));
        assertNull("the request fragment is gone", home.getSupportFragmentManager().findFragmentByTag(ConsentHelper.REQUEST_TAG));
    }

    @Test
    public void theCoolDownTileWithAccessOpensTheCoolDownSteps() {
        HomeActivity home = openHome();
        AppOpsManager ops = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.getApplicationInfo().uid,
                home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shown(home, ToolsFragment.class).requireView().findViewById(R.id.tools_scan).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(defPackage.SplashActivity2.class.getName(), next.getComponent().getClassName());
    }

    // ---- the hybrid web engine (com.chaos.*) in a page's WebView ----

    /**
     * A page of the app's own with a plain WebView and the chaos engine. The page meant to host it, the VIP order
     * page (app/iap/ui/VipGuideDialog), is not in the build yet, and WebActivity's QMUIWebView takes no client but
     * a QMUIWebViewClient; so the page here is a WebView of the home screen, set up as such a page sets it up.
     */
    private WebView openEnginePage() {
        HomeActivity home = openHome();
        WebView web = new WebView(home);
        web.setWebViewClient(new WebViewClient());
        web.setWebChromeClient(new android.webkit.WebChromeClient());
        engine = ChaosHost.attach(home, web);
        web.loadUrl("https://pages.example/h5/index.html");
        return web;
    }

    private JsEngine engine;

    private static String body(WebResourceResponse response) throws Exception {
        assertNotNull(response);
        try (InputStream in = response.getData()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void theWebPageGetsTheEngineItsBridgeAndItsScripts() throws Exception {
        WebView web = openEnginePage();
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(web).getJavascriptInterface("_nativeWindow") instanceof JsBridge);
        assertTrue(web.getWebChromeClient() instanceof WebChromeDelegate);
        WebViewClient client = web.getWebViewClient();
        assertTrue(client instanceof PluginWebViewClient);

        String page1 = "https://pages.example/h5/index.html";
        assertTrue(body(client.shouldInterceptRequest(web, get(page1.replace("index.html", "chaos.js")))).contains("callbackFromNative"));
        String list = body(client.shouldInterceptRequest(web, get("https://pages.example/h5/plugins.js")));
        assertTrue(list.contains("chaos-plugin-account.Account") && list.contains("chaos-plugin-iap.IAP"));
        assertTrue(body(client.shouldInterceptRequest(web, get("https://pages.example/h5/plugins/chaos-plugin-alex/alex.js")))
                .contains("JS_BRIDGE.exec('Alex', 'logEvent'"));
        assertNull("an unknown plugin with no asset is left to the page", client.shouldInterceptRequest(web,
                get("https://pages.example/h5/plugins/chaos-plugin-none/None.js")));

        client.onPageStarted(web, page1, null);
        client.onPageFinished(web, page1 + "#top");
        String injected = shadowOf(web).getLastLoadedUrl();
        assertTrue(injected, injected.startsWith("javascript:") && injected.contains("newscript.src=\"chaos.js\""));
    }

    @Test
    public void aPageCallReachesItsPluginAndTheAnswerGoesBack() throws Exception {
        WebView web = openEnginePage();
        Context page = web.getContext();
        WebChromeDelegate chrome = (WebChromeDelegate) web.getWebChromeClient();
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("_nativeWindow");

        // The page's bridge script starts: JS_BRIDGE's init prompt connects the engine and gets its nonce.
        JsPromptResult init = new JsPromptResult(r -> { });
        assertTrue(chrome.onJsPrompt(web, "https://pages.example/", "", "__jsExec_init__:", init));
        assertEquals(String.valueOf(engine.nonce), init.getStringResult());

        // Alex.logEvent through _nativeWindow.exec(service, action, args, callbackId)
        assertEquals("", bridge.exec("Alex", "logEvent", "{\"name\":\"open_page\",\"params\":{\"from\":\"about\"}}", "7"));
        ShadowLooper.idleMainLooper();
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:try{JS_BRIDGE.callbackFromNative(\"7\",true,1,"));
        assertTrue(answer, answer.contains("open_page"));

        // Account.getClientParams through execSync: the answer comes back at once
        JSONObject params = new JSONObject(bridge.exec("Account", "getClientParams", "{}", null));
        assertEquals(page.getPackageName(), params.getString("packageName"));
        assertEquals("Android", params.getString("osName"));

        // IAP through the prompt path: the user is no VIP and an Alipay payment stays unpaid
        JsPromptResult vip = new JsPromptResult(r -> { });
        chrome.onJsPrompt(web, "https://pages.example/", "{}", "__jsExec__:[\"IAP\",\"vipStatus\",\"8\"]", vip);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("callbackFromNative(\"8\",true,1,[\"{\\\"isVip\\\":false"));
        bridge.exec("IAP", "payWithAlipay", "{\"orderInfo\":\"order=1\"}", "9");
        ShadowLooper.idleMainLooper();
        String paid = shadowOf(web).getLastLoadedUrl();
        assertTrue(paid, paid.contains("callbackFromNative(\"9\",false,9,") && paid.contains("6001"));

        // A service the page doesn't have
        bridge.exec("Nope", "x", "{}", "10");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("callbackFromNative(\"10\",false,2,"));
    }

    @Test
    public void theAppServiceRegisteredAtStartAnswersTheFeatureCalls() {
        // app.about.AppInitializer (privacy-lifecycle callback) hands over RegistryInitializer, which registers
        // FeatureBridgeImpl as AppInfoService.
        Application application = RuntimeEnvironment.getApplication();
        new app.about.AppInitializer().provideServiceRegistrant()
                .invoke(services.core.internal.registry.ServiceRegistry.INSTANCE);
        app.privacy.callbacks.AppInfoService service = app.privacy.callbacks.AppInfoService.PROVIDER.get();

        final Intent[] opened = new Intent[1];
        service.queryIntent(application, intent -> { opened[0] = intent; return kotlin.Unit.INSTANCE; });
        assertEquals(SplashActivity.class.getName(), opened[0].getComponent().getClassName());

        final boolean[] ran = new boolean[1];
        service.openPage(application, () -> { ran[0] = true; return kotlin.Unit.INSTANCE; });
        assertTrue(ran[0]);

        final Boolean[] changed = new Boolean[1];
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(application).registerReceiver(
                new app.about.SettingChangeReceiver() {
                    @Override
                    public void onSettingChanged(Context context, boolean enabled) {
                        changed[0] = enabled;
                    }
                }, new android.content.IntentFilter(app.about.SettingChangeReceiver.ACTION));
        service.setEnabled(application, true);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, changed[0]);
    }
}

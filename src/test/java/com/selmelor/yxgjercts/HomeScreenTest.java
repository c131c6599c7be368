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
        String versionName = home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName;
        assertEquals(versionName == null ? "" : versionName, ((TextView) page.findViewById(R.id.version)).getText().toString());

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
}

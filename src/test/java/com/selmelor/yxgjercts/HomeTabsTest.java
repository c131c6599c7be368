package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.about.AboutFragment;
import app.about.HomeActivity;
import app.about.ResourceIds;
import app.about.ViewIds;
import app.about.ViewIds2;
import app.about.TabFragmentProvider;
import app.core.base.about.BaseTabProvider;
import app.policy.dialog.PrivacyStore;
import app.scan.ui.cooldown.model.CoolDownConfig;
import defPackage.SplashActivity;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen: after the splash's agree, HomeActivity shows the Tools and About tabs with their titles, and
 * switching tabs shows the other page. The tab provider here stands in for screens.AboutTabProvider, which is not
 * in the build yet (its ToolsFragment waits for defPackage.SourceFragment and the consent flow): it keeps the real
 * AboutFragment and puts a plain page in the Tools slot.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** Records which pages the About rows asked for. */
    static final List<String> opened = new ArrayList<>();

    @Before
    public void noConsentYet() {
        // The store keeps its preferences in a static field, which outlives each test's application.
        PrivacyStore.COMPANION.getStore().clearAgreement(RuntimeEnvironment.getApplication());
    }

    @After
    public void forgetService() {
        CleanupMatrixWPService.Companion.setInstance(null);
        opened.clear();
    }

    @Test
    public void homeShowsBothTabsAndSwitchingShowsTheOtherPage() {
        CleanupMatrixWPService.Companion.setInstance(new Pages());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.cn).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = home.findViewById(R.id.home_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Tools", title(tabs, 0));
        assertEquals("About", title(tabs, 1));
        int on = ContextCompat.getColor(home, R.color.home_tab_on);
        int off = ContextCompat.getColor(home, R.color.home_tab_off);
        assertEquals(on, titleView(tabs, 0).getCurrentTextColor());
        assertEquals(off, titleView(tabs, 1).getCurrentTextColor());
        assertNotNull("the Tools page is shown", home.findViewById(R.id.home_pager).findViewWithTag("tools page"));

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(on, titleView(tabs, 1).getCurrentTextColor());
        assertEquals(off, titleView(tabs, 0).getCurrentTextColor());
        AboutFragment about = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AboutFragment) {
                about = (AboutFragment) f;
            }
        }
        assertNotNull("the About page is shown", about);
        assertTrue(about.isResumed());
        View page = about.requireView();
        assertEquals("1.2.3", ((TextView) page.findViewById(R.id.version)).getText().toString());
        page.findViewById(R.id.privacy_policy).performClick();
        assertEquals("privacy", opened.get(0));

        androidx.viewpager2.widget.ViewPager2 pager = home.findViewById(R.id.home_pager);
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("the tab follows the page", 0, tabs.getSelectedTabPosition());
    }

    private static TextView titleView(TabLayout tabs, int i) {
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.text);
    }

    private static String title(TabLayout tabs, int i) {
        return titleView(tabs, i).getText().toString();
    }

    /** Tab provider registered for the tests (src/test/resources/META-INF/services); binds its tabs as AboutTabProvider does. */
    public static final class TabsForTest extends BaseTabProvider {
        @Override
        public Drawable createIndicator() {
            return new ColorDrawable(Color.WHITE);
        }

        @Override
        public void bindToolsTab(Context context, TabLayout.Tab tab, boolean isFirst) {
            bind(context, tab, isFirst, ViewIds.toolsTitleId, ResourceIds.toolsIconOn, ResourceIds.toolsIconOff);
        }

        @Override
        public void bindAboutTab(Context context, TabLayout.Tab tab, boolean isFirst) {
            bind(context, tab, isFirst, ViewIds.aboutTitleId, ResourceIds.aboutIconOn, ResourceIds.aboutIconOff);
        }

        private void bind(Context context, TabLayout.Tab tab, boolean selected, int title, int on, int off) {
            TabFragmentProvider.Companion.bind(tab, context, selected, ContextCompat.getDrawable(context, on),
                    ContextCompat.getDrawable(context, off), getResources().getString(title),
                    ContextCompat.getColor(context, ViewIds2.colorOn), ContextCompat.getColor(context, ViewIds2.colorOff));
        }

        @Override
        public Fragment createToolsFragment() {
            return new ToolsPage();
        }

        @Override
        public Fragment createAboutFragment() {
            return AboutFragment.Companion.newInstance();
        }

        @Override
        public boolean isAboutFragment(Fragment fragment) {
            return fragment instanceof AboutFragment;
        }
    }

    /** The plain page in the Tools slot. */
    public static final class ToolsPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("tools");
            view.setTag("tools page");
            return view;
        }
    }

    /** The pages the About rows open, recorded instead of opened. */
    static final class Pages implements CleanupMatrixWPService {
        @Override public boolean daltarix(Context context) { return false; }
        @Override public String getAppVersion(Context context) { return "1.2.3"; }
        @Override public void startAboutUsActivity(Context context) { opened.add("about"); }
        @Override public void startPaidCoolDownScanningActivity(Context activity, CoolDownConfig config) { opened.add("cooldown"); }
        @Override public void startPersonalInfoManifestActivity(Context context) { opened.add("personal"); }
        @Override public void startPrivacyPolicyActivity(Context context) { opened.add("privacy"); }
        @Override public void startThirdPartyInfoManifestActivity(Context context) { opened.add("third party"); }
        @Override public void startUserAgreementActivity(Context context) { opened.add("agreement"); }
    }
}

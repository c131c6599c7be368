package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import app.codec3.AccountStore;
import app.codec3.StringDecoder;
import app.policy.dialog.PrivacyStore;
import app.privacy.callbacks.AppInfoService;
import defPackage.HelpActivity;
import defPackage.PrivacyAgreementActivity;
import defPackage.SettingsActivity;
import defPackage.ShortcutMenuActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import screens.WebActivity;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /** The pages read the app's AppInfoService, which the app's start registers (app/about/AppInitializer). */
    @Before
    public void appInfoServiceRegistered() {
        assertTrue(AppInfoService.PROVIDER.get() instanceof app.about.FeatureBridgeImpl);
        PrivacyStore.COMPANION.getStore().clearAgreement(RuntimeEnvironment.getApplication());
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void settingsRowsOpenTheirWebPages() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity.Companion.start(app);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), start.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = settings.findViewById(R.id.recycler);
        assertEquals(6, list.getAdapter().getItemCount());

        String[] titles = {app.getString(R.string.settings_user_agreement), app.getString(R.string.settings_privacy),
                app.getString(R.string.settings_terms), app.getString(R.string.settings_policy)};
        String[] urls = {AccountStore.INSTANCE.getUserAgreementUrl(app), AccountStore.INSTANCE.getAgreementUrl(app),
                AccountStore.INSTANCE.getTermsUrl(app), AccountStore.INSTANCE.getPolicyUrl(app)};
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.text)).getText().toString());
            row.performClick();
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(urls[i], next.getExtras().getString(StringDecoder.decode("")));
        }
        View version = row(list, 4);
        assertEquals(app.getString(R.string.settings_version),
                ((TextView) version.findViewById(R.id.first_text)).getText().toString());
        assertEquals(AppInfoService.PROVIDER.get().getAppVersion(app),
                ((TextView) version.findViewById(R.id.text)).getText().toString());
        assertEquals(app.getString(R.string.settings_about),
                ((TextView) row(list, 5).findViewById(R.id.text)).getText().toString());
        row(list, 5).performClick();
        assertEquals(defPackage.AboutActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.frame).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theWebPageLoadsItsAddressAndBackCloses() {
        Application app = RuntimeEnvironment.getApplication();
        WebActivity.Companion.openUrl(app, "file:///android_asset/page.html", true);
        Intent start = shadowOf(app).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/page.html", shadowOf(web).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    private PrivacyAgreementActivity openAgreement(AtomicInteger agreed) {
        // Started from an activity: the start adds no NEW_TASK flag.
        Activity host = Robolectric.buildActivity(HelpActivity.class).setup().get();
        PrivacyAgreementActivity.companion.start(host, () -> {
            agreed.incrementAndGet();
            return Unit.INSTANCE;
        });
        Intent start = shadowOf(host).getNextStartedActivity();
        assertEquals(PrivacyAgreementActivity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyAgreementActivity.class, start).setup().get();
    }

    @Test
    public void privacyAgreementAgreeRunsTheCallbackAndCloses() {
        AtomicInteger agreed = new AtomicInteger();
        PrivacyAgreementActivity page = openAgreement(agreed);
        page.findViewById(R.id.agree_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cn).performClick();
        assertEquals(1, agreed.get());
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyAgreementDeclineAndCloseLeaveWithoutTheCallback() {
        AtomicInteger agreed = new AtomicInteger();
        PrivacyAgreementActivity page = openAgreement(agreed);
        page.findViewById(R.id.agree_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.wn).performClick();
        dialog.findViewById(R.id.wn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
        assertEquals(0, agreed.get());

        PrivacyAgreementActivity again = openAgreement(agreed);
        again.findViewById(R.id.close_button).performClick();
        assertTrue(again.isFinishing());
        assertEquals(0, agreed.get());
    }

    @Test
    public void shortcutMenuRowsStartTheirActions() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutMenuActivity.Companion.start(app);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        ShortcutMenuActivity menu = Robolectric.buildActivity(ShortcutMenuActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = menu.findViewById(R.id.recycler);
        int[] titles = {R.string.shortcut_clear, R.string.shortcut_other, R.string.shortcut_system};
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            assertEquals(app.getString(titles[i]), ((TextView) row.findViewById(R.id.title)).getText().toString());
            row.performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertNotNull("row " + i + " starts its action", next);
            // The actions are hidden strings.
            assertEquals(StringDecoder.decode(""), next.getAction());
        }
        menu.findViewById(R.id.frame).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void helpPageBackAndCloseFinish() {
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.back_button).performClick();
        assertTrue(help.isFinishing());
        Activity again = Robolectric.buildActivity(HelpActivity.class).setup().get();
        again.findViewById(R.id.close_button).performClick();
        assertTrue(again.isFinishing());
    }
}

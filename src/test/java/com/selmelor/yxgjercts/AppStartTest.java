package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.about.HomeActivity;
import app.clean.ScanEngine;
import app.codec3.StateManager;
import app.list.item.res.SingletonProvider;
import app.privacy.callbacks.Startup;
import app.policy.dialog.PrivacyStore;
import app.privacy.lifecycle.Account2;
import defPackage.SplashActivity;
import services.core.internal.registry.ServiceRegistry;
import trade.cleanup.matrices.app.App;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void noConsentYet() {
        // The store keeps its preferences in a static field, which outlives each test's application.
        PrivacyStore.COMPANION.getStore().clearAgreement(RuntimeEnvironment.getApplication());
    }

    private SplashActivity openSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @Test
    public void appStartsFromTheManifestAndSplashAsksForConsentFirst() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(TinkerApplicationImpl.class, app.getClass());
        assertTrue("App got the launch time", App.get() > 0);

        SplashActivity splash = openSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.tu), ((TextView) dialog.findViewById(R.id.yl)).getText().toString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theStartRegistersTheModulesServices() {
        Object startup = ServiceRegistry.INSTANCE.getServices().get(Startup.class);
        assertTrue(startup instanceof SingletonProvider);
    }

    @Test
    public void agreeingStoresConsentRunsTheProgressAndOpensHome() {
        Application application = RuntimeEnvironment.getApplication();
        ScanEngine.init(application, new sdk.clean.config.SdkSettings() {
            public String getAppId() { return "not started"; }
            public sdk.clean.config.DisplayText getDisplayText() { return null; }
            public sdk.clean.config.ScanConfig getScanConfig() { return null; }
        });
        // A new process: the agreed start runs once per process.
        app.privacy.lifecycle.AccelSampler.started.set(false);
        SplashActivity splash = openSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PrivacyStore.COMPANION.getStore().isPrivacyAgreementAgreed(splash));
        // the privacy callbacks heard the agreement: the clean SDK got its settings
        assertEquals(application.getPackageName(), ScanEngine.getPid());

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(Account2.NATURAL, StateManager.INSTANCE.get().getRecordedState(splash));
    }

    @Test
    public void aStartWithConsentStartsTheCleanSdk() {
        Application application = RuntimeEnvironment.getApplication();
        PrivacyStore.COMPANION.getStore().setAgreed(application);
        ScanEngine.init(application, new sdk.clean.config.SdkSettings() {
            public String getAppId() { return "not started"; }
            public sdk.clean.config.DisplayText getDisplayText() { return null; }
            public sdk.clean.config.ScanConfig getScanConfig() { return null; }
        });
        // A new process: the agreed start runs once per process.
        app.privacy.lifecycle.AccelSampler.started.set(false);
        new App(application, 0, false, 0L, 0L, null).onCreate();
        assertEquals(application.getPackageName(), ScanEngine.getPid());
    }

    @Test
    public void agreedBeforeGoesStraightToTheProgress() {
        PrivacyStore.COMPANION.getStore().setAgreed(RuntimeEnvironment.getApplication());
        SplashActivity splash = openSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        SplashActivity splash = openSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.wn).performClick();
        assertTrue("the second page is shown", dialog.isShowing());
        dialog.findViewById(R.id.wn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(PrivacyStore.COMPANION.getStore().isPrivacyAgreementAgreed(splash));
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.about.HomeActivity;
import app.policy.dialog.PrivacyStore;

import app.privacy.callbacks.ContextInitializer;
import defPackage.SplashActivity;

/**
 * The feature entries that the modules' privacy-lifecycle callbacks (listed in App.collect()) register at the
 * app's start: each is looked up where the app looks it up, through its interface's Holder, and opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleEntriesTest {

    /** The home screen the app's start leads to, after the user agreed to the privacy policy. */
    private static HomeActivity openHome() {
        PrivacyStore.COMPANION.getStore().setAgreed(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    private static String opened(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void wechatEntryOpensTheWechatScan() {
        HomeActivity home = openHome();
        ContextInitializer.Holder.INSTANCE.get().init(home);
        assertEquals(defPackage.WechatScanActivity.class.getName(), opened(home));
    }

    @Test
    public void qqEntryOpensTheQqScan() {
        HomeActivity home = openHome();
        app.privacy.callbacks.CrashReporter.Holder.INSTANCE.get().init(home);
        assertEquals(defPackage.ScanActivity.class.getName(), opened(home));
    }

    @Test
    public void photoEntryOpensThePhotoClean() {
        HomeActivity home = openHome();
        app.privacy.callbacks.SyncService.Provider.INSTANCE.get().cancel(home);
        assertEquals(defPackage.PhotoCleanActivity.class.getName(), opened(home));
    }

    @Test
    public void fileScreensEntryOpensTheDownloadBrowser() {
        HomeActivity home = openHome();
        app.privacy.callbacks.ServiceKey.INSTANCE.getConfig().openMediaPicker(home, "");
        assertEquals(defPackage.MediaPickerActivity.class.getName(), opened(home));
    }

    @Test
    public void audioEntryOpensTheAudioList() {
        HomeActivity home = openHome();
        app.privacy.callbacks.ShortcutLauncher.Provider.INSTANCE.get().launch(home);
        assertEquals(defPackage.ObtaDexActivity.class.getName(), opened(home));
    }

    @Test
    public void documentEntryOpensTheDocumentClean() {
        HomeActivity home = openHome();
        app.privacy.callbacks.ScanLauncher.Provider.INSTANCE.get().launch(home);
        assertEquals(defPackage.DocumentCleanActivity.class.getName(), opened(home));
    }

    @Test
    public void videoEntryOpensTheVideoClean() {
        HomeActivity home = openHome();
        app.privacy.callbacks.SessionTracker.Holder.INSTANCE.get().init(home);
        assertEquals(defPackage.VideoCleanActivity.class.getName(), opened(home));
    }

    @Test
    public void duplicatesEntryOpensTheDuplicatesPage() {
        HomeActivity home = openHome();
        app.privacy.callbacks.EventTracker.INSTANCE.get().init(home);
        assertEquals(defPackage.DuplicateCleanerActivity.class.getName(), opened(home));
    }
}

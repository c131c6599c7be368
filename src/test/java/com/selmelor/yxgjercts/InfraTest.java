package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import ads.util.EventLogger;
import app.analytics.core.EventTracker;
import app.analytics.util.EventUploader;
import app.archive.CrashHandler;
import app.archive.PrefsHelper;
import app.base.AppConfig;
import app.codec3.StringDecoder;
import app.config.store.ServerEndpoints;
import app.device.store.util.AppContextHolder;
import app.deviceid.shuzilm.DeviceIdManager;
import app.keepalive.battery.BatteryOptimizationStrategy;
import app.oaid.stats.OaidHelper;
import app.keepalive.battery.JumpTarget;
import app.permission.CacheManageFragment;
import app.permission.guide.PermissionRequestActivity;
import backend.local.LocalBackend;
import env.check.EnvChecks;
import env.check.StackChecker;
import kotlin.Unit;
import permission.overlay.DefaultPermission;
import permission.overlay.OverlayRequest;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.connect.IServiceProvider;
import app.binder.connect.ServiceConnector;
import app.data.ipc.RemoteCacheService;
import app.data.ipc.RemotePrefs;
import defPackage.BinderProvider;
import defPackage.BinderService;
import android.content.pm.PackageInfo;
import app.root.detection.EnvironmentChecker;
import app.root.detection.RootDetector;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import app.lifecycle.NotificationImageLoader;
import app.lifecycle.UpdateReceiver;
import app.media.common.ViewIds;
import app.notification.NotificationHelper;
import app.plugin.PluginInfo;
import org.crashrecovery.service.CrashDetailsActivity;
import org.crashrecovery.service.CrashUploadActivity;

/** Analytics upload, remote config, the storage-permission request and the environment checks. */
@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    private Application app;
    private LocalBackend server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The holder keeps the first application it saw; each test has a new one.
        ReflectionHelpers.setStaticField(AppContextHolder.class, "context", null);
        server = LocalBackend.start();
        ServerEndpoints.setBaseUrl(app, server.url());
    }

    @After
    public void stopServer() throws Exception {
        ServerEndpoints.setBaseUrl(app, null);
        server.close();
    }

    @Test
    public void trackedEventIsRecordedAndReachesTheAnalyticsServerWithItsFields() throws Exception {
        Bundle args = new Bundle();
        args.putString("screen_s", "home");
        args.putLong("size_l", 4096L);
        new EventTracker("tracker", 2, false, false).track(84036725, args, 7, "k1", "k2");

        JSONObject event = server.takeEvent(10_000);
        assertNotNull("the server got the event", event);
        assertEquals("tracker", event.getString("channel"));
        assertEquals(84036725, event.getInt("id"));
        JSONObject params = event.getJSONObject("params");
        assertEquals("home", params.getString("screen_s"));
        assertEquals(4096L, params.getLong("size_l"));
        assertEquals(7, params.getInt("action"));
        assertEquals("k1", params.getString("key1"));
        assertEquals(2, params.getInt("level"));
        for (int i = 0; i < 50 && !EventUploader.pending(app).isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue("a sent event leaves the pending file", EventUploader.pending(app).isEmpty());
    }

    @Test
    public void recordingDoesNotWaitWhileTheSenderWaitsOnASlowServer() throws Exception {
        try (java.net.ServerSocket slow = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            ServerEndpoints.setBaseUrl(app, "http://" + slow.getInetAddress().getHostAddress() + ":" + slow.getLocalPort());
            EventUploader.record(app, "slow", 1, null);
            // The sender has connected and waits for an answer that doesn't come.
            try (java.net.Socket held = slow.accept()) {
                long start = System.nanoTime();
                EventUploader.record(app, "slow", 2, null);
                long waited = (System.nanoTime() - start) / 1_000_000;
                assertTrue("record waited " + waited + " ms on the server", waited < 2000);
            }
        }
        assertEquals("both events stay pending", 2, EventUploader.pending(app).size());
    }

    @Test
    public void remoteConfigValueIsReadAndAMissingOneFallsBack() throws Exception {
        server.putConfig("yGMhWU0", "100");
        assertTrue(AppContextHolder.refreshConfig());
        assertEquals("100", AppContextHolder.getConfigValue("yGMhWU0", "10"));
        assertEquals("fallback", AppContextHolder.getConfigValue("absent_key", "fallback"));

        // Rollout bucket 100 from the server: the ad funnel event goes out on its channel.
        Bundle info = new Bundle();
        info.putString("action_s", "show");
        EventLogger.log(12345, info, true);
        JSONObject event = server.takeEvent(10_000);
        assertNotNull(event);
        assertEquals("neptune", event.getString("channel"));
        assertEquals(12345, event.getInt("id"));

        server.putConfig("yGMhWU0", "0");
        assertTrue(AppContextHolder.refreshConfig());
        EventLogger.log(12346, info, true);
        assertEquals("bucket 0: nothing sent", null, server.takeEvent(500));
    }

    @Test
    public void allFilesAccessRequestOpensItsSettingsPageAndReportsTheGrant() {
        // The all-files-access requester is registered by the app's start (App.onCreate runs
        // app.permission.AppInitializer).
        allFilesAccess(AppOpsManager.MODE_ERRORED);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger granted = new AtomicInteger();
        AtomicInteger denied = new AtomicInteger();
        CacheManageFragment.INSTANCE.show(host,
                () -> { granted.incrementAndGet(); return Unit.INSTANCE; },
                () -> { denied.incrementAndGet(); return Unit.INSTANCE; });

        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), request.getComponent().getClassName());
        PermissionRequestActivity page = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertTrue(settings.getData().toString().endsWith(app.getPackageName()));

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // The page then checks the storage permission (its hidden name is the second one it holds).
        shadowOf(app).grantPermissions(StringDecoder.decode("AgIBEwEcFHEdBAYfABAWGgwCSzY8PCQaMiQsJiwxKzIvMzY1IScxGCg="));
        shadowOf(page).receiveResult(settings, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, granted.get());
        assertEquals(0, denied.get());
        assertTrue(page.isFinishing());
    }

    @Test
    public void crashIsWrittenListedAndItsDialogReportsShowsDetailsAndUploads() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
            CrashHandler.installed = false;
            CrashHandler.instance = null;
            CrashHandler.installHandler(new AppConfig(app, new ArrayList<>(), null));
            ShadowLooper.idleMainLooper();
            // Out of the crash-loop window (the rule's time shares a hidden preference name).
            PrefsHelper.setLongCommit(app, System.currentTimeMillis() - 60_000);
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new IllegalStateException("boom-upload"));
            Intent report = shadowOf(app).getNextStartedService();
            assertNotNull("the capture hands the crash on", report);

            // The upload page, as CrashHandler opens it when upload is on. (The zip form of the archive
            // can't be written, its hidden entry names are all "": the stored crash is what is sent.)
            Intent open = new Intent(app, CrashUploadActivity.class).putExtras(report.getExtras());
            CrashUploadActivity page = Robolectric.buildActivity(CrashUploadActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper();

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            String label = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
            assertEquals(app.getString(R.string.hinfra_crash_report_text, label),
                    shadowOf(dialog).getMessage().toString());

            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            ShadowLooper.idleMainLooper();
            Intent details = shadowOf(app).getNextStartedActivity();
            assertEquals(CrashDetailsActivity.class.getName(), details.getComponent().getClassName());
            CrashDetailsActivity detailsPage = Robolectric.buildActivity(CrashDetailsActivity.class, details).setup().get();
            assertTrue(detailsPage.getDetails().toString().contains("boom-upload"));

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            LocalBackend.Upload upload = server.takeCrash(10_000);
            assertNotNull("the crash server got the report", upload);
            assertEquals(app.getPackageName(), upload.headers.get("x-package"));
            assertTrue(upload.body.length > 0);
            AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.hinfra_crash_exit_text), shadowOf(exit).getMessage().toString());
            exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertTrue(page.isFinishing());
        } finally {
            PrefsHelper.remove(app);
            Thread.setDefaultUncaughtExceptionHandler(before);
            CrashHandler.installed = false;
            CrashHandler.instance = null;
        }
    }

    @Test
    public void batteryExemptionAndOverlayScreensAreTheOnesAsked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BatteryOptimizationStrategy battery = new BatteryOptimizationStrategy();
        assertFalse(battery.isGranted(app, "keep_alive"));
        assertTrue(battery.jumpToSettings(host));
        Intent asked = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
        assertEquals(JumpTarget.TO_PERMISSION_INFO, battery.getJumpTarget());
        // The user allows it on that screen.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertTrue(battery.isGranted(app, "keep_alive"));

        // Overlay: no maker's system here, so the system's own overlay screen for this app.
        OverlayRequest overlay = new OverlayRequest();
        assertTrue(overlay.delegate instanceof DefaultPermission);
        assertFalse(overlay.isGranted(app, "overlay"));
        assertTrue(overlay.jumpToSettings(host));
        Intent screen = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.getAction());
        assertEquals("package:" + app.getPackageName(), screen.getDataString());
        assertEquals(JumpTarget.TO_PERMISSION_INFO, overlay.jumpTarget);
    }

    @Test
    public void deviceIdProvidersAnswerThroughTheirStandIns() throws Exception {
        AtomicInteger answers = new AtomicInteger();
        String[] got = new String[1];
        OaidHelper.request((success, id) -> {
            got[0] = success + ":" + id;
            answers.incrementAndGet();
        });
        for (int i = 0; i < 100 && answers.get() == 0; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("the MSA stand-in answers once", 1, answers.get());
        assertTrue("no OAID on a device without the service: " + got[0], got[0].startsWith("false:"));
        assertEquals("", OaidHelper.oaid);

        DeviceIdManager.init(app, "1.0", "test");
        ShadowLooper.idleMainLooper();
        assertTrue(DeviceIdManager.started.get());
    }

    /** The user's choice on the all-files access page, as the system records it. */
    private void allFilesAccess(int mode) {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
        assertEquals(mode == AppOpsManager.MODE_ALLOWED, Environment.isExternalStorageManager());
    }

    @Test
    public void environmentChecksOnRobolectric() {
        assertFalse("the files dir is the app's own", EnvChecks.hasKeywordPath(app));
        assertFalse("installed once", EnvChecks.hasDuplicatePackage(app));
        assertFalse("user 0", EnvChecks.isSecondaryUser());
        // A uid of user 10 (a cloned profile), as the test sets it.
        ShadowProcess.setUid(10 * 100000 + 10123);
        assertTrue("a secondary user is reported", EnvChecks.isSecondaryUser());
        // A JVM stack does not start at ZygoteInit: reported as tampered.
        assertTrue(new StackChecker(new Throwable()).checkStack());
        assertFalse("no hook class", StackChecker.hasHookClass());
    }

    @Test
    public void prefWrittenThroughRemotePrefsIsReadBackThroughTheBinderProvider() throws Exception {
        // The app binds its BinderService; Robolectric hands over the binder the service returns.
        IBinder serviceBinder = Robolectric.setupService(BinderService.class).onBind(new Intent(app, BinderService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BinderService.class), serviceBinder);
        ServiceConnector.getProvider(app);
        ShadowLooper.idleMainLooper();

        assertTrue("written through the service", RemotePrefs.putString(app, "infra_prefs", "city", "Lyon"));
        assertTrue(RemotePrefs.putInt(app, "infra_prefs", "count", 3));
        assertEquals("Lyon", RemotePrefs.getString(app, "infra_prefs", "city", null));

        // Another process asks the provider for the binder and talks to it through parcels.
        BinderProvider provider = Robolectric.setupContentProvider(BinderProvider.class, BinderProvider.getAuthority(app));
        Bundle answer = provider.call(StringDecoder.decode("BB8="), null, null);
        IServiceProvider services = IServiceProvider.ServiceProviderStub.asInterface(answer.getBinder(StringDecoder.decode("AQg=")));
        IBinder prefsBinder = services.getService(StringDecoder.decode("PB8NABwQFAAdExEU"));
        assertNotNull("the prefs service is served by name", prefsBinder);
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return prefsBinder.transact(code, data, reply, flags);
            }
        };
        RemoteCacheService prefs = RemoteCacheService.ServiceStub.asInterface(remote);
        assertFalse("a proxy, not the local object", prefs instanceof RemoteCacheService.ServiceStub);
        assertEquals("Lyon", prefs.getString("infra_prefs", "city", "none"));
        assertEquals(3, prefs.getInteger("infra_prefs", "count", 0));
        prefs.remove("infra_prefs", "city");
        assertEquals("gone", RemotePrefs.getString(app, "infra_prefs", "city", "gone"));
    }

    @Test
    public void cleanDeviceIsNotRootedAndAnInstalledRootManagerIsReported() {
        assertFalse("Robolectric's device is clean", new RootDetector().isRooted(app));
        EnvironmentChecker checker = new EnvironmentChecker(app);
        assertFalse(checker.hasPrimaryPackages());

        PackageInfo superSu = new PackageInfo();
        superSu.packageName = "eu.chainfire.supersu";
        shadowOf(app.getPackageManager()).installPackage(superSu);
        assertTrue("the root manager the test installed is found", checker.hasPrimaryPackages());
    }

    @Test
    public void promoNotificationIsPostedOnItsChannelWithItsTexts() {
        PluginInfo plugin = new PluginInfo();
        plugin.title = "Free up space";
        plugin.text = "2 GB of junk found";
        UpdateReceiver.get().getManager().setIconRes(android.R.drawable.ic_dialog_info);
        AtomicInteger shown = new AtomicInteger();
        UpdateReceiver.get().getManager().setListener(shown::incrementAndGet);
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        NotificationImageLoader.NotificationState state = new NotificationImageLoader.NotificationState(
                42L, "junk", plugin, picture, picture, null, null);

        assertTrue(NotificationHelper.show(app, state));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("the channel was made", manager.getNotificationChannel("nox"));
        Notification posted = shadowOf(manager).getNotification(1110);
        assertNotNull("posted under the pooled id", posted);
        assertEquals("nox", posted.getChannelId());
        android.view.View big = posted.bigContentView.apply(app, null);
        assertEquals("Free up space", ((android.widget.TextView) big.findViewById(ViewIds.TITLE)).getText().toString());
        assertEquals("2 GB of junk found", ((android.widget.TextView) big.findViewById(ViewIds.TEXT)).getText().toString());
        assertEquals(1, shown.get());
        UpdateReceiver.get().getManager().setListener(null);
    }
}

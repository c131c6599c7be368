package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.daltarix.launch.AbstractLauncher;
import app.daltarix.launch.PermissionActivity;
import app.daltarix.launch.PermissionRequester;
import app.daltarix.launch.ScanCallbacks;
import org.hercules.prm.PermissionService;
import app.cache3.FileUtil;
import app.config.ConfigManager;
import app.device.store.util.AppContextHolder;
import app.network.mac.MacAddressProvider;
import app.network.mac.NetworkType;
import app.config.store.ServerEndpoints;
import backend.local.LocalBackend;

/** The infrastructure pieces brought in last: cloud-controlled config items, the device's network identity. */
@RunWith(RobolectricTestRunner.class)
public class InfraMoreTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The holder keeps the first application it saw; each test has a new one.
        ReflectionHelpers.setStaticField(AppContextHolder.class, "context", null);
    }

    @Test
    public void cloudConfigItemsReadTheDeliveredFileAndTheRemoteConfigAndFallBack() throws Exception {
        ConfigManager config = ConfigManager.getInstance();
        // The cloud update delivers cloud_control.prop (with its byte-order mark).
        File prop = new File(FileUtil.getDir(app), "cloud_control.prop");
        try (FileOutputStream out = new FileOutputStream(prop)) {
            out.write(new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF});
            out.write("splashLoadingTimeoutInMillis=2500\n".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(2500L, config.getSplashLoadingTimeout().get().getValue());

        LocalBackend server = LocalBackend.start();
        try {
            ServerEndpoints.setBaseUrl(app, server.url());
            server.putConfig("service_contact", "help@example.com");
            server.putConfig("retry_count", "3");
            server.putConfig("bad_number", "three");
            org.junit.Assert.assertTrue(AppContextHolder.refreshConfig());

            assertEquals(3, config.getZeroIntConfig("retry_count").get().getValue());
            assertEquals("help@example.com", config.getCustomerServiceContact("service_contact").get().getValue());
            // A value that is no number, and a key the server lacks: the item's default.
            assertEquals(0, config.getZeroIntConfig("bad_number").get().getValue());
            assertEquals(-1, config.getNegativeIntConfig("absent_key").get().getValue());
            assertEquals("\u5ba2\u670d\u8054\u7cfb\u65b9\u5f0f#0000-00000000",
                    config.getCustomerServiceContact("absent_contact").get().getValue());
        } finally {
            ServerEndpoints.setBaseUrl(app, null);
            server.close();
        }
    }

    @Test
    public void macAddressAndNetworkTypeComeFromTheSystemAndFallBackWhenAbsent() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("a4:5e:60:c2:11:07");
        shadowOf(wifi).setConnectionInfo(info);
        assertEquals("a4:5e:60:c2:11:07", new MacAddressProvider(app).getMacAddress());

        WifiInfo none = ShadowWifiInfo.newInstance();
        shadowOf(none).setMacAddress(null);
        shadowOf(wifi).setConnectionInfo(none);
        assertEquals("no address: the all-zero one", "00:00:00:00:00:00", new MacAddressProvider(app).getMacAddress());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkType.MOBILE_4G, MacAddressProvider.getNetworkType(app));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkType.MOBILE_2G, MacAddressProvider.getNetworkType(app));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkType.WIFI, MacAddressProvider.getNetworkType(app));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(NetworkType.NONE, MacAddressProvider.getNetworkType(app));
    }

    /** A permission request's target: records which answer it heard. */
    static final class Target extends AbstractLauncher {
        final List<String> heard = new ArrayList<>();

        @Override
        public void start(String[] granted) {
            heard.add("granted " + Arrays.toString(granted));
        }

        @Override
        public void stop(String[] denied) {
            heard.add("denied " + Arrays.toString(denied));
        }

        @Override
        public void prepare(String[] rationale) {
            heard.add("rationale " + Arrays.toString(rationale));
        }
    }

    @Test
    public void runtimePermissionRequestAsksThroughItsActivityAndTellsTheTarget() {
        String[] camera = {Manifest.permission.CAMERA};
        Target target = new Target();
        PermissionRequester.create(app).setTarget(target).withPermissions(camera).requestPermissions();

        // Not held: the request's activity opens with it.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(PermissionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Arrays.asList(camera), Arrays.asList(open.getStringArrayExtra(ScanCallbacks.KEY_PERMISSIONS)));
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class, open).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(target.heard.isEmpty());

        // The user denies it for good: the target hears so, and the page closes.
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode, camera,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("denied [android.permission.CAMERA]"), target.heard);
        assertTrue(page.isFinishing());

        // Asked again, and granted this time.
        Target second = new Target();
        PermissionRequester.create(app).setTarget(second).withPermissions(camera).requestPermissions();
        Intent again = shadowOf(app).getNextStartedActivity();
        PermissionActivity page2 = Robolectric.buildActivity(PermissionActivity.class, again).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        page2.onRequestPermissionsResult(shadowOf(page2).getLastRequestedPermission().requestCode, camera,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("granted [android.permission.CAMERA]"), second.heard);

        // Held already: the target hears it at once, no page opens.
        shadowOf(app).clearNextStartedActivities();
        Target third = new Target();
        PermissionRequester.create(app).setTarget(third).withPermissions(camera).requestPermissions();
        assertEquals(List.of("granted [android.permission.CAMERA]"), third.heard);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Not held, and the system cancels the dialog (no answers): the target hears a denial.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Target fourth = new Target();
        PermissionRequester.create(app).setTarget(fourth).withPermissions(camera).requestPermissions();
        PermissionActivity page4 = Robolectric.buildActivity(PermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        page4.onRequestPermissionsResult(shadowOf(page4).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertEquals(List.of("denied [android.permission.CAMERA]"), fourth.heard);
    }

    @Test
    public void runtimePermissionRequestFromAHostedContextGoesThroughTheRuntimesService() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The app as a runtime hosts it: its context carries the host's package name.
        Context hosted = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "org.hercules.host";
            }
        };
        // The system hands the bind intent to the service's onBind; Robolectric does not, so the test binds it
        // with the request the requester is about to make (its id is the clock, which stands still here).
        Intent bind = new Intent(app, PermissionService.class)
                .putExtra(ScanCallbacks.KEY_REQUEST_ID, SystemClock.elapsedRealtimeNanos())
                .putExtra(ScanCallbacks.KEY_PERMISSIONS, perms);
        IBinder binder = Robolectric.buildService(PermissionService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PermissionService.class), binder);

        Target target = new Target();
        PermissionRequester.create(hosted).setTarget(target).withPermissions(perms).requestPermissions();
        assertEquals("no in-app page", null, shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("denied [android.permission.RECORD_AUDIO]"), target.heard);
        assertEquals("answered: the requester let the service go", null, PermissionRequester.getServerBinder());
    }
}

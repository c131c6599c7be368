package com.selmelor.yxgjercts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.analytics.core.EventTracker;
import app.analytics.core.event.EventRequest;
import app.config.store.ServerEndpoints;
import app.device.store.util.AppContextHolder;
import app.dispatch.ActionHandler;
import app.dispatch.HandlerRegistry;
import app.registry.ScanRegistry;
import app.serial.tagged.AppConfig;
import app.serial.tagged.DeviceInfo;
import app.serial.tagged.TaggedRecord;
import app.serial.tagged.TaggedReader;
import app.serial.tagged.TaggedWriter;
import backend.local.LocalBackend;

/** Analytics requests and the bundle filter, tagged records, the device record, the status receivers. */
@RunWith(RobolectricTestRunner.class)
public class RestInfraTest {
    private Application application;
    private LocalBackend server;

    @Before
    public void startServer() throws Exception {
        application = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(AppContextHolder.class, "context", null);
        server = LocalBackend.start();
        ServerEndpoints.setBaseUrl(application, server.url());
    }

    @After
    public void stopServer() throws Exception {
        HandlerRegistry.clear();
        ScanRegistry.load();
        ServerEndpoints.setBaseUrl(application, null);
        server.close();
    }

    @Test
    public void eventRequestLogsAndSendsThroughTheAnalyticsServer() throws Exception {
        Bundle args = new Bundle();
        args.putString("page_s", "settings");
        EventRequest.forName("settings").log(84019829, args);
        JSONObject event = server.takeEvent(10_000);
        assertNotNull(event);
        assertEquals("settings", event.getString("channel"));
        assertEquals(84019829, event.getInt("id"));
        assertEquals("settings", event.getJSONObject("params").getString("page_s"));

        EventRequest.forName("settings").send("clean-finished");
        JSONObject report = server.takeEvent(10_000);
        assertNotNull("the report value reaches the server", report);
        assertEquals("report", report.getString("channel"));
        assertEquals("clean-finished", report.getJSONObject("params").getString("value"));
    }

    @Test
    public void bundleFilterStopsEvenCodesTooManyKeysAndVetoedKinds() throws Exception {
        EventTracker tracker = new EventTracker("filter", 0, false, false);
        tracker.track(84036726, new Bundle(), 0, null, null);
        assertNull("an even code is refused", server.takeEvent(500));

        Bundle many = new Bundle();
        for (int i = 0; i < 61; i++) {
            many.putInt("k" + i, i);
        }
        // The tracker adds its own fields to the 61 keys: more than 60, refused.
        tracker.track(84036725, many, 0, null, null);
        assertNull("more than 60 keys are refused", server.takeEvent(500));

        // A handler registered for a kind decides whether its events go on.
        HandlerRegistry.register(84040821, new ActionHandler() {
            @Override
            public boolean matches(int kind, Bundle config) {
                return config != null && config.containsKey("blocked");
            }

            @Override
            public boolean trigger() {
                return false;
            }
        });
        ScanRegistry.load();
        Bundle blocked = new Bundle();
        blocked.putBoolean("blocked", true);
        tracker.track(84040821, blocked, 0, null, null);
        assertNull("the handler vetoed it", server.takeEvent(500));
        tracker.track(84040821, new Bundle(), 0, null, null);
        JSONObject passed = server.takeEvent(10_000);
        assertNotNull("no handler matched: it goes on", passed);
        assertEquals(84040821, passed.getInt("id"));
    }

    @Test
    public void taggedConfigRecordReadsBackWhatWasWritten() {
        AppConfig config = new AppConfig();
        config.appId = "cleaner";
        config.timestamp = 1_700_000_000_123L;
        config.version = "2.1";
        config.retryCount = 70000;
        config.headers = new HashMap<>();
        config.headers.put("lang", "fr");
        DeviceInfo device = new DeviceInfo();
        device.deviceId = "dev-1";
        device.model = "Pixel";
        config.device = device;
        config.deviceList = new ArrayList<>();
        config.deviceList.add(device);
        config.blobList = new ArrayList<>();
        config.blobList.add(new TaggedRecord((byte) 3, "log", new byte[]{1, 2, 3}));
        config.note = "n";
        config.enabled = false;

        TaggedWriter w = new TaggedWriter();
        config.write(w);
        AppConfig read = new AppConfig();
        read.read(new TaggedReader(w.toByteArray()));

        assertEquals("cleaner", read.appId);
        assertEquals(1_700_000_000_123L, read.timestamp);
        assertEquals("2.1", read.version);
        assertEquals(70000, read.retryCount);
        assertEquals("fr", read.headers.get("lang"));
        assertEquals("Pixel", read.device.model);
        assertEquals("dev-1", read.deviceList.get(0).deviceId);
        assertEquals("log", read.blobList.get(0).label);
        assertArrayEquals(new byte[]{1, 2, 3}, read.blobList.get(0).payload);
        assertEquals(3, read.blobList.get(0).type);
        assertNull("never written", read.platformList);
        assertEquals("n", read.note);
        assertFalse(read.enabled);
    }

    @Test
    public void deviceRecordIsMadeOnceAndKept() {
        ReflectionHelpers.setStaticField(info.CacheManageFragment.class, "cachedRecord", null);
        String content = info.BatteryTask.getContent(application);
        assertEquals("18 bytes in Base64", 24, content.length());
        assertFalse(content.endsWith("\n"));
        assertEquals(content, info.BatteryTask.getContent(application));
        // A new process reads the same stored record.
        ReflectionHelpers.setStaticField(info.CacheManageFragment.class, "cachedRecord", null);
        assertEquals(content, info.BatteryTask.getContent(application));
        info.DeviceRecord record = info.CacheManageFragment.getInstance(application);
        assertEquals(record.getDeviceId(), record.getToken());
    }

    @Test
    public void performanceReportReachesTheServerAsItsFlatBuffersRecord() throws Exception {
        app.perf.PerformanceReport report = new app.perf.PerformanceReport(application);
        report.setTag("scan");
        report.setCategory(5);
        report.setCode(3);
        report.setError(new IllegalStateException("timeout"));
        report.send();

        JSONObject event = server.takeEvent(10_000);
        assertNotNull(event);
        assertEquals("perf", event.getString("channel"));
        byte[] bytes = android.util.Base64.decode(event.getJSONObject("params").getString("record"), android.util.Base64.DEFAULT);
        app.buffer.table.EventRecord record = app.buffer.table.EventRecord.fromBuffer(java.nio.ByteBuffer.wrap(bytes));
        assertEquals("category " + record.getCategory() + " start " + record.getLongSlot1() + " name " + record.getName(), "scan", record.getStringSlot0());
        assertEquals(5, record.getCategory());
        assertEquals(report.startTime, record.getLongSlot1());
        JSONObject payload = new JSONObject(record.getName());
        assertEquals(3, payload.getInt("c"));
        assertEquals("timeout", payload.getString("e"));
    }

    @Test
    public void statusReceiversAreRegisteredAndABroadcastRunsTheProbe() {
        app.receiver.SystemChangeReceivers.register(application);
        java.util.List<android.content.BroadcastReceiver> time = shadowOf(application).getReceiversForIntent(
                new Intent("android.intent.action.TIME_SET"));
        assertEquals(1, time.size());
        assertEquals(1, shadowOf(application).getReceiversForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE")).size());
        assertEquals(1, shadowOf(application).getReceiversForIntent(new Intent("android.hardware.usb.action.USB_STATE")).size());

        application.sendBroadcast(new Intent("android.intent.action.TIME_SET"));
        ShadowLooper.idleMainLooper();
        android.content.SharedPreferences sp = application.getSharedPreferences("dmsv_sp", 0);
        assertEquals("one check ran", 1, sp.getInt("key_device_status_check_num", 0));
        // The probe answers off the main thread, then on it.
        for (int i = 0; i < 100 && !sp.contains("us"); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A JVM stack does not start at ZygoteInit, so the probe reports the stack as tampered.
        assertTrue("the hostile result is stored", sp.getBoolean("us", false));
        assertEquals("a true result unregisters the receivers", 0,
                shadowOf(application).getReceiversForIntent(new Intent("android.intent.action.TIME_SET")).size());
    }

    @Test
    public void storedEventsAreReadBackOnce() throws Exception {
        AppContextHolder.getContext();
        java.util.List<app.telemetry.EventRecord> events = new ArrayList<>();
        events.add(new app.telemetry.EventRecord("scan", 84036725, 1L, "{\"n\":1}"));
        assertTrue(app.analytics.util.EventStorage.writeEvents(events, "ev_test"));
        java.util.List<app.telemetry.EventRecord> more = new ArrayList<>();
        more.add(new app.telemetry.EventRecord("clean", 84040821, 2L, "{}"));
        // Written after what the file holds.
        assertTrue(app.analytics.util.EventStorage.writeEvents(more, "ev_test"));
        java.util.List<app.telemetry.EventRecord> read = app.analytics.util.EventStorage.readEvents("ev_test");
        assertEquals(2, read.size());
        assertEquals("scan", read.get(0).getMN());
        assertEquals("clean", read.get(1).getMN());
        assertTrue("read once: the file is gone", app.analytics.util.EventStorage.readEvents("ev_test").isEmpty());

    }

    @Test
    public void recycledSegmentIsLentAgain() {
        pool.Segment fresh = pool.SegmentPool.take();
        assertEquals(8192, fresh.data.length);
        fresh.pos = 100;
        fresh.limit = 200;
        pool.SegmentPool.recycle(fresh);
        pool.Segment again = pool.SegmentPool.take();
        assertTrue("the pooled segment comes back", again == fresh);
        assertEquals(0, again.pos);
        assertEquals(0, again.limit);
        // A shared segment is never pooled.
        pool.Segment shared = new pool.Segment(new byte[8192], 0, 10, true, false);
        pool.SegmentPool.recycle(shared);
        assertFalse(pool.SegmentPool.take() == shared);
    }

    @Test
    public void reportEntryGroupsEventsByModelAndPutsExtrasLast() throws Exception {
        java.util.List<app.telemetry.EventRecord> events = new ArrayList<>();
        events.add(new app.telemetry.EventRecord("scan", 1, 10L, "a"));
        events.add(new app.telemetry.EventRecord("clean", 3, 11L, "b"));
        events.add(new app.telemetry.EventRecord("scan", 5, 12L, "c"));
        Bundle extras = new Bundle();
        extras.putString("channel", "store");
        app.report.net.ReportEntry entry = new app.report.net.CacheManageFragment(events, extras, "daily", 2);
        assertEquals(1, entry.getMode());
        java.util.List<app.report.net.BasePayload> payloads = entry.getPayloads();
        assertEquals(3, payloads.size());
        assertEquals("extras", payloads.get(2).getName());
        assertEquals("store", payloads.get(2).toJson().getString("channel"));
        for (app.report.net.BasePayload p : payloads.subList(0, 2)) {
            JSONObject json = p.toJson();
            assertEquals(p.getName().equals("scan") ? 2 : 1, json.getJSONArray("events").length());
        }
        assertEquals(2, new app.report.net.CacheManageFragment(null, extras, "x", 1).getMode());
        assertEquals(0, new app.report.net.CacheManageFragment(null, null, "x", 1).getMode());
    }

    @Test
    public void installedPackagesAreFound() {
        assertTrue(app.config.store.AppPackageInfo.isPackageInstalled(application, application.getPackageName()));
        assertFalse(app.config.store.AppPackageInfo.isPackageInstalled(application, "com.example.absent"));
        android.content.pm.PackageInfo other = new android.content.pm.PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new android.content.pm.ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(application.getPackageManager()).installPackage(other);
        assertTrue(app.config.store.AppPackageInfo.isPackageInstalled(application, "com.example.other"));
        assertFalse(app.config.store.AppPackageInfo.isSystemPackage(application, "com.example.other"));
    }

    @Test
    public void httpCallIsTimedAndItsTraceHandedToTheListeners() throws Exception {
        server.putConfig("k", "v");
        java.util.List<app.codec2.ConnectionTrace> traces = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.codec2.ResultCallback2 listener = traces::add;
        app.net.metrics.TimingEventListener.addListener(listener);
        try {
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                    .eventListenerFactory(new app.net.metrics.TimingEventListenerFactory(true))
                    .build();
            String url = server.url() + "/config";
            try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                assertEquals(200, response.code());
                assertTrue(response.body().string().contains("\"k\""));
            }
            for (int i = 0; i < 100 && traces.isEmpty(); i++) {
                Thread.sleep(20);
            }
            assertEquals(1, traces.size());
            app.codec2.ConnectionTrace trace = traces.get(0);
            assertEquals(okhttp3.HttpUrl.parse(url), trace.url);
            assertEquals(200, trace.responseCode);
            assertTrue(trace.duration() >= 0);
            app.codec2.ConnectionTrace.Session session = trace.sessions.get(0);
            assertTrue("DNS and connect were timed", session.connects.get(0).connectEnd >= session.connects.get(0).dnsStart);
            app.codec2.ConnectionTrace.Builder exchange = session.exchanges.get(0);
            assertEquals(200, exchange.responseCode);
            assertTrue(exchange.responseBodyBytes > 0);
            assertNotNull("a detailed trace keeps the headers", exchange.requestHeaders);
        } finally {
            app.net.metrics.TimingEventListener.listeners.remove(listener);
        }
    }

    @Test
    public void aCallThatFollowsA301StillHandsItsTraceToTheListeners() throws Exception {
        server.putConfig("k", "v");
        com.sun.net.httpserver.HttpServer moved = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        moved.createContext("/old", exchange -> {
            exchange.getResponseHeaders().add("Location", server.url() + "/config");
            exchange.sendResponseHeaders(301, -1);
            exchange.close();
        });
        moved.start();
        java.util.List<app.codec2.ConnectionTrace> traces = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.codec2.ResultCallback2 listener = traces::add;
        app.net.metrics.TimingEventListener.addListener(listener);
        try {
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                    .eventListenerFactory(new app.net.metrics.TimingEventListenerFactory(true))
                    .build();
            String url = "http://127.0.0.1:" + moved.getAddress().getPort() + "/old";
            try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                assertEquals(200, response.code());
                response.body().string();
            }
            for (int i = 0; i < 100 && traces.isEmpty(); i++) {
                Thread.sleep(20);
            }
            assertEquals(1, traces.size());
            assertEquals(200, traces.get(0).responseCode);
        } finally {
            app.net.metrics.TimingEventListener.listeners.remove(listener);
            moved.stop(0);
        }
    }

    @Test
    public void restrictionFlagComesFromTheSettingThenTheSharedConfigAndDeviceEventsCarryTheMaker() throws Exception {
        // The config is the cross-process preferences the app's BinderService serves.
        android.os.IBinder binder = org.robolectric.Robolectric.setupService(defPackage.BinderService.class)
                .onBind(new Intent(application, defPackage.BinderService.class));
        shadowOf(application).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(application, defPackage.BinderService.class), binder);
        app.binder.connect.ServiceConnector.getProvider(application);
        ShadowLooper.idleMainLooper();

        app.device.CacheManageFragment.cachedFlag = -2;
        app.device.CacheManageFragment.delayedInitScheduled = true;
        assertEquals("nothing known yet", -2, app.device.CacheManageFragment.getFlag());
        // The store and key names are hidden: the config store is the one named "".
        assertTrue(app.data.ipc.RemotePrefs.putString(application, "", app.device.ResourceStrings.CONFIG_KEY, "1"));
        assertEquals(1, app.device.CacheManageFragment.getFlag());
        app.device.CacheManageFragment.cachedFlag = -2;
        app.config.store.channel.AppSettings.setRestrictionState(0);
        assertEquals("the app's own setting wins", 0, app.device.CacheManageFragment.getFlag());

        app.device.DeviceInfoImpl device = new app.device.DeviceInfoImpl();
        assertFalse("Robolectric's device is not rooted", device.isRooted());
        app.device.CacheManageFragment.track(device);
        app.device.CacheManageFragment.reportEvent();
        JSONObject event = server.takeEvent(10_000);
        assertNotNull(event);
        assertEquals("device", event.getString("channel"));
        assertEquals(device.getManufacturer(), event.getJSONObject("params").getString("manufacturer"));
    }

    @Test
    public void keepAlivePermissionRequestOpensTheExemptionScreenAndReportsTheState() {
        String battery = app.keepalive.battery.PermissionKeys.IGNORE_BATTERY_OPTIMIZATIONS;
        app.keepalive.battery.PermissionKeys.setHolder(battery, new app.keepalive.battery.BatteryOptimizationStrategy());
        try {
            assertFalse(app.keepalive.battery.PermissionKeys.hasPermissions(application, battery));
            android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
            java.util.Map<String, Boolean> told = new HashMap<>();
            app.keepalive.battery.ChainedStrategy callback = new app.keepalive.battery.ChainedStrategy() {
                @Override
                public void setFlag(String tag, boolean status) {
                    told.put(tag, status);
                }
            };
            java.util.List<String> asked = new ArrayList<>();
            asked.add(battery);
            app.keepalive.battery.PermissionKeys.requestPermissions(host, callback, asked);
            Intent screen = shadowOf(host).getNextStartedActivity();
            assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, screen.getAction());
            assertEquals(Boolean.FALSE, told.get(battery));

            shadowOf((android.os.PowerManager) application.getSystemService(android.content.Context.POWER_SERVICE))
                    .setIgnoringBatteryOptimizations(application.getPackageName(), true);
            assertTrue(app.keepalive.battery.PermissionKeys.hasPermissions(application, battery));
        } finally {
            app.keepalive.battery.PermissionKeys.setHolder(battery, null);
        }
    }

    @Test
    public void attributionAutoRequestIsTurnedOnASecondAfterTheRequestForThisApp() throws Exception {
        app.device.AbstractCache.BatteryTask.enable(false);
        app.attribution.config.AutoRequestConfig.checked = false;
        app.attribution.config.AutoRequestConfig.enabled = true;
        app.attribution.config.AutoRequestConfig.configure(true, false, null);
        assertFalse("not at once", app.device.AbstractCache.BatteryTask.isEnabled());
        for (int i = 0; i < 100 && !app.device.AbstractCache.BatteryTask.isEnabled(); i++) {
            Thread.sleep(50);
        }
        assertTrue(app.device.AbstractCache.BatteryTask.isEnabled());

        // Switched off by the app: nothing is turned on.
        app.device.AbstractCache.BatteryTask.enable(false);
        app.attribution.config.AutoRequestConfig.setEnabled(false);
        app.attribution.config.AutoRequestConfig.requestPermission(null);
        Thread.sleep(1500);
        assertFalse(app.device.AbstractCache.BatteryTask.isEnabled());
        app.attribution.config.AutoRequestConfig.setEnabled(true);
    }

    @Test
    public void pluginLabelPrefersThePluginNameThenTheInstalledLabelThenThePackage() {
        android.content.pm.PackageInfo other = new android.content.pm.PackageInfo();
        other.packageName = "com.example.notes";
        other.applicationInfo = new android.content.pm.ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(application.getPackageManager()).installPackage(other);

        app.plugin.PluginInfo plugin = new app.plugin.PluginInfo();
        assertEquals("Notes", app.worker.AppInfo.getAppLabel(application, "com.example.notes", plugin).toString());
        assertEquals("com.example.absent", app.worker.AppInfo.getAppLabel(application, "com.example.absent", plugin).toString());
        plugin.pluginName = "Notes Pro";
        assertEquals("Notes Pro", app.worker.AppInfo.getAppLabel(application, "com.example.notes", plugin).toString());
        assertNull(app.worker.AppInfo.getAppIcon(application, "com.example.absent"));
    }

    @Test
    public void cloudPathRulesAreQueriedFromTheRuleServer() throws Exception {
        try (app.clientparams.LocalRuleServer rules = new app.clientparams.LocalRuleServer()) {
            rules.putPathRule("p1", new JSONObject().put("a", 2).put("b", 1001).put("c", 1).put("d", 3)
                    .put("g", "com.tencent.mm").put("h", "tencent/MicroMsg/cache").put("i", "Chat cache")
                    .put("j", new org.json.JSONArray().put(new JSONObject().put("p", "en").put("r", "WeChat cache"))));
            rules.start();
            java.util.List<String> ids = new ArrayList<>();
            ids.add("p1");
            ids.add("p2");
            java.util.Map<String, app.rules.AbstractCache> got = new app.net.CacheClient().query(ids, "en", new HashMap<>());
            assertEquals(2, got.size());
            app.rules.AbstractCache rule = got.get("p1");
            assertEquals(1001, rule.pathId);
            assertEquals("tencent/MicroMsg/cache", rule.path);
            assertEquals("com.tencent.mm", rule.pkgId);
            assertEquals("Chat cache", rule.langDesc);
            assertTrue(rule.briefsJson.contains("WeChat cache"));
            assertEquals("no rule for p2: kept as an unknown path", 7, got.get("p2").cleanType);
            assertEquals(1, rules.requests().size());
            assertEquals("en", new JSONObject(rules.requests().get(0)).getString("p"));
        }
    }
}

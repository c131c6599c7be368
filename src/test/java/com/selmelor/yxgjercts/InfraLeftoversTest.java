package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import app.clean.ScanEngine;
import app.clientparams.LocalRuleServer;
import app.crypto.codec.Base642;
import app.crypto.codec.RsaUtil;
import app.zaltavik.ZaltaVikUpdater;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/** Infrastructure files brought in by helper h8infra: cloud rule updater, request crypto, Alipay secure store. */
@RunWith(RobolectricTestRunner.class)
public class InfraLeftoversTest {
    private LocalRuleServer server;

    @Before
    public void initCleanSdk() {
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
    }

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    /** Cloud rules: the updater asks the rule server for the packages' rules and stores the update time. */
    @Test
    public void cloudRuleUpdateQueriesTheRuleServerAndStoresItsTime() throws Exception {
        String pkg = "internal.weak.app.system.garbage";
        server = new LocalRuleServer().putPackageRule(pkg, "0", new JSONObject()
                .put("a", "System junk").put("s", 1).put("b", 101).put("c", 1).put("d", 2).put("e", 0).put("f", 1)
                .put("g", "Junk+x").put("j", "").put("k", "cache"));
        server.start();
        app.prefs2.SharedPrefs.putLong("rule_update_time_tag", 0L);

        ZaltaVikUpdater updater = new ZaltaVikUpdater();
        updater.updateRule(true, true);
        long deadline = System.currentTimeMillis() + 15000;
        while (updater.ruleRunning && System.currentTimeMillis() < deadline) Thread.sleep(50);
        assertFalse("the update thread finished", updater.ruleRunning);

        boolean asked = false;
        for (String request : server.requests()) asked |= request.contains(pkg);
        assertTrue("the rule server was asked for " + pkg + ": " + server.requests(), asked);
        assertTrue("the update time was stored", app.prefs2.SharedPrefs.getLong("rule_update_time_tag", 0L) > 0L);
    }

    /** Request crypto: RsaUtil encrypts with a Base64 public key so that the private key reads it back. */
    @Test
    public void rsaEncryptionIsReadBackWithThePrivateKey() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        String publicKey = Base642.encode(pair.getPublic().getEncoded());

        byte[] sealed = RsaUtil.encrypt("device=42&t=1", publicKey);
        assertNotNull(sealed);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("device=42&t=1", new String(cipher.doFinal(sealed), StandardCharsets.UTF_8));
        assertNull("a broken key gives no result", RsaUtil.encrypt("x", "not-a-key"));
    }

    /** Device ids: the Alipay secure store keeps a value encrypted in its preferences and gives it back. */
    @Test
    public void alipaySecureStoreKeepsValuesEncrypted() {
        Application app = RuntimeEnvironment.getApplication();
        com.alipay.apmobilesecuritysdk.f.a.a(app, "vkeyid_settings", "device_id", "abc-123");
        assertEquals("abc-123", com.alipay.apmobilesecuritysdk.f.a.a(app, "vkeyid_settings", "device_id"));
        String raw = app.getSharedPreferences("vkeyid_settings", Context.MODE_PRIVATE).getString("device_id", null);
        assertNotNull(raw);
        assertFalse("stored encrypted", raw.contains("abc-123"));
        assertNull("nothing under another key", com.alipay.apmobilesecuritysdk.f.a.a(app, "vkeyid_settings", "other"));
    }

    /** A config value of the test's own type (the entries' ValueType). */
    private static final class Depth implements app.util.config.AccountStore<Integer> {
        final int value;
        Depth(int value) { this.value = value; }
    }

    /** Remote config: an entry reads its key from the config the server sent; absent or unreadable, its default. */
    @Test
    public void remoteConfigEntriesReadServerValuesOrTheirDefault() throws Exception {
        // The config store is the one of the context the app holds (AppContextHolder), which the clients read.
        Context application = app.device.store.util.AppContextHolder.getContext();
        app.util.config.ApkCleanTask<String, Depth> parser = text -> new Depth(Integer.parseInt(text.trim()));
        Depth fallback = new Depth(5);
        app.verify.config.ConfigEntry<Depth> depth = new app.verify.config.ConfigEntry<>("scan_depth", fallback, parser);
        app.verify.config.ConfigEntry<Depth> broken = new app.verify.config.ConfigEntry<>("bad_depth", fallback, parser);
        app.verify.config.ConfigEntry<Depth> missing = new app.verify.config.ConfigEntry<>("no_such_key", fallback, parser);
        backend.local.LocalBackend server = backend.local.LocalBackend.start();
        try {
            app.config.store.ServerEndpoints.setBaseUrl(application, server.url());
            server.putConfig("scan_depth", "7");
            server.putConfig("bad_depth", "seven");
            assertTrue(app.device.store.util.AppContextHolder.refreshConfig());
            assertEquals(7, depth.getValue().value);
            assertEquals(fallback, broken.getValue());
            assertEquals(fallback, missing.getValue());
        } finally {
            app.config.store.ServerEndpoints.setBaseUrl(application, null);
            server.close();
        }
        // PrefixedEntry reads the same way from the store its prefix names.
        application.getSharedPreferences("tuning", Context.MODE_PRIVATE).edit().putString("scan_depth", "9").commit();
        assertEquals(9, new app.verify.config.PrefixedEntry<>("tuning", "scan_depth", fallback, parser).getValue().value);
    }

    /** Promo images: the remote image loader downloads a picture once, decodes it, and serves it again from its disk cache. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void promoImageIsDownloadedOnceAndThenServedFromTheDiskCache() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        java.util.concurrent.atomic.AtomicInteger hits = new java.util.concurrent.atomic.AtomicInteger();
        com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/promo.png", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        try {
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/promo.png";
            ads.util.ImageLoader loader = new ads.util.ImageLoader();
            android.graphics.Bitmap first = loadOne(loader, application, url);
            assertNotNull("decoded from the download", first);
            assertEquals(40, first.getWidth());
            assertTrue("kept on disk", ads.util.ImageLoader.getCacheFile(application, url).length() > 0);
            assertEquals(1, hits.get());

            assertNotNull("decoded from the disk cache", loadOne(loader, application, url));
            assertEquals("no second download", 1, hits.get());

            loader.clear(application);
            assertFalse(ads.util.ImageLoader.getCacheFile(application, url).exists());
            assertNull("a missing picture fails", loadOne(loader, application, url.replace("promo", "none")));
        } finally {
            http.stop(0);
        }
    }

    private static android.graphics.Bitmap loadOne(ads.util.ImageLoader loader, Context context, String url) throws InterruptedException {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        android.graphics.Bitmap[] got = new android.graphics.Bitmap[1];
        loader.load(context, url, new sdk.core.BaseImageLoader.ImageCallback() {
            @Override public void onSuccess(android.graphics.Bitmap bitmap) { got[0] = bitmap; done.countDown(); }
            @Override public void onFailure(String reason) { done.countDown(); }
        });
        assertTrue("the loader answered", done.await(15, java.util.concurrent.TimeUnit.SECONDS));
        return got[0];
    }

    /** Upload: a crash record kept by the crash report manager reaches the crash server replacement, and is then gone from the store. */
    @Test
    public void storedCrashRecordIsUploadedToTheCrashServer() throws Exception {
        app.crash.local.CrashReportManager manager = app.crash.local.CrashReportManager.getInstance(
                1004, RuntimeEnvironment.getApplication(), true, null, null, null);
        Context context = app.crash.local.CrashReportManager.getContext(manager);
        app.crash.report2.CrashDetailBean detail = new app.crash.report2.CrashDetailBean();
        detail.type = "JAVA_CRASH";
        detail.message = "boom";
        detail.stacktrace = "java.lang.IllegalStateException: boom\n\tat com.example.Screen.onClick(Screen.java:42)";
        manager.saveDetail(detail);

        backend.local.LocalBackend server = backend.local.LocalBackend.start();
        try {
            app.config.store.ServerEndpoints.setBaseUrl(context, server.url());
            manager.uploadLocalCrashes(0L);
            backend.local.LocalBackend.Upload upload = server.takeCrash(15000);
            assertNotNull("the crash server got the record", upload);
            JSONObject sent = new JSONObject(new String(upload.body, StandardCharsets.UTF_8));
            assertEquals("JAVA_CRASH", sent.getString("type"));
            assertTrue(sent.getString("stacktrace").contains("Screen.java:42"));
            long deadline = System.currentTimeMillis() + 5000;
            File records = new File(context.getFilesDir(), "crash_records");
            while (records.list().length > 0 && System.currentTimeMillis() < deadline) Thread.sleep(50);
            assertEquals("an uploaded record is removed", 0, records.list().length);
        } finally {
            app.config.store.ServerEndpoints.setBaseUrl(context, null);
            server.close();
        }
    }
}

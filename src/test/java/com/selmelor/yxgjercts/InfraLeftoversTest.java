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

    /** Issue 17, cloud rules: the updater asks the rule server for the packages' rules and stores the update time. */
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

    /** Issue 17, request crypto: RsaUtil encrypts with a Base64 public key so that the private key reads it back. */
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

    /** Issue 17, device ids: the Alipay secure store keeps a value encrypted in its preferences and gives it back. */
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
}

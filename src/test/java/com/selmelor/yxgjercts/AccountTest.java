package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import android.util.Base64;

import app.account.model.AccountRecord;
import app.account.storage.AccountDao;
import app.api.request.RequestFactory;
import app.api.request.SessionConfig;
import app.cache.core.CacheCore;
import app.sdk.core.auth.login.LoginConfig;
import app.codec3.StringDecoder;
import app.sdk.core.auth.login.Authenticator;
import app.sdk.core.auth.login.LoginCallback;
import local.accountserver.LocalAccountServer;
import org.n.account.core.data.DbProvider;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private LocalAccountServer server;
    private Activity activity;

    @Before
    public void startLocalAccountServer() throws Exception {
        server = new LocalAccountServer().start();
        System.setProperty(RequestFactory.HOST_SETTING, server.url());
        SessionConfig.getInstance().clear();
        DbProvider.enabled = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        System.clearProperty(RequestFactory.HOST_SETTING);
        server.stop();
    }

    /** Records the LoginCallback's calls in order, e.g. "prePrepare 7", "preLogin 7", "prepareFinish", "success", "failed 40004". */
    private static final class Heard implements LoginCallback {
        final List<String> calls = new ArrayList<>();
        AccountRecord record;

        @Override public void onPrePrepare(int loginType) { calls.add("prePrepare " + loginType); }
        @Override public void onPreLogin(int loginType) { calls.add("preLogin " + loginType); }
        @Override public void onSuccess(AccountRecord loginInfo) { record = loginInfo; calls.add("success"); }
        @Override public void onPrepareFinish() { calls.add("prepareFinish"); }
        @Override public void onLoginFailed(int failedCode, String failedMsg) { calls.add("failed " + failedCode + " " + failedMsg); }

        boolean done() {
            for (String c : calls) {
                if (c.startsWith("success") || c.startsWith("failed")) {
                    return true;
                }
            }
            return false;
        }
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    private Heard login(int type, Bundle params) throws Exception {
        Heard heard = new Heard();
        Authenticator.Factory.fromContext(activity, type).loginWithParams(params, heard);
        idleUntil(heard::done);
        return heard;
    }

    private static Bundle bundle(String hiddenKey, String value) {
        Bundle b = new Bundle();
        b.putString(StringDecoder.decode(hiddenKey), value);
        return b;
    }

    /**
     * Every login type of Authenticator.Factory runs its flow in BaseLogin's vocabulary and ends in its callback.
     * With the local server set, the call gets as far as the HTTP client: DownloadRequest names its charset by a
     * hidden string (""), so it can't be made, nothing reaches the server, and each type passes the failure (-4113)
     * on as it passes failures on (the code itself, -101, or -1 with its own message).
     */
    @Test
    public void eachLoginTypeReachesItsCallback() throws Exception {
        String arg = "AAMBBA==";
        String failed = "failed -4113 java.nio.charset.IllegalCharsetNameException: ";
        String failed101 = "failed -101 java.nio.charset.IllegalCharsetNameException: ";
        Bundle account = bundle("Fh8AEzEbETII", "ann");
        account.putString(StringDecoder.decode("Ew0WEhkaAjs="), "secret-1");
        Object[][] cases = {
                {3, bundle(arg, "555"), failed},
                {7, account, failed},
                {8, bundle(arg, "555"), failed101},
                {9, bundle(arg, "555"), failed101},
                {11, null, failed},
                {12, bundle("Fh8AEzEbETII", "tok-9"), failed},
                {12, bundle("FwMOBAA=", "555"), failed},
                {14, bundle(arg, "555"), "failed -1 " + StringDecoder.decode("hPXehNPglfvcicDX")},
                {15, bundle(arg, "device-1"), failed101},
        };
        for (Object[] c : cases) {
            Heard heard = c[0].equals(11) ? loginQuick() : login((Integer) c[0], (Bundle) c[1]);
            assertEquals("type " + c[0], "prePrepare " + c[0], heard.calls.get(0));
            assertTrue("type " + c[0] + " " + heard.calls, heard.calls.contains("preLogin " + c[0]));
            assertEquals("type " + c[0], c[2], last(heard));
        }
        assertTrue(server.requests().isEmpty());
    }

    /** AccountDao.login signs in with quick sign-in (11) only when the installed sign-in config lists it and no account is stored. */
    @Test
    public void storeSignsInQuicklyOnlyWhenTheConfigListsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Heard notListed = new Heard();
        AccountDao.login(app, notListed);
        assertTrue(notListed.calls.isEmpty());

        CacheCore.install(new LoginConfig() {
            @Override public String getAppId() { return "app"; }
            @Override public String getAppKey() { return ""; }
            @Override public int[] getLoginTypes() { return new int[]{7, 11}; }
            @Override public String getRegion() { return ""; }
            @Override public int getEnvironment() { return 0; }
            @Override public Bundle getExtras() { return new Bundle(); }
            @Override public String getSecret() { return ""; }
            @Override public String getRedirectUri() { return ""; }
            @Override public boolean isDebug() { return false; }
            @Override public String getSignature() { return ""; }
        });
        try {
            Heard quick = new Heard();
            AccountDao.login(app, quick);
            idleUntil(quick::done);
            assertEquals(List.of("prePrepare 11", "prepareFinish", "preLogin 11", "prepareFinish",
                    "failed -4113 java.nio.charset.IllegalCharsetNameException: "), quick.calls);
        } finally {
            CacheCore.install(null);
        }
    }

    /** Quick sign-in (11) runs from any Context, e.g. the application. */
    private Heard loginQuick() throws Exception {
        Heard heard = new Heard();
        Context app = RuntimeEnvironment.getApplication();
        Authenticator.Factory.fromContext(app, 11).login(heard);
        idleUntil(heard::done);
        return heard;
    }

    /** An empty phone or device argument stops before any request; missing inputs end the step without a result; no server setting, no request. */
    @Test
    public void emptyPhoneOrMissingInputsSendNothing() throws Exception {
        Heard guest = login(15, bundle("AAMBBA==", ""));
        assertEquals(List.of("prePrepare 15", "failed -101 " + StringDecoder.decode("CgIVFBpVAD4fABkBSQIXFkMFCxcPGRk7")), guest.calls);

        Heard noInputs = new Heard();
        Authenticator.Factory.fromContext(activity, 7).login(noInputs);
        assertEquals(List.of("prePrepare 7", "prepareFinish"), noInputs.calls);
        Heard noPhone = new Heard();
        Authenticator.Factory.fromContext(activity, 3).loginWithParams(null, noPhone);
        assertEquals(List.of("prePrepare 3", "prepareFinish"), noPhone.calls);

        System.clearProperty(RequestFactory.HOST_SETTING);
        Bundle ok = bundle("Fh8AEzEbETII", "ann");
        ok.putString(StringDecoder.decode("Ew0WEhkaAjs="), "secret-1");
        assertEquals(List.of("prePrepare 7", "preLogin 7", "prepareFinish", "failed -4115 no account server set"), login(7, ok).calls);
        assertTrue(server.requests().isEmpty());
    }

    private static String last(Heard h) {
        return h.calls.get(h.calls.size() - 1);
    }

    /**
     * The account store: DbProvider is declared in the manifest and starts under the authority the code builds
     * (package name + a hidden suffix, ""). Its URIs are built from hidden strings too: no content:// scheme and
     * table "", so no provider gets a saved record and nothing is read back.
     */
    @Test
    public void accountStoreProviderStartsButHiddenNamesKeepRowsOut() {
        Context app = RuntimeEnvironment.getApplication();
        ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(DbProvider.getAuthority(app));
        assertNotNull("provider declared under the authority the code builds", client);
        client.close();
        assertNull(DbProvider.getMainUri(app).getScheme());

        AccountRecord record = new AccountRecord();
        record.accountName = "ann";
        record.token = "tok-9";
        record.save(app, true);
        assertNull(AccountDao.queryFirst(app));
    }

}

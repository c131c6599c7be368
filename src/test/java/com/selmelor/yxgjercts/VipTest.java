package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.main.iap.GoodsAdapter;
import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;
import android.widget.Toast;


import org.robolectric.shadows.ShadowToast;

import app.base.core.main.account.AccountState;
import app.base.core.main.launch.AbstractCache;
import app.base.core.main.splash.BatteryTask;
import app.core.net.callbacks.store.SettingsStore;
import app.iap.ui.VipViewModel;
import app.privacy.callbacks.AppInfoService;
import app.iap.ui.ChannelConfig;
import app.common.codec.support.DeviceInfo;
import app.common.codec.support.device2.AccountStore;
import app.common.codec.support.internal.ApiException;
import app.core.net.callbacks.store.EventReporter;
import app.core.net.callbacks.store.PathUtil;
import app.core.net.callbacks.store.TextListener;
import kotlin.Unit;
import local.orderserver.LocalOrderServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private LocalOrderServer server;

    @Before
    public void startLocalOrderServer() throws Exception {
        server = new LocalOrderServer().start();
        JSONArray goods = new JSONArray().put(new JSONObject().put("goodsId", "g1").put("goodsName", "Year").put("price", "98"));
        server.addGroup("", "vip", "VIP", goods);
        System.setProperty(DeviceInfo.HOST_SETTING, server.url());
        PayTask.answerPaidForTest(false);
    }

    @After
    public void stop() {
        System.clearProperty(DeviceInfo.HOST_SETTING);
        PayTask.answerPaidForTest(false);
        server.stop();
    }

    /**
     * The order client posts its goods request to the server the setting names. Its endpoint path,
     * the digest algorithm and the answer's keys are hidden strings, so the request lands on no
     * endpoint of the server and the answer can't be read: no goods come back.
     */
    @Test
    public void goodsRequestGoesToTheLocalServerButHiddenKeysLeaveTheListEmpty() {
        try {
            AccountStore.INSTANCE.getGoodsGroups();
            fail("the answer can't be read with hidden keys");
        } catch (Exception e) {
            assertTrue(e instanceof ApiException);
        }
        List<LocalOrderServer.Recorded> requests = server.requests();
        assertEquals(1, requests.size());
        // Posted to <host>/ + <digest of the body>; the digest's algorithm name is hidden too, so the digest is null.
        assertEquals("/null", requests.get(0).path);
        assertTrue("the body carries the device id", requests.get(0).body.startsWith("{"));
        assertTrue(AccountStore.getCachedGroups().isEmpty());
    }

    /** Alipay through its unpaid stand-in: the failure callback runs with the SDK's status; nothing is bought. */
    @Test
    public void alipayStandInAnswersUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> paid = new ArrayList<>();
        AtomicReference<String> failed = new AtomicReference<>();
        PathUtil.INSTANCE.payAsync(activity, "order-1",
                () -> { paid.add("paid"); return Unit.INSTANCE; },
                msg -> { failed.set(msg); return Unit.INSTANCE; },
                () -> { paid.add("cancel"); return Unit.INSTANCE; });
        for (int i = 0; i < 500 && failed.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(PayTask.STATUS_CANCELLED, failed.get());
        assertTrue(paid.isEmpty());
    }

    /** The WeChat Pay result screen: a paid answer the test hands it reaches the listener as onEvent, a cancel as onValue. */
    @Test
    public void weChatPayResultScreenReportsTheTestsAnswers() {
        List<String> heard = new ArrayList<>();
        EventReporter.INSTANCE.addListener(new TextListener() {
            @Override
            public void onEvent() {
                heard.add("paid");
            }

            @Override
            public void onValue(String code) {
                heard.add("failed " + code);
            }
        });
        BatteryTask screen = Robolectric.buildActivity(BatteryTask.class).setup().get();
        assertTrue("no WeChat result in the start intent: nothing reported", heard.isEmpty());

        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        screen.onResp(cancelled);
        PayResp ok = new PayResp();
        ok.errCode = 0;
        screen.onResp(ok);

        assertEquals(List.of("failed -2", "paid"), heard);
        assertTrue(screen.isFinishing());
        EventReporter.INSTANCE.addListener(null);
    }

    /** The VIP order list asks the local server for page 1; with hidden keys no page can be read, so the list keeps no value. */
    @Test
    public void orderListAsksTheLocalServerAndKeepsNoUnreadablePage() throws Exception {
        ChannelConfig orders = new ChannelConfig();
        orders.setPages(1);
        for (int i = 0; i < 500 && server.requests().isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(1, server.requests().size());
        assertEquals(1, orders.getPages());
        assertNull(orders.getOrderList().getValue());
    }
    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The VIP status sync runs at most every 8 h unless forced; a forced one with nobody signed in grants nothing and stamps the sync time. */
    @Test
    public void vipStatusSyncHonoursItsIntervalAndGrantsNothingUnsignedIn() throws Exception {
        Context context = app.device.store.util.AppContextHolder.getContext(); // the context the VIP code writes through
        long hourAgo = System.currentTimeMillis() - 60 * 60 * 1000L;
        SettingsStore.INSTANCE.setLastTime(hourAgo);
        AbstractCache.INSTANCE.sync(false);
        Thread.sleep(200);
        assertEquals("within 8 h: no sync", hourAgo, SettingsStore.INSTANCE.getLastTime());

        AbstractCache.INSTANCE.sync(true);
        idleUntil(() -> context.getSharedPreferences(AppInfoService.PREFS, Context.MODE_PRIVATE)
                .getLong(AppInfoService.KEY_SYNC_TIME, 0L) != 0L);
        long synced = SettingsStore.INSTANCE.getLastTime();
        assertTrue("forced: synced now", synced > hourAgo);
        assertEquals(synced, context.getSharedPreferences(AppInfoService.PREFS, Context.MODE_PRIVATE)
                .getLong(AppInfoService.KEY_SYNC_TIME, 0L));
        assertFalse(AccountState.INSTANCE.isBypassCheck());
        assertEquals(0L, SettingsStore.INSTANCE.getExpireTime());
        assertTrue("no order request without a signed-in user", server.requests().isEmpty());
    }

    /** The VIP screen's rights check with nobody signed in: no VIP, the VIP flag is recorded unset, and a recheck is scheduled. */
    @Test
    public void rightsCheckWithoutSignInLeavesNoVipAndSchedulesRecheck() throws Exception {
        Context context = app.device.store.util.AppContextHolder.getContext(); // the context the VIP code writes through
        context.getSharedPreferences(AppInfoService.PREFS, Context.MODE_PRIVATE).edit().putBoolean(AppInfoService.KEY_VIP, true).apply();
        VipViewModel model = new VipViewModel();
        model.checkRights(false);
        idleUntil(() -> model.getPollStage() == 1);
        assertEquals(1, model.getPollStage());
        assertNull(model.getRights().getValue());
        assertNull(model.getBuying().getValue());
        assertFalse(AccountState.INSTANCE.isBypassCheck());
        assertFalse(context.getSharedPreferences(AppInfoService.PREFS, Context.MODE_PRIVATE).getBoolean(AppInfoService.KEY_VIP, true));
    }

    /**
     * A purchase from the VIP view model: the network check asks for a system service under a hidden
     * name, which can't be found, so the purchase stops before any order and the user is told; nothing is granted.
     */
    @Test
    public void purchaseStopsBeforeAnyOrderAndSaysSo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipViewModel model = new VipViewModel();
        model.buy(activity, 1, "g1");
        String failed = activity.getString(com.selmelor.yxgjercts.R.string.hvip_buy_failed);
        idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
        assertNull(model.getRights().getValue());
        assertFalse(AccountState.INSTANCE.isBypassCheck());
    }
    /** The underLine value GoodsAdapter compares with (the app's own encoded constant). */
    private static final String STRIKE_THROUGH_ON = app.codec3.StringDecoder.decode("Ug==");

    private static VipGoods goods(String id, String name, String price, String oriPrice, int trial, String tag, String everyPrice, String underLine) {
        GoodsExtra extra = new GoodsExtra("0", tag, null, null, null, underLine, null, null, null, null, null, null,
                everyPrice, null, "", null, null);
        return new VipGoods("vip", id, name, price, oriPrice, price, 365, trial, List.of(), List.of(), extra, "", everyPrice, tag);
    }

    /** The VIP goods list rows: name and prices shown, the chosen row highlighted, a struck-through original price, a trial row without tag and prices. */
    @Test
    public void goodsListShowsEachRowAndHighlightsTheChosenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        GoodsAdapter adapter = new GoodsAdapter();
        list.setAdapter(adapter);
        adapter.setList(List.of(
                goods("g1", "Year", "98", "198", 0, "Best value", "8.2 / month", STRIKE_THROUGH_ON),
                goods("g2", "Trial", "0.1", "", 1, "New", "", null)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View year = list.getChildAt(0);
        assertEquals("Year", ((TextView) year.findViewById(R.id.hvip_goods_name)).getText().toString());
        assertEquals("98", ((TextView) year.findViewById(R.id.hvip_goods_price)).getText().toString());
        assertEquals("Best value", ((TextView) year.findViewById(R.id.hvip_goods_tag)).getText().toString());
        assertEquals("8.2 / month", ((TextView) year.findViewById(R.id.hvip_goods_every_price)).getText().toString());
        TextView ori = year.findViewById(R.id.hvip_goods_ori_price);
        assertEquals("198", ori.getText().toString());
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, ori.getPaint().getFlags());
        assertEquals(R.drawable.hvip_goods_bg_active, shadowOf(year.getBackground()).getCreatedFromResId());

        View trial = list.getChildAt(1);
        assertEquals("Trial", ((TextView) trial.findViewById(R.id.hvip_goods_name)).getText().toString());
        assertEquals(View.GONE, trial.findViewById(R.id.hvip_goods_tag).getVisibility());
        assertEquals(View.GONE, trial.findViewById(R.id.hvip_goods_ori_price).getVisibility());
        assertEquals(R.drawable.hvip_goods_bg_idle, shadowOf(trial.getBackground()).getCreatedFromResId());

        adapter.setSelectedPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(R.drawable.hvip_goods_bg_idle, shadowOf(list.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.hvip_goods_bg_active, shadowOf(list.getChildAt(1).getBackground()).getCreatedFromResId());
    }
    /**
     * One-tap sign-in through its stand-in: init and pre-login finish without signing anybody in. Handing the
     * policy address to the app side needs the PrivacyService (PayServiceImpl, not in the build yet); the init
     * step swallows that failure, so no address is recorded.
     */
    @Test
    public void oneTapSignInPreLogsInButSignsNobodyIn() {
        Context context = app.device.store.util.AppContextHolder.getContext();
        app.verify.sdk.VerifyHelper.INSTANCE.setPreLoginDone(false);
        app.verify.sdk.VerifyHelper.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication());
        assertTrue(app.verify.sdk.VerifyHelper.INSTANCE.isPreLoginDone());
        assertTrue(cn.jiguang.verifysdk.api.JVerificationInterface.isInitSuccess());
        assertFalse(app.feedback.AuthManager.isLoggedIn());
        assertNull(context.getSharedPreferences(AppInfoService.PREFS, Context.MODE_PRIVATE)
                .getString(AppInfoService.KEY_SIGN_IN_POLICY_URL, null));
    }
}

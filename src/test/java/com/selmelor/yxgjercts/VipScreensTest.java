package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.common.codec.support.ResIdsG;
import app.iap.ui.ConfirmDialog;
import app.iap.ui.VipGoodsDialog;
import app.iap.ui.VipGuideDialog;
import defPackage.VipGoodsActivity;
import kotlin.Unit;
import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {

    private static VipGoods goods(String id, String name, String price, String oriPrice, int days) {
        GoodsExtra extra = new GoodsExtra("0", null, null, null, null, null, null, null, null, null, null, null,
                null, null, "", null, null);
        return new VipGoods("vip", id, name, price, oriPrice, price, days, 0, List.of(), List.of(), extra, "", null, null);
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The VIP screen asks for its audio service under a hidden name, finds none and stops while it is created. */
    @Test
    public void vipScreenStopsAtItsHiddenAudioServiceName() {
        try {
            Robolectric.buildActivity(VipGoodsActivity.class).setup();
            fail("the audio service's name is hidden, so the screen can't be created");
        } catch (NullPointerException e) {
            assertTrue(e.getStackTrace()[0].getClassName().startsWith(VipGoodsActivity.class.getName()));
        }
    }

    /** The help link beside the agreement opens the app's help page in the web page screen. */
    @Test
    public void helpLinkOpensTheHelpPage() {
        VipGoodsActivity screen = Robolectric.buildActivity(VipGoodsActivity.class).get();
        VipGoodsActivity.onHelpClick(screen, null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screens.WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains(screen.getString(R.string.p7)));
    }

    /** The agreement box: cancel closes it without going on; agree closes it and goes on once. */
    @Test
    public void agreementBoxGoesOnOnlyWhenAgreed() {
        Activity host = host();
        List<String> went = new ArrayList<>();
        ConfirmDialog box = new ConfirmDialog(host, () -> { went.add("on"); return Unit.INSTANCE; });
        box.show();
        ShadowLooper.idleMainLooper();
        assertTrue(box.isShowing());
        assertTrue(((TextView) box.findViewById(ResIdsG.tv_content)).getText().length() > 0);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the buttons' double-tap guard
        box.findViewById(ResIdsG.btn_cancel).performClick();
        assertFalse(box.isShowing());
        assertTrue(went.isEmpty());

        box.show();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        box.findViewById(ResIdsG.btn_confirm).performClick();
        assertFalse(box.isShowing());
        assertEquals(List.of("on"), went);
    }

    /** The offer dialog shows the goods; confirming with the agreement unticked asks first, and agreeing confirms. */
    @Test
    public void offerDialogAsksForTheAgreementBeforeConfirming() {
        Activity host = host();
        List<String> heard = new ArrayList<>();
        VipGoodsDialog offer = new VipGoodsDialog(host, goods("g1", "Year", "98", "198", 365),
                () -> { heard.add("confirm"); return Unit.INSTANCE; }, () -> { heard.add("pay"); return Unit.INSTANCE; });
        offer.show();
        ShadowLooper.idleMainLooper();
        assertEquals("Year", ((TextView) offer.findViewById(ResIdsG.goodsName)).getText().toString());
        assertEquals("98", ((TextView) offer.findViewById(ResIdsG.priceValue)).getText().toString());
        assertFalse("unticked by default", offer.findViewById(ResIdsG.checkbox).isSelected());

        offer.findViewById(ResIdsG.ivConfirm).performClick();
        ShadowLooper.idleMainLooper();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof ConfirmDialog);
        assertTrue(heard.isEmpty());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the buttons' double-tap guard
        ask.findViewById(ResIdsG.btn_confirm).performClick();
        assertEquals(List.of("confirm"), heard);
        assertTrue(offer.findViewById(ResIdsG.checkbox).isSelected());
        assertFalse(offer.isShowing());
    }

    /** The guide dialog shows the offer's prices; without the remote countdown it waits for a tap, which goes on. */
    @Test
    public void guideDialogShowsPricesAndGoesOnWhenTapped() {
        Activity host = host();
        List<String> heard = new ArrayList<>();
        VipGuideDialog guide = new VipGuideDialog(host, goods("g2", "Trial", "0.1", "30", 3),
                () -> { heard.add("action"); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        guide.show();
        ShadowLooper.idleMainLooper();
        assertEquals("0.12天", guide.priceView.getText().toString());
        assertEquals("30元", guide.originalPriceView.getText().toString());
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("no countdown unless the remote config turns it on", heard.isEmpty());
        guide.confirmButton.performClick();
        assertEquals(List.of("action"), heard);
        assertFalse(guide.isShowing());
    }

    /**
     * Buying from the guide (its confirm runs PurchaseCallback): the payment channel it hands on is a
     * hidden string that is no number, so the purchase stops before any order; nobody gets VIP.
     */
    @Test
    public void purchaseFromTheGuideStopsAtTheHiddenChannel() throws Exception {
        local.orderserver.LocalOrderServer server = new local.orderserver.LocalOrderServer().start();
        System.setProperty(app.common.codec.support.DeviceInfo.HOST_SETTING, server.url());
        try {
            VipGoodsActivity screen = Robolectric.buildActivity(VipGoodsActivity.class).get();
            VipGoods trial = goods("g2", "Trial", "0.1", "30", 3);
            for (boolean penny : new boolean[] {true, false}) {
                try {
                    new defPackage.PurchaseCallback(penny, screen, trial).invoke();
                    fail("the channel is hidden");
                } catch (NumberFormatException e) {
                    // the hidden channel text
                }
            }
            ShadowLooper.idleMainLooper();
            assertTrue(server.requests().isEmpty());
            assertFalse(app.base.core.main.account.AccountState.INSTANCE.isBypassCheck());
            assertEquals(null, VipGoodsActivity.getPurchaseViewModel(screen).getRights().getValue());
        } finally {
            System.clearProperty(app.common.codec.support.DeviceInfo.HOST_SETTING);
            server.stop();
        }
    }

    /**
     * The countdown result page (boost mode, stored the way the page reads it: under its hidden key)
     * counts down six seconds and then opens the VIP screen and closes; back does not leave it.
     */
    @Test
    public void countdownPageEndsOnTheVipScreen() {
        android.content.Context context = app.device.store.util.AppContextHolder.getContext(); // the context the page reads through
        app.worker.Prefs.putInt(context, app.codec3.StringDecoder.decode(""), 1);
        defPackage.SplashActivity4 page = Robolectric.buildActivity(defPackage.SplashActivity4.class).setup().get();
        assertEquals(page.getString(R.string.w7vip_boost_title), page.binding.titleText.getText().toString());
        page.onBackPressed();
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(page.binding.countdownText.getText().toString().matches("[23]s"));
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VipGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /**
     * The VIP screen's model hears the WeChat Pay answer through the result screen: a cancelled
     * payment is passed on as its error and grants nothing; only the paid answer the test hands in
     * passes the purchase check.
     */
    @Test
    public void vipModelGrantsOnlyOnThePaidAnswerTheTestHandsIn() {
        VipGoodsActivity screen = Robolectric.buildActivity(VipGoodsActivity.class).get();
        app.iap.ui.VipViewModel model = VipGoodsActivity.getPurchaseViewModel(screen);
        app.base.core.main.splash.BatteryTask payResult =
                Robolectric.buildActivity(app.base.core.main.splash.BatteryTask.class).setup().get();
        try {
            com.tencent.mm.opensdk.modelpay.PayResp cancelled = new com.tencent.mm.opensdk.modelpay.PayResp();
            cancelled.errCode = -2;
            payResult.onResp(cancelled);
            assertEquals("-2", model.getToast().getValue());
            assertEquals(null, model.getRights().getValue());
            assertFalse(app.feedback.AuthManager.isBypassCheck());

            com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
            paid.errCode = 0;
            payResult.onResp(paid);
            assertEquals(Boolean.TRUE, model.getRights().getValue());
            assertTrue(app.feedback.AuthManager.isBypassCheck());
        } finally {
            app.feedback.AuthManager.setBypassCheck(false);
            app.core.net.callbacks.store.EventReporter.INSTANCE.addListener(null);
        }
    }
}

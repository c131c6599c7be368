package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.about.HomeActivity;
import app.clean.ScanEngine;
import app.clean.listener.CleanEventReporter;
import app.provider.RegistrationTask;
import app.codec3.StringDecoder;
import app.common.codec.support.ResIdsG;
import app.iap.ui.VipPurchaseDialog;
import app.permission.StorageAccessPermission;
import app.permission.guide.PermissionGuide;
import app.permission.guide.PermissionRequestActivity;
import app.list.item.res.SingletonProvider;
import app.privacy.callbacks.AppInfo;
import app.privacy.callbacks.AppInfoService;
import app.privacy.callbacks.CoolDownCallbacks;
import services.core.internal.registry.ServiceRegistry;
import trade.cleanup.matrices.app.App;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * The app's start (TinkerApplicationImpl → App) runs the privacy-lifecycle callbacks of App.collect():
 * the services they register are found through the look-ups of app/privacy/callbacks, and the start
 * readies the permission requester the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleServicesTest {

    @Test
    public void theStartRegistersTheServicesThePrivacyCallbacksLookUp() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(TinkerApplicationImpl.class, app.getClass());

        assertNotNull(AppInfo.Holder.INSTANCE.get());
        assertEquals(app.getPackageName(), AppInfo.Holder.INSTANCE.get().getPackageName(app));
        assertNotNull(AppInfoService.PROVIDER.get());
        assertNotNull(CoolDownCallbacks.INSTANCE.get());
        assertTrue(ServiceRegistry.INSTANCE.getServices().get(app.privacy.callbacks.Startup.class) instanceof SingletonProvider);
    }

    @Test
    public void allFilesAccessFollowsTheSystemGrantOnceTheStartReadiedTheRequester() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AtomicReference<String> outcome = new AtomicReference<>();

        // Environment.isExternalStorageManager() asks about the primary shared storage, by the app's uid.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(home.getPackageManager()).setPackagesForUid(Process.myUid(), home.getPackageName());
        AppOpsManager appOps = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The all-files-access name the start registers (hidden, as CacheManageFragment asks for it).
        String allFiles = StringDecoder.decode("AgIBEwEcFHEdBAYfABAWGgwCSywvOzEYKD4xKj0mNz0iIDoyOjoiHiok");
        assertTrue(PermissionGuide.receiverOf(allFiles) instanceof StorageAccessPermission);
        assertTrue("the registered receiver sees the system grant", PermissionGuide.hasPermission(home, allFiles));

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                home.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertFalse(PermissionGuide.hasPermission(home, allFiles));
        shadowOf(home).clearNextStartedActivities();
        app.permission.CacheManageFragment.INSTANCE.show(home, () -> { outcome.set("granted"); return kotlin.Unit.INSTANCE; },
                () -> { outcome.set("denied"); return kotlin.Unit.INSTANCE; });
        assertEquals("without the grant the request page opens", PermissionRequestActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void purchaseDialogShowsThePricesAndPassesTheChosenPaymentOn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VipGoods goods = new VipGoods("vip", "g1", "Year", "18", "30", "18", 365, 0, List.of(), List.of(), null, "", null, null);
        AtomicReference<String> paidWith = new AtomicReference<>();
        AtomicReference<Boolean> skipped = new AtomicReference<>(false);
        VipPurchaseDialog dialog = new VipPurchaseDialog(home, goods,
                key -> { paidWith.set(key); return kotlin.Unit.INSTANCE; },
                () -> { skipped.set(true); return kotlin.Unit.INSTANCE; }, 0);
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertEquals("18", ((TextView) dialog.findViewById(ResIdsG.tv_price)).getText().toString());
        assertEquals("30", ((TextView) dialog.findViewById(ResIdsG.tv_ori_price)).getText().toString());
        assertEquals("saving = original - price", "12", ((TextView) dialog.findViewById(ResIdsG.tv_saving)).getText().toString());

        // The first option, then confirm: its key goes to the buyer and the dialog closes.
        ((RadioButton) dialog.findViewById(ResIdsG.rb_payment_one)).performClick();
        dialog.findViewById(ResIdsG.iv_confirm).performClick();
        assertEquals(StringDecoder.decode("Vl4="), paidWith.get());
        assertFalse(dialog.isShowing());
        assertFalse(skipped.get());

        // Skipping buys nothing.
        paidWith.set(null);
        VipPurchaseDialog second = new VipPurchaseDialog(home, goods,
                key -> { paidWith.set(key); return kotlin.Unit.INSTANCE; },
                () -> { skipped.set(true); return kotlin.Unit.INSTANCE; }, 1);
        second.show();
        second.findViewById(ResIdsG.iv_skip).performClick();
        assertTrue(skipped.get());
        assertEquals(null, paidWith.get());
        assertFalse(second.isShowing());
    }

    @Test
    public void theCleanEventReporterJoinsTheScanEngineOnlyOnce() {
        boolean registeredBefore = app.sync2.ScanLocks.running.get();
        int before = reporters();
        new RegistrationTask().register();
        new RegistrationTask().register();
        assertEquals(before + (registeredBefore ? 0 : 1), reporters());
        assertTrue(reporters() >= 1);
    }

    private static int reporters() {
        int reporters = 0;
        for (Object listener : ScanEngine.INSTANCE.eventListeners()) {
            if (listener instanceof CleanEventReporter) {
                reporters++;
            }
        }
        return reporters;
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.list.item.res.provider.StorageItem;
import app.list.item.res.provider.StorageSection;
import defPackage.CleanDetailActivity;
import defPackage.DeepCleanAnimActivity;
import defPackage.JunkCleanActivity;
import sdk.common.core.core.KeyValueStore;

/**
 * The deep-clean junk page (defPackage.JunkCleanActivity): the grouped junk tree (defPackage.ScanCleanupView),
 * unchecking a file, the clean, the storage-permission ask, and a recent clean going straight to the result.
 * No page of the build starts it (its caller is not in the first commit under a readable name), so the tests
 * start it as an activity of the manifest. The scan engine is set up as app/clean/task/AppInitializer does once the
 * user agrees (App.onPrivacyAgreementAgreed, once per process; these tests don't agree).
 */
@RunWith(RobolectricTestRunner.class)
public class JunkPagesTest {

    @Before
    public void noRecentClean() {
        // The last-clean time lives in the app's key-value store under its hidden key; earlier tests may set it.
        KeyValueStore.get().put(StringDecoder.decode(""), 0L);
        app.clean.ScanEngine.init(RuntimeEnvironment.getApplication(), new sdk.clean.config.SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public sdk.clean.config.DisplayText getDisplayText() { return null; }
            @Override public sdk.clean.config.ScanConfig getScanConfig() { return new sdk.clean.config.ScanConfig.Builder().build(); }
        });
    }

    private final List<ActivityController<JunkCleanActivity>> opened = new ArrayList<>();

    private JunkCleanActivity open() {
        ActivityController<JunkCleanActivity> controller = Robolectric.buildActivity(JunkCleanActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Closing the page stops its DEEP_CLEAN scan, which would hold back other scans of the engine. */
    @After
    public void closePages() {
        for (ActivityController<JunkCleanActivity> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private static File write(File dir, String name, int bytes) throws Exception {
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    private static void awaitOnMain(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A junk group as the scan hands it to the page: its key, and one checked item for each file. */
    private static JunkGroup group(String key, File... files) {
        JunkGroup g = new JunkGroup();
        g.setKey(key);
        g.setItems(new ArrayList<>());
        long size = 0;
        for (File f : files) {
            ScanItem item = new ScanItem();
            item.setPath(f.getAbsolutePath());
            item.setName(f.getName());
            item.setSize(f.length());
            item.setSizeTotal(f.length());
            g.getItems().add(item);
            size += f.length();
        }
        g.setTotalSize(size);
        return g;
    }

    /**
     * The tree the page shows once its scan is done, unchecking a file in it, and the clean. The page's own
     * DEEP_CLEAN scan finishes (DeepScanTest), but its groups then make ScanCleanupView.setData throw (its two hidden
     * keys are both "", so a group with an empty key is removed twice, ScanCleanupView.java:136-141), so the test
     * hands the page what its scan callback would: the items, and the groups to its junk list.
     */
    @Test
    public void theJunkTreeShowsTheGroupsAndCleaningDeletesWhatStaysChecked() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File tmp = write(new File(root, "Download"), "a.tmp", 1200);
        File log = write(new File(root, "logs"), "run.log", 300);
        ArrayList<JunkGroup> groups = new ArrayList<>(Arrays.asList(group("str_res_alis_tmp", tmp), group("str_res_alis_log", log)));

        JunkCleanActivity page = open();
        ShadowLooper.idleMainLooper();
        for (JunkGroup g : groups) {
            JunkCleanActivity.getItems(page).addAll(g.getItems());
        }
        page.requireBinding().junkList.setData(groups);

        List<BaseNode> nodes = page.requireBinding().junkList.adapter.getData();
        assertEquals("one row for each group", 2, nodes.size());
        StorageSection logGroup = (StorageSection) nodes.get(1);
        StorageItem logRow = (StorageItem) logGroup.getChildNode().get(0);
        assertEquals(log.getAbsolutePath(), logRow.getItem().getPath());
        assertTrue("found junk starts checked", logRow.isEnabled());
        assertEquals(page.formatSize(1500L), page.requireBinding().sizeText.getText().toString());

        // The user opens the log group and taps the check of its file: it is left out of the clean.
        RecyclerView list = page.requireBinding().junkList.recyclerView;
        page.requireBinding().junkList.adapter.expand(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(page.requireBinding().junkList.adapter.getData().indexOf(logRow));
        assertNotNull(holder);
        holder.itemView.findViewById(app.list.item.res.ViewIds.checkBox).performClick();
        assertFalse(logRow.isEnabled());
        assertEquals(page.formatSize(1200L), page.requireBinding().sizeText.getText().toString());

        page.requireBinding().cleanButton.performClick();
        Intent anim = shadowOf(page).getNextStartedActivity();
        assertEquals(DeepCleanAnimActivity.class.getName(), anim.getComponent().getClassName());
        assertTrue(page.isFinishing());
        awaitOnMain(() -> !tmp.exists());
        assertFalse("the checked file is deleted", tmp.exists());
        assertTrue("the unchecked file stays", log.exists());
    }

    @Test
    public void withoutStorageAccessThePageAsksAndConfirmingOpensTheRequest() throws Exception {
        JunkCleanActivity page = open();
        ShadowLooper.idleMainLooper();
        Dialog ask = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof app.list.item.res.dialog.CustomDialog) ask = d;
        }
        assertNotNull("the storage-permission ask shows", ask);
        ask.findViewById(app.list.item.res.ViewIds.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        Intent request = shadowOf(page).getNextStartedActivity();
        assertNotNull(request);
        assertEquals(app.permission.guide.PermissionRequestActivity.class.getName(), request.getComponent().getClassName());
    }

    @Test
    public void aCleanWithinTheConfiguredMinutesGoesStraightToTheResult() {
        KeyValueStore.get().put(StringDecoder.decode(""), System.currentTimeMillis() - 60_000L);
        JunkCleanActivity page = open();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CleanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** The home screen, reached from the app's start with the privacy consent given before. */
    private static app.about.HomeActivity openHome() {
        app.policy.dialog.PrivacyStore.COMPANION.getStore().setAgreed(RuntimeEnvironment.getApplication());
        defPackage.SplashActivity splash = Robolectric.buildActivity(defPackage.SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        app.about.HomeActivity home = Robolectric.buildActivity(app.about.HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * The delete confirm of the result pages (app.about.ConfirmDialogFragment2, shown by
     * app.main.core.clean.ui.AccountStore, not in the build yet): title and message, confirm runs the
     * listener, cancel (declining) does not; either closes the dialog.
     */
    @Test
    public void theDeleteConfirmRunsItsListenerOnlyOnConfirm() {
        app.about.HomeActivity home = openHome();
        int[] confirmed = {0};
        app.about.ConfirmDialogFragment2 declined = new app.about.ConfirmDialogFragment2("Delete", "Delete 3 files?", () -> confirmed[0]++);
        declined.show(home.getSupportFragmentManager(), "confirm");
        ShadowLooper.idleMainLooper();
        assertEquals("Delete", declined.getBinding().title.getText().toString());
        assertEquals(View.VISIBLE, declined.getBinding().title.getVisibility());
        assertEquals("Delete 3 files?", declined.getBinding().message.getText().toString());
        declined.getBinding().cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, confirmed[0]);
        assertFalse(declined.isAdded());

        app.about.ConfirmDialogFragment2 accepted = new app.about.ConfirmDialogFragment2("", "Delete 3 files?", () -> confirmed[0]++);
        accepted.show(home.getSupportFragmentManager(), "confirm");
        ShadowLooper.idleMainLooper();
        assertEquals("no title, no title row", View.GONE, accepted.getBinding().title.getVisibility());
        accepted.getBinding().confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed[0]);
        assertFalse(accepted.isAdded());
    }
}

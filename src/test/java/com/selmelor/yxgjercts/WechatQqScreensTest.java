/*
 * The WeChat and QQ clean pages: defPackage.FileCleanupActivity, the file list the WeChat page (defPackage.WechatScanActivity)
 * opens for a group, started the way that page starts it. The WeChat page itself compiles but can't open yet: its
 * SectionAdapter's base (app.ui.list.base.adapter.BaseRecyclerAdapter) asks for the layout inflater by a hidden
 * service name and throws when built. The QQ page (defPackage.ScanActivity) from the intent its registrant
 * (app/sdk/core/startup/AbstractCache) builds, and its group detail, defPackage.SelectionActivity, the way the QQ page
 * (defPackage.ScanActivity) opens it for a tapped group.
 */
package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.clean.ScanEngine;
import app.policy.dialog.PrivacyStore;
import app.clean.model.ScanItem;
import app.core.ui.base.ViewIds;
import cleaner.app.core.main.databinding.ActivityFileCleanupBinding;
import cleaner.files.manager.main.databinding.ActivitySelectionBinding;
import app.clean.model.JunkGroup;
import app.registry2.ScanProgressReporter;
import app.scan2.ScanRegistry;
import cleaner.app.common.qq.databinding.ActivityScanBinding;
import defPackage.FileCleanupActivity;
import defPackage.ScanActivity;
import defPackage.SelectionActivity;
import defPackage.WechatScanActivity;
import sdk.clean.api.ScanType;

@RunWith(RobolectricTestRunner.class)
public class WechatQqScreensTest {

    @Before
    public void startTheAppAndAgree() {
        // The app's start: the splash asks for consent and the user agrees, which starts the clean SDK
        // (app/clean/task/AppInitializer gives ScanEngine the app).
        PrivacyStore.COMPANION.getStore().clearAgreement(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(defPackage.SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.cn).performClick();
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        if (ScanEngine.getContext() != RuntimeEnvironment.getApplication()) {
            // The agreement's callbacks run once per process (a static flag), and an earlier test of this JVM
            // used them up: run the initializer they run.
            new app.clean.task.AppInitializer().init(RuntimeEnvironment.getApplication());
        }
        assertEquals(RuntimeEnvironment.getApplication(), ScanEngine.getContext());
        WechatScanActivity.Companion.getScanResults().clear();
        ScanActivity.Companion.getCachedItems().clear();
    }

    private static File write(String relPath, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relPath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static ScanItem file(File f) {
        ScanItem item = new ScanItem();
        item.setPath(f.getAbsolutePath());
        item.setName(f.getName());
        item.setSize(f.length());
        item.setSizeTotal(f.length());
        return item;
    }

    @Test
    public void fileCleanupDeletesTheSelectedFilesAfterTheConfirmAndCloses() throws Exception {
        File keep = write("tencent/MicroMsg/keep.jpg", 800);
        File gone = write("tencent/MicroMsg/gone.jpg", 1200);
        WechatScanActivity.Companion.getScanResults().add(file(keep));
        WechatScanActivity.Companion.getScanResults().add(file(gone));
        // As the WeChat page (an activity) opens it for a group that is not the image group (Companion.start(ctx, false)).
        android.app.Activity ctx = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FileCleanupActivity.Companion.start(ctx, false);
        Intent next = shadowOf(ctx).getNextStartedActivity();
        FileCleanupActivity page = Robolectric.buildActivity(FileCleanupActivity.class, next).setup().get();
        ActivityFileCleanupBinding b = page.requireBinding();
        RecyclerView list = b.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());

        // Nothing selected: clean asks nothing.
        b.cleanButton.performClick();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Check the second row: the button shows the size to clean.
        ((android.widget.CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.h8w_fi_check)).performClick();
        assertTrue(b.cleanButton.getText().toString().endsWith(app.util.toast.FileSizeFormatter.formatSize(1200L)));
        b.cleanButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(ViewIds.messageConfirm).performClick();
        await(page::isFinishing);

        assertTrue("the page closes when the files are deleted", page.isFinishing());
        assertFalse(gone.exists());
        assertTrue("the unchecked file stays", keep.exists());
    }

    @Test
    public void qqGroupDetailKeepsTheFilesWhenTheConfirmIsCancelledAndDeletesAllAfterSelectAll() throws Exception {
        File log = write("tencent/MobileQQ/log/a.log", 300);
        File img = write("tencent/MobileQQ/diskcache/b.jpg", 700);
        // What the QQ page does on a group tap: the group's files go to its static list, then the detail opens.
        ScanActivity.Companion.getCachedItems().add(file(log));
        ScanActivity.Companion.getCachedItems().add(file(img));
        android.app.Activity qqPage = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SelectionActivity.Companion.start(qqPage, false);
        Intent next = shadowOf(qqPage).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
        SelectionActivity page = Robolectric.buildActivity(SelectionActivity.class, next).setup().get();
        ActivitySelectionBinding b = page.requireBinding();
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        assertEquals(page.getString(R.string.h8wechat_file_summary, "2", app.media.FileSizeFormatter.INSTANCE.format(1000L)),
                b.tvSummary.getText().toString());

        b.checkAll.performClick();
        assertTrue(b.btnDelete.getText().toString().endsWith(app.media.FileSizeFormatter.INSTANCE.format(1000L)));

        // Cancelled: nothing is deleted and the page stays.
        b.btnDelete.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(ViewIds.messageCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertTrue(log.exists() && img.exists());
        assertFalse(page.isFinishing());

        b.btnDelete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ViewIds.messageConfirm).performClick();
        await(page::isFinishing);
        assertTrue(page.isFinishing());
        assertFalse(log.exists());
        assertFalse(img.exists());
    }

    private static JunkGroup group(String title, ScanItem... files) {
        JunkGroup g = new JunkGroup();
        g.setTitle(title);
        g.setKey(title);
        g.setItems(new ArrayList<>(java.util.Arrays.asList(files)));
        long size = 0;
        for (ScanItem f : files) size += f.getSize();
        g.setTotalSize(size);
        return g;
    }

    @Test
    public void qqPageScansListsTheGroupsWithTheTotalAndATapOpensTheGroupsFiles() throws Exception {
        // The intent app/sdk/core/startup/AbstractCache builds through ScanActivity.Companion.startScan.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ScanActivity.Companion.startScan(from);
        Intent start = shadowOf(from).getNextStartedActivity();
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class, start).setup().get();
        ActivityScanBinding b = page.requireBinding();
        // The rule scan of com.tencent.mobileqq ends at once (QQ is not installed): the empty view.
        await(() -> b.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals(View.GONE, b.loadingView.getVisibility());

        // The QQ engine reports two groups to the scan manager, which hands them to the page.
        File a = write("tencent/MobileQQ/log/a.log", 300);
        File c = write("tencent/MobileQQ/diskcache/c.jpg", 900);
        File d = write("tencent/MobileQQ/diskcache/d.jpg", 100);
        ArrayList<JunkGroup> groups = new ArrayList<>();
        groups.add(group("Logs", file(a)));
        groups.add(group("Image cache", file(c), file(d)));
        ((ScanProgressReporter) ScanRegistry.getQqSink().listener).report(ScanType.QQ, groups, false);
        await(() -> b.emptyView.getVisibility() == View.GONE);

        assertEquals(app.media.FileSizeFormatter.INSTANCE.format(1300L), b.sizeGroup.sizeText.getText().toString());
        RecyclerView list = b.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (ScanItem i : ScanActivity.Companion.getCachedItems()) paths.add(i.getPath());
        assertEquals(java.util.Arrays.asList(c.getAbsolutePath(), d.getAbsolutePath()), paths);
        // The detail opens on those files.
        SelectionActivity detail = Robolectric.buildActivity(SelectionActivity.class, next).setup().get();
        assertEquals(2, detail.requireBinding().recyclerView.getAdapter().getItemCount());
    }
}

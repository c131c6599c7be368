/*
 * The WeChat clean pages: defPackage.FileCleanupActivity, the file list the WeChat page (defPackage.WechatScanActivity)
 * opens for a group, started the way that page starts it. The WeChat page itself compiles but can't open yet: its
 * SectionAdapter's base (app.ui.list.base.adapter.BaseRecyclerAdapter) asks for the layout inflater by a hidden
 * service name and throws when built.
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
import app.clean.model.ScanItem;
import app.core.ui.base.ViewIds;
import cleaner.app.core.main.databinding.ActivityFileCleanupBinding;
import defPackage.FileCleanupActivity;
import defPackage.WechatScanActivity;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

@RunWith(RobolectricTestRunner.class)
public class WechatQqScreensTest {

    @Before
    public void initCleanSdk() {
        // What app.clean.task.AppInitializer does at start (not yet in the build): the clean SDK gets the app.
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
        WechatScanActivity.Companion.getScanResults().clear();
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
}

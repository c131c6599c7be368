package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import sdk.clean.api.ScanType;

/**
 * The category scans that run through ScanEngine.scan as a screen starts them (DeepScanTest's Screen/run helpers).
 * Only the APK scan is here: the big-file, residual and storage-index scans can't be checked this way (the lead's
 * report of issue 6 says why).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryScansTest {

    @Before
    public void initCleanSdk() {
        // The scan family's flags, caches and volumes back to their start state, and the clean SDK's settings.
        new DeepScanTest().initCleanSdk();
    }

    /**
     * The APK scan (ApkScanner, through the deep-clean controller) reports one APK group with its two buckets: a
     * package that can't be read is not installed and marked broken, shown by its path with its size; the installed
     * bucket stays empty and a file that only has ".apk" inside its name is left out.
     */
    @Test
    public void apkScanGroupsABrokenPackageAsNotInstalled() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File apk = DeepScanTest.write(new File(root, "Download"), "game.apk", DeepScanTest.content(5000, 1));
        DeepScanTest.write(new File(root, "Download"), "setup.apk.zip", DeepScanTest.content(3000, 2));

        DeepScanTest.Screen screen = DeepScanTest.run(ScanType.APK);
        assertNotNull("the APK scan ended", screen.groups);
        assertEquals(1, screen.groups.size());
        JunkGroup group = screen.groups.get(0);
        assertEquals(1003, group.getGroupType());
        assertEquals("str_res_alis_apk_clean", group.getKey());
        assertEquals(5000L, group.getTotalSize());

        assertEquals(2, group.getItems().size());
        ScanItem installed = group.getItems().get(0);
        ScanItem notInstalled = group.getItems().get(1);
        assertEquals("str_res_alis_apk_installed", installed.getTitle());
        assertTrue(installed.getChildren().isEmpty());
        assertEquals(0L, installed.getSize());
        assertEquals("str_res_alis_apk_not_installed", notInstalled.getTitle());
        assertEquals(5000L, notInstalled.getSize());
        assertEquals("only the .apk file is listed", 1, notInstalled.getChildren().size());
        ScanItem item = notInstalled.getChildren().get(0);
        assertEquals(apk.getAbsolutePath(), item.getDisplayPath());
        assertEquals(5000L, item.getSize());
        assertEquals("str_res_alis_apk_broken", item.getDescription());
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import sdk.clean.api.ScanType;

/**
 * The category scans that run through ScanEngine.scan as a screen starts them (DeepScanTest's Screen/run helpers).
 * The residual scan needs the rule database that is not shipped, so it is not here.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryScansTest {

    @Before
    public void initCleanSdk() {
        // The scan family's flags, caches and volumes back to their start state, and the clean SDK's settings.
        new DeepScanTest().initCleanSdk();
    }

    /** The storage-index scan (app/scan2/CacheCleanTask) walks the storage: the file index lists the files laid out, by type. */
    @Test
    public void storageIndexScanWalksTheFilesLaidOut() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        DeepScanTest.write(new File(root, "Download"), "report.pdf", DeepScanTest.content(300, 1));
        DeepScanTest.write(new File(root, "Music"), "song.mp3", DeepScanTest.content(300, 2));

        // The walk pauses at each entry until its pause gate is opened (as FileIndexTest does; no caller in the app does).
        app.fileindex.MediaScanner.setWaitEnabled(true);

        DeepScanTest.Screen screen = DeepScanTest.run(ScanType.SDCARD_INDEX_SCAN);
        assertEquals("the index scan ended", 0, screen.done.getCount());
        java.util.Map<String, java.util.Set<Integer>> rows = FileIndexTest.indexRows(RuntimeEnvironment.getApplication());
        assertEquals(java.util.Collections.singleton(101), rows.get("Download/report.pdf"));
        assertEquals(java.util.Collections.singleton(102), rows.get("Music/song.mp3"));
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
        // the screen heard the file found, by its path
        assertEquals(Long.valueOf(5000L), screen.found.get(apk.getAbsolutePath()));
    }

    /** The whole scan (ScanType.ALL) merges each type's groups into one parent group, titled by its key. */
    @Test
    public void allScanTitlesEachTypesParentGroup() throws Exception {
        DeepScanTest.Screen screen = DeepScanTest.run(ScanType.ALL);
        assertNotNull("the whole scan ended", screen.groups);
        assertEquals(15, screen.groups.size());
        for (JunkGroup parent : screen.groups) {
            assertTrue(parent.getKey().startsWith("str_res_alis_"));
            assertEquals(parent.getKey(), parent.getTitle());
        }
        // the APK, duplicate and big-file scans it started once the deep clean reported end before the next test
        for (int i = 0; i < 1200 && (app.scan2.ScanRegistry.apk.running || app.scan2.ScanRegistry.duplicateFile.scanning
                || app.scan2.ScanRegistry.bigFile.scanning); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * The big-file scan (through the deep-clean controller) lists a video at or above the big-file size by its path
     * with its size; a small one is left out.
     */
    @Test
    public void bigFileScanListsTheLargeVideoOnly() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File big = DeepScanTest.write(new File(root, "Movies"), "film.mp4", new byte[11 * 1024 * 1024]);
        DeepScanTest.write(new File(root, "Movies"), "clip.mp4", DeepScanTest.content(3000, 2));

        DeepScanTest.Screen screen = DeepScanTest.run(ScanType.BIG_FILE);
        assertNotNull("the big-file scan ended", screen.groups);
        assertEquals(1, screen.groups.size());
        JunkGroup group = screen.groups.get(0);
        assertEquals(big.length(), group.getTotalSize());
        assertEquals(1, group.getItems().size());
        assertEquals(big.getAbsolutePath(), group.getItems().get(0).getDisplayPath());
        assertEquals(big.length(), group.getItems().get(0).getSize());
    }
}

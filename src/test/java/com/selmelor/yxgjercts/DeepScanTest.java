package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.clean.ScanEngine;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.clean2.UriPathConfig;
import app.registry2.ScanProgressReporter;
import app.request.ScanRequest;
import app.storage2.ScanResultCache;
import app.storage2.StorageCaches;
import app.storage2.StorageVolumes;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanType;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/**
 * The deep clean and duplicate-file scans as a screen runs them, through ScanEngine.scan. The deep clean runs last: its
 * storage walk's workers may still hand in results after it reported, which a scan started next would read.
 */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class DeepScanTest {

    @Before
    public void initCleanSdk() {
        // The index walk's pause gate back to its start state (FileIndexTest turns it off).
        app.fileindex.MediaScanner.setWaitEnabled(false);
        // No scan of the deep-clean family left running by another test's page (they wait for one another).
        app.scan2.ScanRegistry.deepClean.scanning = false;
        app.scan2.ScanRegistry.duplicateFile.scanning = false;
        app.scan2.ScanRegistry.bigFile.scanning = false;
        app.scan2.ScanRegistry.apk.running = false;
        ScanResultCache.INSTANCE.clear();
        app.duplicate.BatteryTask.INSTANCE.setCache(null);
        StorageCaches.INSTANCE.clear();
        StorageVolumes.cachedPaths = null;
        StorageVolumes.primaryVolume = null;
        UriPathConfig.INSTANCE.setStoragePrefix("");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
    }

    static File write(File dir, String name, byte[] bytes) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    /** A screen's listener: found items, and at the end the groups (ScanProgressReporter.report). */
    static final class Screen implements ScanProgressReporter {
        final CountDownLatch done = new CountDownLatch(1);
        final Map<String, Long> found = new java.util.concurrent.ConcurrentHashMap<>();
        volatile ArrayList<JunkGroup> groups;

        @Override public void report(ScanType scanType, ArrayList<JunkGroup> result, boolean stopped) {
            groups = result;
            done.countDown();
        }
        @Override public void onItemFound(ScanType scanType, String filePath, long itemSize, Bundle bundle) {
            found.put(filePath, itemSize);
        }
        @Override public void onStatus(ScanType scanType, ScanRequest status, boolean isDone) { }
        @Override public void onProgress(ScanType scanType, int progress) { }
        @Override public void onTypeProgress(ScanType scanType, int progress, JunkGroup fileType) { }
        @Override public void onError(CleanError failInfo) { }
    }

    static Screen run(ScanType type) throws InterruptedException {
        Screen screen = new Screen();
        ScanEngine.INSTANCE.scan(type, screen);
        for (int i = 0; i < 1200 && screen.done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            screen.done.await(50, TimeUnit.MILLISECONDS);
        }
        return screen;
    }

    @Test
    public void theDeepCleanFindsTheJunkFilesLaidOut() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File temp = write(new File(root, "Download"), "old.tmp", new byte[1200]);
        File log = write(new File(root, "logs"), "app.log", new byte[300]);

        Screen screen = run(ScanType.DEEP_CLEAN);
        assertNotNull("the deep clean ended", screen.groups);
        Map<Integer, JunkGroup> groups = new HashMap<>();
        for (JunkGroup group : screen.groups) groups.put(group.getGroupType(), group);
        // the temp files' group and the log files' group, with their sizes; the files were reported as found
        assertEquals(1200L, groups.get(1026).getTotalSize());
        assertEquals(1200L, groups.get(1026).getItems().get(0).getSize());
        assertEquals(Long.valueOf(300L), screen.found.get(log.getAbsolutePath()));
        assertEquals(300L, groups.get(1025).getItems().get(0).getSize());
        assertEquals(log.getAbsolutePath(), groups.get(1025).getItems().get(0).getPath());
    }

    static byte[] content(int size, int seed) {
        byte[] b = new byte[size];
        new java.util.Random(seed).nextBytes(b);
        return b;
    }

    /**
     * The duplicates page as the app opens it: the privacy-lifecycle callback app.lib.base.startup.AppInitializer
     * registers ActivityLauncher as the EventTracker, whose init starts DuplicateCleanerActivity. The page lists the
     * group of equal files with names and sizes; checking one copy and Delete removes it, keeps the other and the
     * same-size different file, and shows the freed size.
     */
    @Test
    public void duplicatesPageListsTheCopiesAndDeletesTheCheckedOne() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File a = write(new File(root, "Download"), "movie.bin", content(300_000, 3));
        File b = write(new File(root, "Backup"), "movie copy.bin", content(300_000, 3));
        File other = write(new File(root, "Documents"), "other.bin", content(300_000, 4));

        android.app.Application app = RuntimeEnvironment.getApplication();
        new app.lib.base.startup.AppInitializer().provideServiceRegistrant()
                .invoke(services.core.internal.registry.ServiceRegistry.INSTANCE);
        app.privacy.callbacks.EventTracker tracker = (app.privacy.callbacks.EventTracker)
                services.core.internal.registry.ServiceRegistry.INSTANCE.getServices().get(app.privacy.callbacks.EventTracker.class);
        tracker.init(app);
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(defPackage.DuplicateCleanerActivity.class.getName(), intent.getComponent().getClassName());

        defPackage.DuplicateCleanerActivity page =
                org.robolectric.Robolectric.buildActivity(defPackage.DuplicateCleanerActivity.class, intent).setup().get();
        android.widget.LinearLayout list = page.findViewById(com.selmelor.yxgjercts.R.id.h8deep_dup_list);
        for (int i = 0; i < 1200 && list.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // a header for the group and a check box per file, with its name and size
        assertEquals(3, list.getChildCount());
        String size = android.text.format.Formatter.formatFileSize(page, 300_000L);
        android.widget.CheckBox copy = null;
        java.util.Set<String> rows = new java.util.HashSet<>();
        for (int i = 1; i < 3; i++) {
            android.widget.CheckBox box = (android.widget.CheckBox) list.getChildAt(i);
            rows.add(box.getText().toString());
            if (box.getText().toString().startsWith("movie copy.bin")) copy = box;
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("movie.bin · " + size, "movie copy.bin · " + size)), rows);
        android.widget.Button delete = page.findViewById(com.selmelor.yxgjercts.R.id.h8deep_dup_delete);
        assertTrue(!delete.isEnabled());

        copy.performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        TextView status = page.findViewById(com.selmelor.yxgjercts.R.id.h8deep_dup_status);
        String freed = page.getString(com.selmelor.yxgjercts.R.string.h8deep_dup_freed, size);
        for (int i = 0; i < 600 && !freed.equals(status.getText().toString()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(freed, status.getText().toString());
        assertTrue("the checked copy is deleted", !b.exists());
        assertTrue("the unchecked one stays", a.exists());
        assertTrue(other.exists());
        assertEquals(2, list.getChildCount());
    }
}

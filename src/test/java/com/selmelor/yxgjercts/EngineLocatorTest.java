package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.clean.ScanEngine;
import app.registry2.AccelSampler;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import app.storage2.ScanResultCache;
import app.storage2.StorageCaches;
import app.storage2.StorageVolumes;
import app.clean2.UriPathConfig;
import app.storage2.TypedScanResult;
import sdk.clean.api.ScanType;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/**
 * The engines the service locator (app.registry2.AccelSampler, "ServiceLocator" to its callers) builds, each
 * run through the locator on files the test lays out under Robolectric's external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineLocatorTest {

    @Before
    public void initCleanSdk() {
        ScanResultCache.INSTANCE.clear();
        StorageCaches.INSTANCE.clear();
        // Robolectric gives each test its own external storage folder: forget the volume an earlier test cached.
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

    private static File write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /** Collects what one engine reports and waits for its FULL_SCAN finish. */
    private static final class Run extends ScanCallback {
        final List<String> scanned = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        InternalScanType finishedAs;
        TypedScanResult result;

        @Override
        public void onScanning(ScanType type, InternalScanType values, int step, String path, long current, Bundle extras) {
            synchronized (scanned) {
                scanned.add(path + "=" + current);
            }
        }

        @Override
        public void onScanFinished(ScanType type, InternalScanType values, TypedScanResult config, Bundle extras) {
            finishedAs = values;
            result = config;
            done.countDown();
        }
    }

    private static ScanItem byPath(Collection<ScanItem> items, File f) {
        for (ScanItem item : items) {
            if (f.getAbsolutePath().equals(item.path) || f.getAbsolutePath().equals(item.key)) return item;
        }
        return null;
    }

    /**
     * The storage walk (scanManagerService, the SD-card engine of the deep scan): each file goes to the item
     * builder its name picks, and at the walk's end the builders' lists land in StorageCaches, where the
     * category scans read them: temp files, log files, APKs (also with dots in the name), videos and
     * documents with their sizes; a file over 200 KB also joins the same-size candidates of the
     * duplicate scan; a small video (not above the 100-byte floor of media files) is left out.
     */
    @Test
    public void storageWalkSortsFilesIntoTheCategoryQueues() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File temp = write(new File(root, "Download"), "old.tmp", 1200);
        File log = write(new File(root, "logs"), "app.log", 300);
        File apk = write(new File(root, "Download"), "com.game.v2.apk", 5000);
        File video = write(new File(root, "Movies"), "clip.mp4", 2048);
        File tinyVideo = write(new File(root, "Movies"), "tiny.mp4", 50);
        File doc = write(new File(root, "Documents"), "report.pdf", 4096);
        File big = write(new File(root, "Backup"), "disk.bin", 300_000);

        Run run = new Run();
        AccelSampler.scanManagerService().scan(ScanType.DEEP_CLEAN, run);
        assertTrue("walk finished", run.done.await(30, TimeUnit.SECONDS));
        assertEquals(InternalScanType.FULL_SCAN, run.finishedAs);
        assertNull(run.result);

        ScanItem t = byPath(StorageCaches.itemQueue1, temp);
        assertNotNull("temp file listed", t);
        assertEquals(1200L, t.size);
        ScanItem l = byPath(StorageCaches.itemQueue2, log);
        assertNotNull("log file listed", l);
        assertEquals(300L, l.size);
        ScanItem a = byPath(StorageCaches.itemQueue13, apk);
        assertNotNull("apk listed", a);
        assertEquals(5000L, a.size);
        ScanItem v = byPath(StorageCaches.itemQueue5, video);
        assertNotNull("video listed", v);
        assertEquals(2048L, v.size);
        assertNull("a video at or under the media floor is left out", byPath(StorageCaches.itemQueue5, tinyVideo));
        ScanItem d = byPath(StorageCaches.itemQueue11, doc);
        assertNotNull("document listed", d);
        ArrayList<ScanItem> sameSize = StorageCaches.sizeIndex.get(300_000L);
        assertNotNull("large file is a duplicate candidate", sameSize);
        assertNotNull(byPath(sameSize, big));
        assertNull("only files over 200 KB are duplicate candidates", StorageCaches.sizeIndex.get(1200L));
    }

    /** Collects the quick scan's FULL_SCAN results by their category id. */
    private static final class Quick extends ScanCallback {
        final java.util.Map<Integer, TypedScanResult> results = new java.util.concurrent.ConcurrentHashMap<>();
        final CountDownLatch logs = new CountDownLatch(1);

        @Override
        public void onScanning(ScanType type, InternalScanType values, int step, String path, long current, Bundle extras) {
        }

        @Override
        public void onScanFinished(ScanType type, InternalScanType values, TypedScanResult config, Bundle extras) {
            if (values == InternalScanType.FULL_SCAN && config != null) {
                results.put(config.type, config);
                if (config.type == 125) logs.countDown();
            }
        }
    }

    /**
     * The quick scan (fastEngine): after its storage walk it merges the walk's temp files into category 103
     * and its log files into 125, each result with the files' sizes and their sum, and keeps the finished
     * results in the result cache.
     */
    @Test
    public void quickScanReportsTempAndLogFilesWithTheirSizes() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File a = write(new File(root, "Download"), "a.tmp", 1200);
        File b = write(new File(root, "tencent/work"), "b.temp", 800);
        File log = write(new File(root, "logs"), "run.log", 300);
        write(new File(root, "Music"), "song.mp3", 4000);

        Quick quick = new Quick();
        ((app.scan3.AudioScanService) AccelSampler.fastEngine$delegate.getValue()).scan(ScanType.FAST_SCAN, quick);
        assertTrue("quick scan merged the walk", quick.logs.await(40, TimeUnit.SECONDS));

        TypedScanResult temps = quick.results.get(103);
        assertNotNull(temps);
        assertEquals(2, temps.items.size());
        assertEquals(1200L, byPath(temps.items, a).size);
        assertEquals(800L, byPath(temps.items, b).size);
        assertEquals(2000L, temps.totalSize);
        TypedScanResult logs = quick.results.get(125);
        assertEquals(1, logs.items.size());
        assertEquals(300L, byPath(logs.items, log).size);
        assertEquals(300L, logs.totalSize);
    }

    /** What ScanEngine.scan reports to a screen's listener: the found items and, at the end, the groups. */
    private static final class Screen implements sdk.clean.api.CleanListener {
        final CountDownLatch done = new CountDownLatch(1);
        final java.util.Map<String, Long> found = new java.util.concurrent.ConcurrentHashMap<>();
        volatile app.request.ScanRequest result;
        /** Whether every callback came on the main thread, where a screen may touch its views. */
        volatile boolean onMainThread = true;

        @Override public void onItemFound(ScanType scanType, String filePath, long itemSize, Bundle bundle) {
            onMainThread &= android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
            found.put(filePath, itemSize);
        }
        @Override public void onStatus(ScanType scanType, app.request.ScanRequest status, boolean isDone) {
            onMainThread &= android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
            result = status;
            done.countDown();
        }
        @Override public void onProgress(ScanType scanType, int progress) { }
        @Override public void onTypeProgress(ScanType scanType, int progress, app.clean.model.JunkGroup fileType) { }
        @Override public void onError(sdk.clean.api.CleanError failInfo) { }
    }

    /**
     * A quick scan as a screen starts it, through ScanEngine.scan: the junk files laid out are found with their
     * sizes, and the finished result hands the groups on with those files in them, on the main thread.
     */
    @Test
    public void quickScanThroughScanEngineHandsTheGroupsToTheScreen() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Download"), "a.tmp", 1200);
        File log = write(new File(root, "logs"), "run.log", 300);

        Screen screen = new Screen();
        ScanEngine.INSTANCE.scan(ScanType.FAST_SCAN, screen);
        for (int i = 0; i < 600 && screen.done.getCount() > 0; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            screen.done.await(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the scan ended", screen.result);
        java.util.Map<Integer, app.clean.model.JunkGroup> groups = new java.util.HashMap<>();
        for (app.clean.model.JunkGroup group : screen.result.provide().getData()) {
            groups.put(group.getGroupType(), group);
        }
        // the temp files' group and the log files' group, each with its file and size
        assertEquals(1200L, groups.get(1026).getTotalSize());
        assertEquals(1200L, groups.get(1026).getItems().get(0).getSize());
        app.clean.model.ScanItem logItem = groups.get(1025).getItems().get(0);
        assertEquals(log.getAbsolutePath(), logItem.getPath());
        assertEquals(300L, logItem.getSize());
        assertEquals(Long.valueOf(300L), screen.found.get(log.getAbsolutePath()));
        assertTrue("the screen heard the scan on the main thread", screen.onMainThread);
    }
}

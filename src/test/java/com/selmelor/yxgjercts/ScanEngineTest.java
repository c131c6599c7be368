package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.clean.file.CleanItem;
import app.clean.file.FileDeleter;

import app.cache.scan.JobState;
import app.cache.scan.SystemCacheScanTask;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import app.storage2.TypedScanResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sdk.clean.api.ScanType;

/** The clean SDK's scans, each on what the test lays out on the Robolectric device. */
@RunWith(RobolectricTestRunner.class)
public class ScanEngineTest {

    /** Collects what a scan reports through the registry2 ScanCallback. */
    static final class Recorder extends ScanCallback {
        final List<String> scanned = new ArrayList<>();
        final List<Long> sizes = new ArrayList<>();
        TypedScanResult result;
        InternalScanType finishedAs;

        @Override
        public void onScanFinished(ScanType type, InternalScanType values, TypedScanResult config, Bundle extras) {
            finishedAs = values;
            result = config;
        }

        @Override
        public void onScanning(ScanType type, InternalScanType values, int step, String path, long current, Bundle extras) {
            scanned.add(path);
            sizes.add(current);
        }
    }

    private static void installWithCache(Context ctx, String pkg, long cacheBytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(ctx.getPackageManager()).installPackage(info);
        StorageStats stats = StorageStats.class.getDeclaredConstructor().newInstance();
        Field cache = StorageStats.class.getDeclaredField("cacheBytes");
        cache.setAccessible(true);
        cache.setLong(stats, cacheBytes);
        StorageStatsManager ssm = (StorageStatsManager) ctx.getSystemService(Context.STORAGE_STATS_SERVICE);
        shadowOf(ssm).addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }

    @Test
    public void systemCacheScanReportsEachAppCacheAndTheTotal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package list is a snapshot kept from the first scan in this class loader (an earlier test's).
        java.lang.reflect.Field snapshot = app.clean2.PackageSizeHelper.class.getDeclaredField("packageInfos");
        snapshot.setAccessible(true);
        ((java.util.Map<?, ?>) snapshot.get(null)).clear();
        installWithCache(app, "com.example.cachy", 4096L);
        installWithCache(app, "com.example.tidy", 0L);

        Recorder recorder = new Recorder();
        SystemCacheScanTask task = new SystemCacheScanTask(app, new JobState(), recorder, ScanType.DEEP_CLEAN);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.scan(cont));

        // Every listed package is reported, the empty cache too; only the one with a cache is an item.
        assertTrue(recorder.scanned.contains("com.example.cachy"));
        assertTrue(recorder.scanned.contains("com.example.tidy"));
        assertEquals(Long.valueOf(4096L), recorder.sizes.get(recorder.scanned.indexOf("com.example.cachy")));
        assertSame(InternalScanType.SYSTEM_CACHE, recorder.finishedAs);
        TypedScanResult result = recorder.result;
        assertNotNull(result);
        assertEquals(4096L, result.totalSize);
        ScanItem found = null;
        for (ScanItem child : result.header.children) {
            if ("com.example.cachy".equals(child.path)) found = child;
        }
        assertNotNull(found);
        assertEquals(4096L, found.size);
        assertEquals(1, found.category);
        assertEquals(3, result.header.category);
    }

    private static File write(File dir, String name, int bytes) throws Exception {
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    @Test
    public void fileDeleterRemovesCheckedPathsAndUncheckedFolders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        File junk = write(new File(root, "Download/junk"), "a.log", 700);
        File keep = write(new File(root, "Download/junk"), "b.log", 300);
        File cacheDir = new File(root, "Android/data/com.example.cachy/cache");
        File nested = write(new File(cacheDir, "thumbs"), "t1.tmp", 2048);
        write(cacheDir, "c.tmp", 512);

        // A checked entry deletes its paths, one by one.
        CleanItem files = new CleanItem();
        files.paths = new HashSet<>(Collections.singletonList(junk.getAbsolutePath()));
        files.size = junk.length();
        new FileDeleter().handle(app, files);
        assertFalse(junk.exists());
        assertTrue("a file not named stays", keep.exists());

        // An unchecked entry deletes its folders with all they hold.
        CleanItem folder = new CleanItem();
        folder.checked = false;
        folder.recursive = true;
        folder.dirs = new HashSet<>(Collections.singletonList(cacheDir.getAbsolutePath()));
        new FileDeleter().handle(app, folder);
        assertFalse(nested.exists());
        assertFalse(cacheDir.exists());
        assertTrue(keep.exists());
    }

    /** Writes n bytes of value fill to dir/name and returns it as the scan would list it. */
    private static ScanItem laidOut(File dir, String name, int n, int fill) throws Exception {
        File f = new File(dir, name);
        byte[] b = new byte[n];
        java.util.Arrays.fill(b, (byte) fill);
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(b); }
        ScanItem it = new ScanItem();
        it.path = f.getAbsolutePath();
        it.fileName = name;
        it.size = f.length();
        it.category = 5;
        it.active = true;
        return it;
    }

    @Test
    public void duplicateSearchGroupsFilesWithTheSameContent() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/dups");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        ScanItem a = laidOut(dir, "a.jpg", 2000, 7);
        ScanItem b = laidOut(dir, "b.jpg", 2000, 7);
        ScanItem c = laidOut(dir, "c.jpg", 2000, 9);
        TypedScanResult candidates = new TypedScanResult(127);
        candidates.itemsByKey = new java.util.HashMap<>();
        candidates.itemsByKey.put(2000L, new ArrayList<>(java.util.Arrays.asList(a, b, c)));

        app.duplicate.BatteryTask.INSTANCE.setCache(null);
        app.clean.model.CleanSummary summary = app.duplicate.BatteryTask.INSTANCE.findDuplicates(
                RuntimeEnvironment.getApplication(), candidates);

        assertEquals(4000L, summary.getTotalSize());
        assertEquals(1, summary.getItems().size());
        app.clean.model.ScanItem group = summary.getItems().get(0);
        List<String> paths = new ArrayList<>();
        for (app.clean.model.ScanItem child : group.getChildren()) {
            paths.add(child.getPath());
            assertEquals(2000L, child.getSize());
        }
        Collections.sort(paths);
        assertEquals(java.util.Arrays.asList(a.path, b.path), paths);
        assertEquals(4000L, group.getSize());
        assertEquals("str_res_alis_duplicate_picture", group.getLabel());
    }

    @Test
    public void junkEntryExpandsIntoOneChildPerFileAndFolder() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example/cache");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        ScanItem file = laidOut(dir, "x.tmp", 300, 1);
        ScanItem entry = new ScanItem();
        entry.category = 2;
        entry.visible = true;
        entry.active = true;
        entry.size = 300;
        entry.mimeType = "cache";
        entry.files = new HashSet<>(Collections.singleton(
                new ScanItem.FileEntry(null, file.path, 300, 0, "x.tmp", dir.getAbsolutePath())));
        entry.tags = new HashSet<>(Collections.singleton(dir.getAbsolutePath()));

        app.clean.model.ScanItem item = app.clean.model.ScanItem.Companion.toItem(entry, null);

        assertNotNull(item);
        List<String> paths = new ArrayList<>();
        for (app.clean.model.ScanItem child : item.getChildren()) {
            paths.add(child.getPath());
            assertEquals(300L, child.getSize());
        }
        Collections.sort(paths);
        assertEquals(java.util.Arrays.asList(dir.getAbsolutePath(), file.path), paths);
    }
    @Test
    public void cleanEventReporterSendsTheScanStartToTheAnalyticsServer() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        org.robolectric.util.ReflectionHelpers.setStaticField(app.device.store.util.AppContextHolder.class, "context", null);
        backend.local.LocalBackend server = backend.local.LocalBackend.start();
        try {
            app.config.store.ServerEndpoints.setBaseUrl(application, server.url());
            app.clean.listener.CleanEventReporter reporter = new app.clean.listener.CleanEventReporter();
            app.clean.ScanEngine.add(reporter);
            assertTrue(app.clean.ScanEngine.eventListeners().contains(reporter));

            reporter.onScanStart(ScanType.DEEP_CLEAN);

            org.json.JSONObject event = server.takeEvent(10_000);
            assertNotNull("the scan start reaches the analytics server", event);
            assertEquals("CLN_EG", event.getString("channel"));
            assertEquals(84059253, event.getInt("id"));
            assertEquals("start", event.getJSONObject("params").getString("action_s"));
        } finally {
            app.config.store.ServerEndpoints.setBaseUrl(application, null);
            server.close();
        }
    }

    /** What ScanEngine's delete reports: the freed size and the paths gone. */
    static final class DeleteReport implements sdk.clean.api.ScanEventListener {
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        final List<String> gone = Collections.synchronizedList(new ArrayList<>());
        volatile long freed = -1;
        volatile boolean complete;

        @Override
        public void onFilesFound(List<String> paths, long totalSize) {
            gone.addAll(paths);
        }

        @Override
        public void onScanDone(long size, boolean ranToEnd) {
            freed = size;
            complete = ranToEnd;
            done.countDown();
        }
    }

    @Test
    public void scanEngineDeletesTheItemsItIsGiven() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        app.clean.ScanEngine.init(application, new sdk.clean.config.SdkSettings() {
            public String getAppId() { return "test"; }
            public sdk.clean.config.DisplayText getDisplayText() { return null; }
            public sdk.clean.config.ScanConfig getScanConfig() { return new sdk.clean.config.ScanConfig.Builder().build(); }
        });
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/old");
        File apk = write(dir, "a.apk", 1000);
        File log = write(dir, "b.log", 300);
        File kept = write(dir, "c.txt", 50);
        ArrayList<app.clean.model.ScanItem> items = new ArrayList<>();
        for (File f : new File[]{apk, log}) {
            app.clean.model.ScanItem it = new app.clean.model.ScanItem();
            it.setPath(f.getAbsolutePath());
            it.setSize(f.length());
            it.setIconRes(101);
            items.add(it);
        }

        // A kept scan result of the items' clean type (101), as a page's scan leaves it.
        app.storage2.ScanResultCache.INSTANCE.clear();
        app.storage2.ScanResultCache.INSTANCE.put(101, new TypedScanResult(101));
        assertNotNull(app.storage2.ScanResultCache.INSTANCE.get(101));

        DeleteReport report = new DeleteReport();
        app.clean.ScanEngine.deleteItems(items, report);
        for (int i = 0; i < 100 && report.done.getCount() > 0; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            report.done.await(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }

        assertEquals(0, report.done.getCount());
        assertEquals(1300L, report.freed);
        assertFalse(apk.exists());
        assertFalse(log.exists());
        assertTrue("a file not handed over stays", kept.exists());
        assertNotNull(app.clean.ScanEngine.getTask());
        // The delete drops the kept result of that type (on its own thread), so the next scan reads the files again.
        for (int i = 0; i < 100 && app.storage2.ScanResultCache.INSTANCE.get(101) != null; i++) {
            Thread.sleep(20);
        }
        assertNull("the cached scan result of the cleaned type is gone", app.storage2.ScanResultCache.INSTANCE.get(101));
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.clean.ScanEngine;
import app.media.scan.MemoryGarbageScanner;
import app.media.scan.ThumbnailScanner;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.scan3.AudioScanService;
import app.storage2.ScanItem;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import photo.cache.AlbumGrouper;
import sdk.clean.api.ScanType;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/** The junk category engines of the clean SDK, each through its public scan(ScanType, ScanCallback). */
@RunWith(RobolectricTestRunner.class)
public class JunkEnginesTest {

    @Before
    public void initCleanSdk() {
        ScanResultCache.INSTANCE.clear();
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
    }

    @After
    public void forgetInstalledPackages() throws Exception {
        Field cached = Class.forName("app.clean2.PackageSizeHelper").getDeclaredField("packageInfos");
        cached.setAccessible(true);
        ((java.util.Map<?, ?>) cached.get(null)).clear();
    }

    private static File write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /** Runs one engine's scan and waits for its finish. */
    private static final class Run extends ScanCallback {
        final List<String> scanned = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        TypedScanResult result;
        InternalScanType finishedAs;

        static Run of(AudioScanService engine) throws InterruptedException {
            Run run = new Run();
            engine.scan(ScanType.DEEP_CLEAN, run);
            assertTrue("scan finished", run.done.await(20, TimeUnit.SECONDS));
            return run;
        }

        @Override
        public void onScanning(ScanType type, InternalScanType values, int step, String path, long current, Bundle extras) {
            synchronized (scanned) {
                scanned.add(path + "=" + current);
            }
        }

        @Override
        public void onScanFinished(ScanType type, InternalScanType values, TypedScanResult config, Bundle extras) {
            result = config;
            finishedAs = values;
            done.countDown();
        }
    }

    /**
     * Memory junk: with no configured size, the engine counts half a MiB for each installed package
     * and reports it as one item of result 106.
     */
    @Test
    public void memoryEngineEstimatesHalfAMegabytePerInstalledPackage() throws Exception {
        forgetInstalledPackages();
        int packages = RuntimeEnvironment.getApplication().getPackageManager().getInstalledPackages(0).size();
        assertTrue(packages > 0);

        Run run = Run.of(MemoryGarbageScanner.INSTANCE);

        assertEquals(InternalScanType.MEMORY, run.finishedAs);
        assertEquals(106, run.result.type);
        assertEquals(1, run.result.items.size());
        long expected = (long) (packages * 0.5 * 1024 * 1024);
        assertEquals(expected, run.result.items.get(0).size);
        assertEquals(expected, run.result.totalSize);
    }

    /** Answers the MediaStore thumbnail query with the listed paths. */
    public static final class ThumbnailStore extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Thumbnails.DATA});
            for (String p : paths) cursor.addRow(new Object[]{p});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Gallery thumbnails: of the thumbnail files the media store lists, those under
     * DCIM/.thumbnails that exist are summed into one item of result 104; every listed path is
     * reported as scanned.
     */
    @Test
    public void thumbnailEngineSumsTheFilesUnderDcimThumbnails() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File a = write(new File(root, "DCIM/.thumbnails"), "a.jpg", 1000);
        File b = write(new File(root, "DCIM/.thumbnails"), "b.jpg", 2500);
        File other = write(new File(root, "Pictures/thumbs"), "c.jpg", 700);
        String gone = new File(root, "DCIM/.thumbnails/gone.jpg").getAbsolutePath();
        ThumbnailStore.paths.clear();
        ThumbnailStore.paths.add(a.getAbsolutePath());
        ThumbnailStore.paths.add(b.getAbsolutePath());
        ThumbnailStore.paths.add(other.getAbsolutePath());
        ThumbnailStore.paths.add(gone);
        Robolectric.setupContentProvider(ThumbnailStore.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        Run run = Run.of(ThumbnailScanner.INSTANCE);

        assertEquals(InternalScanType.MORE, run.finishedAs);
        TypedScanResult result = run.result;
        assertEquals(104, result.type);
        assertEquals(1, result.items.size());
        ScanItem thumbs = result.items.get(0);
        assertEquals(3500L, thumbs.size);
        assertEquals(2, thumbs.tags.size());
        assertTrue(thumbs.tags.contains(a.getAbsolutePath()));
        assertTrue(thumbs.tags.contains(b.getAbsolutePath()));
        assertNotNull("the result carries a summary header", result.header);
        assertEquals(3500L, result.header.size);
        assertEquals(4, run.scanned.size());
        assertTrue(run.scanned.contains(other.getAbsolutePath() + "=700"));
    }

    /**
     * The album strategy of the image scan: photos laid out in two folders come back as one node
     * per folder (in folder order), each with its photos and their summed size.
     */
    @Test
    public void albumGrouperMakesOneNodePerFolder() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        ArrayList<ScanItem> photos = new ArrayList<>();
        for (File f : new File[]{
                write(new File(root, "DCIM/Camera"), "1.jpg", 300),
                write(new File(root, "Pictures/Trip"), "2.jpg", 200),
                write(new File(root, "DCIM/Camera"), "3.jpg", 100)}) {
            ScanItem item = new ScanItem();
            item.path = f.getAbsolutePath();
            item.parentPath = f.getParent();
            item.size = f.length();
            photos.add(item);
        }

        ScanItem tree = new AlbumGrouper().group(photos);

        assertEquals(600L, tree.size);
        assertEquals(2, tree.children.size());
        ScanItem camera = tree.children.get(0);
        assertEquals(new File(root, "DCIM/Camera").getAbsolutePath(), camera.title);
        assertEquals(400L, camera.size);
        assertEquals(2, camera.children.size());
        assertEquals(200L, tree.children.get(1).size);
        assertTrue(!tree.leaf && !camera.leaf);
    }

    /**
     * The result → summary step of the system-cache category: the packages listed under the
     * summary item of result 109 become the summary's entries, with the total of their sizes.
     */
    @Test
    public void systemCacheResultBecomesASummaryOfItsPackages() {
        TypedScanResult result = new TypedScanResult(109);
        result.header = new ScanItem();
        result.header.category = 3;
        result.header.children = new ArrayList<>();
        long total = 0;
        for (String pkg : new String[]{"com.example.a", "com.example.b"}) {
            ScanItem app = new ScanItem();
            app.path = pkg;
            app.key = pkg;
            app.title = pkg;
            app.category = 1;
            app.size = pkg.endsWith("a") ? 4000 : 6000;
            result.header.children.add(app);
            total += app.size;
        }
        result.header.size = total;

        app.clean.model.CleanSummary summary = new app.scan5.ScanResultConverter().scan(result);

        assertEquals(2, summary.getItems().size());
        assertEquals(10_000L, summary.getTotalSize());
        long listed = 0;
        for (app.clean.model.ScanItem entry : summary.getItems()) listed += entry.getSize();
        assertEquals(10_000L, listed);
    }

    /**
     * What the storage walk tells the item builders about each entry: a dot-named file is hidden,
     * an entry below a cache folder is cache, an empty folder is empty, and the app may read and
     * write what it laid out.
     */
    @Test
    public void storageWalkMarksHiddenCacheAndEmptyEntries() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(), "flags");
        write(root, ".hidden", 10);
        write(new File(root, "app/cache"), "blob.tmp", 20);
        new File(root, "void").mkdirs();

        app.scan.ScanManager manager = new app.scan.ScanManager();
        manager.active = true;
        manager.running = true;
        app.scan.FileItem start = new app.scan.FileItem();
        start.path = root.getAbsolutePath();
        manager.dirQueue.add(start);
        new app.scan.FileScanner(RuntimeEnvironment.getApplication(), 5, manager).run();
        java.util.Map<String, app.scan.FileItem> found = new java.util.concurrent.ConcurrentHashMap<>();
        new app.scan.ScanWorker(manager, item -> found.put(item.path.substring(root.getAbsolutePath().length()), item)).run();

        assertTrue(found.keySet().toString(), found.get("/.hidden").isHidden);
        app.scan.FileItem blob = found.get("/app/cache/blob.tmp");
        assertTrue(blob.isCache);
        assertTrue(!blob.isHidden && blob.isReadable && blob.isWritable);
        assertTrue(found.get("/void").isEmpty);
        assertTrue(!found.get("/.hidden").isCache);
    }

    @Test
    public void dirScannerReadsTheRuleOfAFolderFromTheResidualProvider() {
        Application application = RuntimeEnvironment.getApplication();
        String path = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache").getPath();
        String key = app.clean2.PathHelpers.PathUtils.INSTANCE.buildKey(path);
        ContentValues row = new ContentValues();
        row.put("pathid", 4711);
        row.put("dir", key);
        row.put("cleantype", 2);
        row.put("rescode", 1);
        row.put("ut", System.currentTimeMillis() - 1000);
        Uri table = Uri.parse("content://" + application.getPackageName() + ".ResidualProvider/pathquery");
        assertEquals(1, application.getContentResolver().bulkInsert(table, new ContentValues[]{row}));

        java.util.HashMap<?, ?> rules = new app.lorrilin.DirScanner(null).scan(application, new java.util.HashSet<>(java.util.Collections.singleton(path)));

        assertNotNull(rules);
        cleaner.rules.CacheRule rule = (cleaner.rules.CacheRule) rules.get(key);
        assertNotNull(rule);
        assertEquals(4711, rule.pathId);
        assertEquals(2, rule.cleanType);
        assertEquals(path.substring(1), rule.relPath);
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.os.Bundle;

import app.fileindex.FolderRegistry;
import app.mediascan.CallbackForwarder;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.scan.FileItem;
import app.scan.FileScanner;
import app.scan.ScanManager;
import app.scan.ScanWorker;
import app.storage2.ScanItem;
import app.storage2.StorageCaches;
import app.storage2.TypedScanResult;
import sdk.clean.api.ScanType;

/**
 * The storage scans of the clean engine, on files laid out under Robolectric's external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaScanTest {

    private static File write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /**
     * The full-storage walk (FULL_SCAN's folder part): a FileScanner expands the directory queue of
     * a ScanManager, ScanWorkers hand every file found to the listener. Folders are classified by
     * their place (DCIM/Camera, Download, tencent), flags pass down to what lies inside, folders
     * deeper than the level limit are left out, and an empty folder is itself handed on.
     */
    @Test
    public void fullStorageWalkFindsFilesWithTheirFolderFlagsUpToTheDepthLimit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File root = new File(Environment.getExternalStorageDirectory(), "walk");
        write(new File(root, "DCIM/Camera"), "IMG_1.jpg", 100);
        write(new File(root, "Download/sub"), "setup.apk", 300);
        write(new File(root, "tencent"), "log.txt", 10);
        write(new File(root, "a/b/c/d"), "deep.bin", 5);
        new File(root, "empty").mkdirs();

        ScanManager manager = new ScanManager();
        manager.active = true;
        manager.running = true;
        FileItem start = new FileItem();
        start.path = root.getAbsolutePath();
        start.depth = 0;
        manager.dirQueue.add(start);

        // maxDepth 3: a/b/c (depth 3) is walked, a/b/c/d (depth 4) is not.
        new FileScanner(context, 3, manager).run();
        Map<String, FileItem> found = new ConcurrentHashMap<>();
        new ScanWorker(manager, item -> found.put(item.path.substring(root.getAbsolutePath().length()), item)).run();

        FileItem camera = found.get("/DCIM/Camera/IMG_1.jpg");
        assertTrue(found.keySet().toString(), camera != null);
        assertTrue("a file under DCIM/Camera is inside the camera folder", camera.insideCamera);
        FileItem apk = found.get("/Download/sub/setup.apk");
        assertTrue(found.keySet().toString(), apk != null);
        assertTrue("a file below Download is inside a known folder", apk.insideKnownDir);
        assertFalse(apk.insideCamera);
        assertTrue(found.containsKey("/tencent/log.txt"));
        assertTrue("an empty folder is handed on as it is", found.containsKey("/empty"));
        assertFalse("folders deeper than the level limit are left out", found.containsKey("/a/b/c/d/deep.bin"));
        assertFalse(found.containsKey("/a/b/c/d"));
        assertEquals(4, found.size());
    }

    private static ScanItem item(String path, long size) {
        ScanItem item = new ScanItem();
        item.path = path;
        item.key = path;
        item.size = size;
        return item;
    }

    /**
     * The end of a FULL_SCAN: the callback the full-storage scan wraps around the caller's merges
     * what the item builders put into FolderRegistry into StorageCaches (where the category scans
     * look), empties the registry, passes progress through unchanged and tells the caller the scan
     * finished (with no result of its own).
     */
    @Test
    public void fullScanFinishMergesTheFolderRegistryIntoTheStorageCaches() {
        StorageCaches.INSTANCE.clear();
        FolderRegistry.INSTANCE.flush();
        ScanItem apk = item("/sdcard/Download/a.apk", 300);
        FolderRegistry.apkItems.add(apk);
        FolderRegistry.keyCounts.put(apk.key, 1);
        ScanItem log = item("/sdcard/tencent/x.log", 10);
        FolderRegistry.logFolders.add(log);
        FolderRegistry.seenKeys.put(log.path, 1);
        ScanItem queued = item("/sdcard/Android/data/p/f", 5);
        java.util.concurrent.ConcurrentLinkedQueue<ScanItem> group = new java.util.concurrent.ConcurrentLinkedQueue<>();
        group.add(queued);
        FolderRegistry.queues.put(7L, group);
        FolderRegistry.counts.put(queued.path, 1);

        final java.util.List<String> heard = new java.util.ArrayList<>();
        final TypedScanResult[] finished = {new TypedScanResult(0)};
        ScanCallback caller = new ScanCallback() {
            @Override
            public void onScanFinished(ScanType type, InternalScanType values, TypedScanResult config, Bundle extras) {
                heard.add("finished " + values);
                finished[0] = config;
            }

            @Override
            public void onScanning(ScanType type, InternalScanType values, int step, String path, long current, Bundle extras) {
                heard.add(path + " " + current);
            }
        };
        CallbackForwarder forwarder = new CallbackForwarder(caller);
        forwarder.onScanning(ScanType.DEEP_CLEAN, InternalScanType.FULL_SCAN, 0, apk.path, apk.size, null);
        forwarder.onScanFinished(ScanType.DEEP_CLEAN, InternalScanType.FULL_SCAN, new TypedScanResult(5), null);

        assertEquals(java.util.Arrays.asList(apk.path + " 300", "finished FULL_SCAN"), heard);
        assertEquals(null, finished[0]);
        assertTrue("APKs go to the queue merged into category 101", StorageCaches.itemQueue13.contains(apk));
        assertTrue("log folders go to the queue merged into category 125", StorageCaches.itemQueue2.contains(log));
        assertTrue(StorageCaches.countMap3.containsKey(apk.key));
        assertTrue(StorageCaches.countMap2.containsKey(log.path));
        assertTrue(StorageCaches.skipCounts.containsKey(queued.path));
        assertTrue(StorageCaches.sizeIndex.get(7L).contains(queued));
        assertTrue("the registry is emptied for the next walk",
                FolderRegistry.apkItems.isEmpty() && FolderRegistry.queues.isEmpty() && FolderRegistry.keyCounts.isEmpty());
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.Collections;

import app.clean.ScanEngine;
import app.clean2.UriPathConfig;
import app.cache.leveled.AccountStore;
import app.fileindex.FolderRegistry;
import app.fileindex.MediaScanner;
import app.registry2.InternalScanType;
import app.scan.FileItem;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/**
 * The storage file index (app.fileindex.MediaScanner, the walk CacheCleanTask starts): files laid out under
 * Robolectric's external storage are written into FileIndexProvider's file_indexer table with their types.
 */
@RunWith(RobolectricTestRunner.class)
public class FileIndexTest {

    @Before
    public void initCleanSdk() {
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

    /** path (relative to the volume) -> types of its file_indexer rows (a folder has one from its parent's listing). */
    static Map<String, Set<Integer>> indexRows(Context context) {
        Uri uri = Uri.parse("content://" + context.getPackageName() + ".FileIndexProvider/file_indexer");
        Map<String, Set<Integer>> rows = new HashMap<>();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{"path", "type"}, null, null, null)) {
            assertNotNull("file_indexer answers", c);
            while (c.moveToNext()) {
                rows.computeIfAbsent(c.getString(0), k -> new HashSet<>()).add(c.getInt(1));
            }
        }
        return rows;
    }

    private static boolean runIndex(Context context) {
        final boolean[] ok = {false};
        MediaScanner.scan(context, cancel -> ok[0] = cancel);
        return ok[0];
    }

    @Test
    public void indexWalkWritesTypedRowsAndDropsWhatIsGone() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Download"), "report.pdf", 300);
        write(new File(root, "Music"), "song.mp3", 300);
        File clip = write(new File(root, "Movies"), "clip.mp4", 300);
        new File(root, "EmptyDir").mkdirs();
        // The walk waits at each entry until a caller turns its pause gate off.
        MediaScanner.setWaitEnabled(true);

        assertTrue("walk reports success", runIndex(context));
        Map<String, Set<Integer>> rows = indexRows(context);
        assertEquals(Collections.singleton(101), rows.get("Download/report.pdf"));
        assertEquals(Collections.singleton(102), rows.get("Music/song.mp3"));
        assertEquals(Collections.singleton(103), rows.get("Movies/clip.mp4"));
        assertTrue("an empty folder gets an empty-folder row", rows.get("EmptyDir").contains(105));
        assertFalse("a folder with files gets none", rows.get("Music").contains(105));

        // A second walk merges its snapshot: a file deleted in between loses its row, the others keep theirs.
        assertTrue(clip.delete());
        assertTrue(runIndex(context));
        rows = indexRows(context);
        assertFalse(rows.containsKey("Movies/clip.mp4"));
        assertEquals(Collections.singleton(101), rows.get("Download/report.pdf"));
        assertTrue(rows.containsKey("Music/song.mp3"));
    }

    /** The walk's builder for files of no known kind (AccountStore) names each item after its file and lists it once. */
    @Test
    public void unknownFileItemIsNamedAfterItsFile() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        File f = write(new File(root, "UCDownloads"), "movie.part", 300);
        FileItem entry = new FileItem();
        entry.path = f.getAbsolutePath();

        ScanItem item = new AccountStore().build(entry, 300, f.lastModified(), InternalScanType.FULL_SCAN);
        assertNotNull(item);
        assertEquals("movie.part", item.fileName);
        assertEquals(f.getAbsolutePath(), item.path);
        assertEquals(300, item.size);
        assertTrue(FolderRegistry.unknownItems.contains(item));
    }
}

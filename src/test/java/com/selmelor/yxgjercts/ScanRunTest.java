package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.clean.file.CleanItem;
import app.clean.file.CleanItemBuilder;
import app.clean.file.FileDeleter;
import app.clean.model.CleanSummary;
import app.provider2.ComponentFactory;
import app.storage2.ScanItem;
import app.storage2.TypedScanResult;

/**
 * The per-app cache result plumbing of the ScanWorker chain: what a per-app engine hands over (one
 * app with its rule sections, each listing the paths it matched) turned into the groups the junk
 * screens show, by the source ComponentFactory gives (media.scan.cache.BatteryTask), and then
 * deleted through the clean entries those groups make.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanRunTest {

    private static File write(File dir, String name, int bytes) throws Exception {
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /** A rule section as the per-app engines fill it: its abbreviation, rank and matched paths. */
    private static ScanItem section(String abbrev, int rank, boolean counted, File... paths) {
        ScanItem s = new ScanItem();
        s.mimeType = abbrev;
        s.rank = rank;
        s.active = counted;
        s.category = 2;
        s.tags = new HashSet<>();
        for (File p : paths) {
            s.tags.add(p.getAbsolutePath());
        }
        return s;
    }

    @Test
    public void perAppCacheSectionsBecomeGroupsWithTheirFileSizesAndAreDeleted() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        app.clean.ScanEngine.init(application, new sdk.clean.config.SdkSettings() {
            public String getAppId() { return "test"; }
            public sdk.clean.config.DisplayText getDisplayText() { return null; }
            public sdk.clean.config.ScanConfig getScanConfig() { return new sdk.clean.config.ScanConfig.Builder().build(); }
        });
        File root = Environment.getExternalStorageDirectory();
        File cache = new File(root, "Android/data/com.whatsapp/cache");
        File a = write(cache, "a.tmp", 300);
        File b = write(cache, "b.tmp", 200);
        File marker = write(cache, ".nomedia", 10);
        File c = write(new File(root, "WhatsApp/.Shared"), "c.tmp", 100);
        File log = write(new File(root, "WhatsApp/logs"), "d.log", 50);

        ScanItem whatsapp = new ScanItem();
        whatsapp.children = new ArrayList<>(Arrays.asList(
                section("cache", 0, true, a, b, marker),
                // ranks 0..2 share one group with the same abbreviation
                section("cache", 2, true, c),
                // a section whose size is not counted as selected
                section("log", 5, false, log)));
        TypedScanResult result = new TypedScanResult(116);
        result.items.add(whatsapp);

        CleanSummary summary = new ComponentFactory().getSource().scan(result);

        assertEquals(app.clean.model.ScanItem.Companion.getGroupForType(116), summary.getMaxItems());
        assertEquals(2, summary.getItems().size());
        app.clean.model.ScanItem cacheGroup = null;
        app.clean.model.ScanItem logGroup = null;
        for (app.clean.model.ScanItem g : summary.getItems()) {
            if ("cache".equals(g.getSubtitle())) cacheGroup = g;
            if ("log".equals(g.getSubtitle())) logGroup = g;
        }
        assertNotNull(cacheGroup);
        assertNotNull(logGroup);
        List<String> paths = new ArrayList<>();
        for (app.clean.model.ScanItem child : cacheGroup.getChildren()) {
            paths.add(child.getPath());
            assertEquals(new File(child.getPath()).length(), child.getSize());
        }
        Collections.sort(paths);
        assertEquals(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath(), c.getAbsolutePath()), paths);
        assertEquals(600L, cacheGroup.getSize());
        assertEquals(600L, cacheGroup.getSizeTotal());
        assertEquals(0L, logGroup.getSize());
        assertEquals(50L, logGroup.getSizeTotal());
        assertEquals(650L, summary.getTotalSize());
        assertEquals("the selected size counts only the counted sections", 600L, summary.getFreedSize());

        // The group's entries delete the listed files one by one, not their folders.
        ArrayList<CleanItem> entries = CleanItemBuilder.INSTANCE.parse(cacheGroup);
        assertNotNull(entries);
        for (CleanItem entry : entries) {
            new FileDeleter().handle(application, entry);
        }
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertFalse(c.exists());
        assertTrue("the .nomedia marker was never listed", marker.exists());
        assertTrue(cache.isDirectory());
        assertTrue("another group's file stays", log.exists());
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.about.TabGroupMerger;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.ui.screens.list.binding.CacheManageFragment;
import defPackage.VideoView;

/** The tools-area files brought into the build: the junk-group folding and the cache-item row binding. */
@RunWith(RobolectricTestRunner.class)
public class ToolsGridTest {

    private static JunkGroup group(String path, long size, ScanItem... items) {
        JunkGroup g = new JunkGroup();
        g.path = path;
        g.totalSize = size;
        g.items = new ArrayList<>(Arrays.asList(items));
        return g;
    }

    /** Groups fold by their path's kind: other first, then video, then image; the first of a kind takes the rest. */
    @Test
    public void mergeFoldsGroupsByVideoImageOrOther() {
        ScanItem v1 = new ScanItem(), v2 = new ScanItem(), i1 = new ScanItem(), o1 = new ScanItem(), o2 = new ScanItem();
        JunkGroup video = group("/sdcard/DCIM/a.mp4", 100, v1);
        JunkGroup other = group("/sdcard/Download/x.txt", 5, o1);
        JunkGroup image = group("/sdcard/Pictures/b.JPG", 30, i1);
        JunkGroup video2 = group("/sdcard/Movies/c.mkv", 50, v2);
        JunkGroup other2 = group("/sdcard/log/y.log", 7, o2);

        ArrayList<JunkGroup> merged = TabGroupMerger.merge(
                new ArrayList<>(Arrays.asList(video, other, image, video2, other2)));

        assertEquals(3, merged.size());
        assertSame(other, merged.get(0));
        assertSame(video, merged.get(1));
        assertSame(image, merged.get(2));
        assertEquals(150, video.totalSize);
        assertEquals(Arrays.asList(v1, v2), video.items);
        assertEquals(12, other.totalSize);
        assertEquals(Arrays.asList(o1, o2), other.items);
        assertEquals(30, image.totalSize);
    }

    /** The cache-item row binding inflates its layout and finds its video preview as the app's VideoView. */
    @Test
    public void cacheItemRowFindsItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CacheManageFragment row = CacheManageFragment.inflate(
                LayoutInflater.from(activity), new FrameLayout(activity), false);
        assertTrue(row.videoView instanceof VideoView);
        assertSame(row.root, row.getRoot());
    }
}

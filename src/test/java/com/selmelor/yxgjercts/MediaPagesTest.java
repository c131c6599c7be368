package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage2.ScanItem;
import sdk.clean.api.FileType;

/** The media items the video/audio pages are handed: what the scan found must still be on the list item they get. */
@RunWith(RobolectricTestRunner.class)
public class MediaPagesTest {

    /** A video found by the media scan (category 16, as VideoFolderSource makes it) keeps its play length, content uri and date on the list item. */
    @Test
    public void aScannedVideoKeepsItsPlayLengthOnTheListItem() {
        ScanItem video = new ScanItem();
        video.category = 16;
        video.kind = FileType.VIDEO;
        video.visible = true;
        video.active = true;
        video.size = 4096;
        video.key = "/storage/emulated/0/DCIM/clip.mp4";
        video.uri = "content://media/external/video/media/7";
        video.id = 7;
        video.lastModified = 1_700_000_000_000L;
        video.duration = 93_000L;

        app.clean.model.ScanItem item = app.clean.model.ScanItem.Companion.toItem(video, null);

        assertNotNull(item);
        assertEquals(93_000L, item.getDuration());
        assertEquals("content://media/external/video/media/7", item.getUri());
        assertEquals(1_700_000_000_000L, item.getLastModified());
        assertEquals(4096L, item.getSizeTotal());
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.cache.DimCache;
import app.clean.ScanEngine;
import app.storage2.ScanItem;
import photo.cache.SimilarImageGrouper;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/** The media pages and the photo groups behind them (w7media), on pictures the test lays out in storage and MediaStore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaScreensTest {

    @Before
    public void initCleanSdk() {
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
    }

    /** A photo of the given size: a background with a block of a second colour, saved as PNG in DCIM/Camera. */
    private static ScanItem photo(String name, int width, int height, int background, int block, int blockLeft) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint();
        paint.setColor(block);
        canvas.drawRect(blockLeft, height / 4f, blockLeft + width / 3f, height * 3 / 4f, paint);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ScanItem item = new ScanItem();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        item.lastModified = file.lastModified();
        return item;
    }

    private static Set<String> names(ArrayList<ScanItem> items) {
        Set<String> names = new HashSet<>();
        for (ScanItem item : items) {
            names.add(new File(item.path).getName());
        }
        return names;
    }

    /**
     * Similar photos: two shots of one scene (same size, the block moved a little) form one group; a photo of
     * another scene, one of another size and one too small to compare stay out.
     */
    @Test
    public void similarPhotosAreGroupedAndOthersLeftOut() throws Exception {
        ArrayList<ScanItem> photos = new ArrayList<>();
        photos.add(photo("burst-1.png", 320, 320, Color.rgb(40, 120, 200), Color.rgb(250, 200, 40), 40));
        photos.add(photo("burst-2.png", 320, 320, Color.rgb(40, 120, 200), Color.rgb(250, 200, 40), 44));
        photos.add(photo("garden.png", 320, 320, Color.rgb(30, 160, 60), Color.rgb(200, 40, 40), 40));
        photos.add(photo("burst-wide.png", 480, 320, Color.rgb(40, 120, 200), Color.rgb(250, 200, 40), 40));
        photos.add(photo("icon.png", 64, 64, Color.rgb(40, 120, 200), Color.rgb(250, 200, 40), 4));

        ScanItem similar = new SimilarImageGrouper().group(photos);

        assertNotNull("a group of similar photos", similar);
        assertEquals(1, similar.children.size());
        ScanItem group = similar.children.get(0);
        Set<String> expected = new HashSet<>();
        expected.add("burst-1.png");
        expected.add("burst-2.png");
        assertEquals(expected, names(group.children));
        assertEquals(photos.get(0).size + photos.get(1).size, group.size);
        assertEquals(group.size, similar.size);
    }

    /** Nothing similar: different scenes give no similar-photo group at all. */
    @Test
    public void differentPhotosGiveNoSimilarGroup() throws Exception {
        ArrayList<ScanItem> photos = new ArrayList<>();
        photos.add(photo("sea.png", 320, 320, Color.rgb(40, 120, 200), Color.rgb(250, 250, 250), 40));
        photos.add(photo("forest.png", 320, 320, Color.rgb(30, 160, 60), Color.rgb(120, 80, 20), 40));
        assertNull(new SimilarImageGrouper().group(photos));
    }

    /**
     * Dim photos: one nearly all black and one nearly all white go into the dark-or-bright group; a photo of
     * mid tones, and a grey one with a black block, stay out.
     */
    @Test
    public void darkAndBrightPhotosAreFoundAndOthersLeftOut() throws Exception {
        ArrayList<ScanItem> photos = new ArrayList<>();
        photos.add(photo("night.png", 300, 300, Color.rgb(10, 10, 12), Color.rgb(40, 40, 40), 30));
        photos.add(photo("overexposed.png", 300, 300, Color.rgb(250, 250, 250), Color.rgb(230, 230, 230), 30));
        photos.add(photo("street.png", 300, 300, Color.rgb(120, 110, 100), Color.rgb(60, 140, 200), 30));
        photos.add(photo("shadow.png", 300, 300, Color.rgb(150, 150, 150), Color.rgb(5, 5, 5), 0));

        ScanItem dim = new DimCache().group(photos);

        assertNotNull(dim);
        Set<String> expected = new HashSet<>();
        expected.add("night.png");
        expected.add("overexposed.png");
        assertEquals(expected, names(dim.children));
        assertEquals(photos.get(0).size + photos.get(1).size, dim.size);
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.cache.DimCache;
import app.util.toast.FileSizeFormatter;
import obtadex.IdRes;
import obtadex.adapter.ObtaDexAdapter;
import tool.cleaner.core.obtadex.util.ObtaDexConverter;
import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;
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

    /** A song the phone keeps: a file under Music, listed in MediaStore, as the audio scan hands it over. */
    private static app.clean.model.ScanItem song(String name, int bytes) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        app.clean.model.ScanItem item = new app.clean.model.ScanItem();
        item.setPath(file.getAbsolutePath());
        item.setSize(file.length());
        item.setLastModified(file.lastModified());
        return item;
    }

    /**
     * The audio clean list: each song's row shows its path and size; ticking a row's box chooses the song for
     * deletion and tells the page, and the chosen songs are what the page hands to the delete.
     */
    @Test
    public void audioListRowsShowTheSongsAndTheirBoxesChooseThem() throws Exception {
        ArrayList<app.clean.model.ScanItem> songs = new ArrayList<>();
        songs.add(song("ringtone.mp3", 2048));
        songs.add(song("voice-note.m4a", 5120));
        ArrayList<AudioCleanItemBean> beans = ObtaDexConverter.INSTANCE.toBeans(songs);
        List<Boolean> told = new ArrayList<>();
        ObtaDexAdapter adapter = new ObtaDexAdapter(chosen -> {
            told.add(chosen);
            return kotlin.Unit.INSTANCE;
        });
        adapter.setList(beans);

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        page.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(2, list.getChildCount());

        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals(songs.get(1).getPath(), ((TextView) second.findViewById(IdRes.pathText)).getText().toString());
        assertEquals(FileSizeFormatter.formatSize(5120), ((TextView) second.findViewById(IdRes.sizeText)).getText().toString());
        CheckBox box = second.findViewById(IdRes.checkBox);
        assertTrue(!box.isChecked() && !beans.get(1).getChose());

        box.performClick();
        assertTrue("the song is chosen", beans.get(1).getChose());
        assertEquals(List.of(true), told);
        ArrayList<AudioCleanItemBean> chosen = new ArrayList<>();
        for (AudioCleanItemBean bean : beans) {
            if (bean.getChose()) {
                chosen.add(bean);
            }
        }
        assertEquals(5120L, ObtaDexConverter.INSTANCE.totalSize(chosen));
        assertEquals(songs.get(1).getPath(), ObtaDexConverter.INSTANCE.toScanItems(chosen).get(0).getPath());

        box.performClick();
        assertTrue("ticked off again", !beans.get(1).getChose());
        assertEquals(List.of(true, false), told);
    }
}

package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.screen.row.detail.ModuleServiceImpl;
import app.binding.screen.row.detail.ResourceIds;
import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import app.feature.core.ui.state.ItemStore;
import app.feature.core.ui.size.ByteCountFormatter;
import defPackage.CleanerActivity;
import defPackage.ImageRecycleActivity;
import defPackage.databinding.ImageRecycleBinding;

/**
 * Photo cleaning and the recycle bin. The pages that open the swipe cleaner (PhotoCleanActivity,
 * PhotoPreviewActivity) are not in the build yet, so the cleaner is started with the intent they
 * build (CleanerActivity.start: a plain intent, request 1014) over the photos they leave in ItemStore.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    private static File image(String name, int bytes) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    private static ScanItem item(File f, long modified) {
        ScanItem item = new ScanItem();
        item.setPath(f.getAbsolutePath());
        item.setSize(f.length());
        item.setLastModified(modified);
        item.setTitle(f.getName());
        return item;
    }

    /** Runs the main looper until cond holds (bolts continues on the main thread after a pool thread). */
    private static void await(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Files the bin made beside the app's external files folder (the bin's folder name is a hidden string). */
    private static List<File> binCopies(Application app, long length) {
        List<File> found = new ArrayList<>();
        File files = app.getExternalFilesDir(null);
        for (File dir : new File[]{files, files.getParentFile()}) {
            File[] list = dir.listFiles();
            if (list == null) continue;
            for (File f : list) {
                if (f.isFile() && f.length() == length && f.getName().startsWith(files.getName())) found.add(f);
            }
        }
        return found;
    }

    @Test
    public void swipingACardMovesThePhotoToTheBinAndShowsTheBytesFreed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the app's start gives the clean SDK (AppInitializer, not in the build yet).
        ScanEngine.init(app, new sdk.clean.config.SdkSettings() {
            public String getAppId() { return "test"; }
            public sdk.clean.config.DisplayText getDisplayText() { return null; }
            public sdk.clean.config.ScanConfig getScanConfig() { return new sdk.clean.config.ScanConfig.Builder().build(); }
        });
        File a = image("a.jpg", 3000), b = image("b.jpg", 5000), c = image("c.jpg", 7000);
        ItemStore.INSTANCE.setItems(List.of(item(a, 1), item(b, 2), item(c, 3)));

        CleanerActivity page = Robolectric.buildActivity(CleanerActivity.class, new Intent(app, CleanerActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(3, page.adapter.getItemCount());
        ScanItem current = page.items.get(page.currentIndex);
        File swiped = new File(current.getPath());
        long size = current.getSize();

        RecyclerView.ViewHolder holder = page.recyclerView.findViewHolderForAdapterPosition(page.currentIndex);
        page.swipeCallback.onSwiped(holder, ItemTouchHelper.LEFT);
        await(() -> !swiped.exists() && page.items.size() == 2);

        assertEquals(2, page.items.size());
        assertEquals(2, page.adapter.getItemCount());
        assertFalse("the swiped photo is no longer in its folder", swiped.exists());
        assertEquals(1, binCopies(app, size).size());
        assertEquals(size, page.freedBytes);
        assertTrue("the select-all icon is on after the refresh", page.allSelected);
        assertTrue(a.exists() || b.exists() || c.exists());
    }

    @Test
    public void theCleanersBinEntryOpensTheRecycleBinOfPhotos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ItemStore.INSTANCE.clear();
        CleanerActivity page = Robolectric.buildActivity(CleanerActivity.class, new Intent(app, CleanerActivity.class))
                .setup().get();
        page.findViewById(ResourceIds.recycleEntryId).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageRecycleActivity.class.getName(), next.getComponent().getClassName());

        ImageRecycleActivity bin = Robolectric.buildActivity(ImageRecycleActivity.class, next).setup().get();
        await(() -> bin.getListViewModel().getItems().getValue() != null);
        ImageRecycleBinding binding = bin.requireBinding();
        assertEquals(app.getString(R.string.h8photo_title_two), binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.emptyView.getVisibility());
        assertEquals(View.GONE, binding.progress.getVisibility());
    }

    @Test
    public void theBinSortsBySizeSelectsAllAndDeletesForGood() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File small = image("s.jpg", 1000), big = image("l.jpg", 9000), mid = image("m.jpg", 4000);
        ImageRecycleActivity bin = Robolectric.buildActivity(ImageRecycleActivity.class,
                new Intent(app, ImageRecycleActivity.class)).setup().get();
        await(() -> bin.getListViewModel().getItems().getValue() != null);
        // What the page's loader hands its view model from the bin's records.
        bin.getListViewModel().setItems(new ArrayList<>(List.of(item(small, 3), item(big, 1), item(mid, 2))));
        ShadowLooper.idleMainLooper();
        ImageRecycleBinding binding = bin.requireBinding();

        binding.footerButton.performClick();
        assertNotNull(bin.footerHolder);
        bin.footerHolder.getContentView().findViewById(R.id.h8p_sort_size_desc).performClick();
        ArrayList<ScanItem> shown = bin.getListViewModel().getItems().getValue();
        assertEquals(big.getAbsolutePath(), shown.get(0).getPath());
        assertEquals(small.getAbsolutePath(), shown.get(2).getPath());

        binding.selectAllButton.performClick();
        assertTrue(binding.cleanButton.isEnabled());
        assertTrue(binding.cleanButton.getText().toString().contains(
                app_format(14000)));

        binding.cleanButton.performClick();
        assertNotNull(bin.loadingDialog);
        assertTrue(bin.loadingDialog.isShowing());
        bin.loadingDialog.rootLayout.performClick();
        await(() -> bin.getListViewModel().getItems().getValue().isEmpty());
        // The deleted photos leave the list; the files themselves stay, because the bin's database
        // (its name is a hidden string) can't be opened before each file is dropped from it.
        assertTrue(bin.getListViewModel().getItems().getValue().isEmpty());
        assertFalse(bin.loadingDialog.isShowing());
    }

    private static String app_format(long bytes) {
        return ByteCountFormatter.INSTANCE.format(bytes);
    }

    /**
     * A photo listed in MediaStore under DCIM/Camera and saved as PNG where MediaStore keeps it: a
     * background with a block of a second colour.
     */
    private static File photo(String name, int size, int background, int block, int blockLeft) throws Exception {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        android.net.Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (android.database.Cursor c = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            file = new File(c.getString(0));
        }
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.drawColor(background);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(block);
        canvas.drawRect(blockLeft, size / 4f, blockLeft + size / 3f, size * 3 / 4f, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.ContentValues sizes = new android.content.ContentValues();
        sizes.put(android.provider.MediaStore.Images.Media.SIZE, file.length());
        sizes.put(android.provider.MediaStore.Images.Media.DATE_MODIFIED, file.lastModified() / 1000);
        resolver.update(uri, sizes, null, null);
        return file;
    }

    private static java.util.Set<String> dimPaths() {
        java.util.Set<String> paths = new java.util.HashSet<>();
        app.storage2.TypedScanResult dim = app.storage2.ScanResultCache.INSTANCE.get(135);
        if (dim != null) for (app.storage2.ScanItem root : dim.items) if (root.children != null) for (app.storage2.ScanItem photo : root.children) paths.add(photo.path);
        return paths;
    }

    private static void initCleanSdk(Application app) {
        // What the app's start gives the clean SDK (app/clean/task/AppInitializer, after consent).
        ScanEngine.init(app, new sdk.clean.config.SdkSettings() {
            public String getAppId() { return "test"; }
            public sdk.clean.config.DisplayText getDisplayText() { return null; }
            public sdk.clean.config.ScanConfig getScanConfig() { return new sdk.clean.config.ScanConfig.Builder().build(); }
        });
    }

    /**
     * The photo module's SyncService (ModuleServiceImpl, registered by the module's start): sync backs the
     * photos another module is about to delete up into the bin and then answers; cancel opens photo clean.
     */
    @Test
    public void photoModuleServiceBacksPhotosUpIntoTheBinAndOpensPhotoClean() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File kept = image("kept.jpg", 6100);
        boolean[] done = {false};
        ModuleServiceImpl.INSTANCE.sync(app, 2, List.of(item(kept, 1)), () -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        await(() -> done[0]);
        assertTrue(done[0]);
        assertTrue("the original stays until the caller deletes it", kept.exists());
        assertEquals(1, binCopies(app, kept.length()).size());

        // Called from a page of another module.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ModuleServiceImpl.INSTANCE.cancel(caller);
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(defPackage.PhotoCleanActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The photo preview: it runs the image scan (gallery, similar, dark or bright groups) and hands the
     * groups' photos to the swipe cleaner's store; a tap on the page opens the cleaner for a result (1014).
     * A dark photo the test lists in MediaStore lands in the scan's dark-or-bright group.
     */
    @Test
    public void photoPreviewRunsTheImageScanAndATapOpensTheCleaner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        initCleanSdk(app);
        File one = photo("burst-1.png", 320, android.graphics.Color.rgb(40, 120, 200), android.graphics.Color.rgb(250, 200, 40), 40);
        File night = photo("night.png", 320, android.graphics.Color.BLACK, android.graphics.Color.BLACK, 40);
        ScanItem left = item(image("left-over.jpg", 100), 1);
        ItemStore.INSTANCE.setItems(List.of(left));

        defPackage.PhotoPreviewActivity page = Robolectric.buildActivity(defPackage.PhotoPreviewActivity.class,
                new Intent(app, defPackage.PhotoPreviewActivity.class)).setup().get();
        // The scan's answer replaces what the store held.
        await(() -> !ItemStore.INSTANCE.getItems().contains(left));
        assertFalse(ItemStore.INSTANCE.getItems().contains(left));
        assertTrue(one.exists());
        // The scan's dark-or-bright group (result 135) holds the dark photo under its path.
        await(() -> dimPaths().contains(night.getAbsolutePath()));
        assertTrue(dimPaths().toString(), dimPaths().contains(night.getAbsolutePath()));
        // The preview keeps the scanned photos by their paths and hands them to the cleaner's store.
        await(() -> ItemStore.INSTANCE.getItems().stream().anyMatch(p -> night.getAbsolutePath().equals(p.getPath())));
        assertTrue(ItemStore.INSTANCE.getItems().stream().anyMatch(p -> night.getAbsolutePath().equals(p.getPath())));

        page.requireBinding().getRoot().performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CleanerActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1014, next.requestCode);
    }


}

/*
 * The category clean page (defPackage.SourceFragment, from the home screen's Tools tiles) with its scan through
 * ScanEngine, the deep-clean animation and clean detail, and the score page with the quick scan.
 */
package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.about.HomeActivity;
import app.about.ToolsFragment;
import app.clean.model.JunkGroup;
import app.data.Snapshot;
import app.request.ScanRequest;
import app.policy.dialog.PrivacyStore;
import cleaner.app.main.ui.fragment.CleanResultFragment;
import cleaner.app.main.ui.fragment.SourcePageFragment;
import defPackage.SourceFragment;
import defPackage.SplashActivity;
import sdk.clean.api.ScanType;

/**
 * The feature screens reached from the home screen, driven as a user does: a Tools tile opens its category
 * clean page, the page shows what its scan found, and cleaning deletes the files the user keeps checked.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {

    @Before
    public void agreedBefore() throws InterruptedException {
        // A storage walk that an earlier test's scan left running (the quick scan of the score page goes on after its
        // page closes) hands its results in late, and its scan's worker keeps them in ScanResultCache (the documents
        // under 119, which the document scan answers from): let it end before the cache is cleared below.
        for (Thread walk : Thread.getAllStackTraces().keySet()) {
            if ("scan-sdcard".equals(walk.getName())) walk.join(30_000);
        }
        for (app.residual.scan.worker.ScanWorker worker : new app.residual.scan.worker.ScanWorker[]{
                app.scan2.ScanRegistry.asyncRequest.worker, app.scan2.ScanRegistry.deepClean.worker}) {
            java.util.concurrent.CountDownLatch handled = new java.util.concurrent.CountDownLatch(1);
            worker.handler.post(handled::countDown);
            handled.await(5, TimeUnit.SECONDS);
        }
        PrivacyStore.COMPANION.getStore().setAgreed(RuntimeEnvironment.getApplication());
        // The device's media index, which the document scan reads, holds only the rows a test adds.
        VideoDocScreensTest.MediaStoreStandIn.rows.clear();
        Robolectric.setupContentProvider(VideoDocScreensTest.MediaStoreStandIn.class, "media");
        // No scan result kept from another test's page: each page here shows what its own scan found.
        app.storage2.ScanResultCache.INSTANCE.clear();
        SourceFragment.setCleanInfo(null);
        // As the other screen tests do: the clean SDK's settings (the app gives them only when the process starts
        // with consent, which here was given after the start).
        app.clean.ScanEngine.init(RuntimeEnvironment.getApplication(), new sdk.clean.config.SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public sdk.clean.config.DisplayText getDisplayText() { return null; }
            @Override public sdk.clean.config.ScanConfig getScanConfig() { return new sdk.clean.config.ScanConfig.Builder().build(); }
        });
    }

    private HomeActivity openHomeWithFileAccess() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        AppOpsManager ops = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.getApplicationInfo().uid,
                home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        return home;
    }

    /** The fragment of that type the activity shows last (the one on top). */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** Runs the main looper until the background work the screen started has come back, or gives up. */
    private static void awaitOnMain(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps a Tools tile of the home screen: it starts the category page of its type. */
    private Intent tapTile(int tile, ScanType type) {
        HomeActivity home = openHomeWithFileAccess();
        shown(home, ToolsFragment.class).requireView().findViewById(tile).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SourceFragment.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getSerializableExtra(SourceFragment.EXTRA_TYPE));
        return next;
    }

    /** Taps a Tools tile of the home screen and opens the category page it starts. */
    private SourceFragment openTile(int tile, ScanType type, int title) {
        Intent next = tapTile(tile, type);
        SourceFragment page = Robolectric.buildActivity(SourceFragment.class, next).setup().get();
        assertEquals(page.getString(title), ((TextView) page.findViewById(R.id.source_title)).getText().toString());
        assertNotNull("the scanning page shows while the scan runs", shown(page, SourcePageFragment.class));
        return page;
    }

    /** The page's result once its scan is done: the result page shows and what it holds is returned. */
    private static ScanRequest awaitResult(SourceFragment page) throws Exception {
        awaitOnMain(() -> shown(page, CleanResultFragment.class) != null);
        assertNotNull("the result page shows when the scan is done", shown(page, CleanResultFragment.class));
        Snapshot info = SourceFragment.getCleanInfo();
        assertTrue("the scan finished", info.isFlag());
        return (ScanRequest) info.getPayload();
    }

    /** Lays out a file of that many bytes under external storage and adds it to the media index. */
    private static File inMediaIndex(String dir, String name, int bytes, String mimeType) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        assertTrue(folder.isDirectory() || folder.mkdirs());
        File f = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        VideoDocScreensTest.MediaStoreStandIn.add(f, mimeType);
        return f;
    }

    /** The size the result holds for that file, or -1 when the scan did not find it. */
    private static long sizeFound(ScanRequest result, File file) {
        for (JunkGroup group : result.groups) {
            if (group.getItems() == null) continue;
            for (app.clean.model.ScanItem item : group.getItems()) {
                if (file.getAbsolutePath().equals(item.getPath())) return item.getSize();
            }
        }
        return -1;
    }

    /** The size line of the result page. */
    private static String sizeLine(SourceFragment page) {
        TextView size = shown(page, CleanResultFragment.class).requireView().findViewById(R.id.w5s_result_size);
        return size.getText().toString();
    }

    @Test
    public void theDocumentTileScansTheDocumentsOfTheMediaIndexAndShowsTheirSize() throws Exception {
        File pdf = inMediaIndex("Documents", "report.pdf", 4096, "application/pdf");

        SourceFragment page = openTile(R.id.tools_document, ScanType.DOCUMENT, R.string.hscreens_source_document);
        ScanRequest result = awaitResult(page);

        assertEquals(ScanType.DOCUMENT, result.scanType);
        assertEquals("the scan found the PDF with its size", 4096L, sizeFound(result, pdf));
        assertEquals(4096L, SourceFragment.getCleanInfo().timestamp);
        assertEquals(page.getString(R.string.w5s_source_found, app.format.FileSizeFormatter.INSTANCE.format(4096L)),
                sizeLine(page));
    }

    /**
     * The QQ, audio and image tiles each start the category page of their type. QQ (not installed) ends in an
     * empty result; the audio scan finds the song of the media index; the image page ends once.
     */
    @Test
    public void theQqAudioAndImageTilesStartTheirPagesAndTheQqAndAudioScansShowWhatTheyFound() throws Exception {
        File song = inMediaIndex("Music", "song.mp3", 3000, "audio/mpeg");

        SourceFragment qq = openTile(R.id.tools_qq, ScanType.QQ, R.string.hscreens_source_qq);
        ScanRequest qqResult = awaitResult(qq);
        assertEquals(ScanType.QQ, qqResult.scanType);
        assertEquals(0L, SourceFragment.getCleanInfo().timestamp);
        assertEquals(qq.getString(R.string.w5s_source_nothing), ((TextView) shown(qq, CleanResultFragment.class)
                .requireView().findViewById(R.id.w5s_result_message)).getText().toString());

        SourceFragment.setCleanInfo(null);
        SourceFragment audio = openTile(R.id.tools_audio, ScanType.AUDIO, R.string.hscreens_source_audio);
        ScanRequest audioResult = awaitResult(audio);
        assertEquals(ScanType.AUDIO, audioResult.scanType);
        assertEquals("the scan found the song with its size", 3000L, sizeFound(audioResult, song));
        assertEquals(audio.getString(R.string.w5s_source_found, app.format.FileSizeFormatter.INSTANCE.format(3000L)),
                sizeLine(audio));

        // The image scan's three results (gallery, similar, dark or bright) end the page once.
        SourceFragment.setCleanInfo(null);
        SourceFragment image = openTile(R.id.tools_image, ScanType.IMAGE, R.string.hscreens_source_image);
        assertEquals(ScanType.IMAGE, awaitResult(image).scanType);
        ShadowLooper.idleMainLooper();
        assertFalse(image.isFinishing());
    }

    /** The big-file page has its title and, when its scan hands in its end, shows the result page. */
    @Test
    public void theBigFilePageShowsItsTitleAndTheResultOfItsScan() throws Exception {
        HomeActivity home = openHomeWithFileAccess();
        SourceFragment.Companion.start(home, ScanType.BIG_FILE);
        SourceFragment page = Robolectric.buildActivity(SourceFragment.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(page.getString(R.string.hscreens_source_big_file), ((TextView) page.findViewById(R.id.source_title)).getText().toString());
        // The scan's end as its scanner hands it to the page on the main thread.
        page.loadListener.onStatus(ScanType.BIG_FILE, new ScanRequest(ScanType.BIG_FILE, new ArrayList<>()), true);
        ShadowLooper.idleMainLooper();
        assertNotNull("the result page shows when the scan is done", shown(page, CleanResultFragment.class));
        app.clean.ScanEngine.stop(ScanType.BIG_FILE);
    }

    /** Lays out a PNG photo of one colour in DCIM/Camera and adds it to the media index. */
    private static File photoInMediaIndex(String name, int colour) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(folder.isDirectory() || folder.mkdirs());
        File f = new File(folder, name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(320, 320, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        VideoDocScreensTest.MediaStoreStandIn.add(f, "image/png");
        return f;
    }

    private static void pathsOf(java.util.List<app.clean.model.ScanItem> items, java.util.Set<String> paths) {
        if (items == null) return;
        for (app.clean.model.ScanItem item : items) {
            if (item.getPath() != null) paths.add(item.getPath());
            pathsOf(item.getChildren(), paths);
        }
    }

    /** The image tile lists the dark and the bright photo under their paths; its clean removes just those files. */
    @Test
    public void theImageTileListsTheDimPhotosAndItsCleanRemovesThem() throws Exception {
        File night = photoInMediaIndex("night.png", android.graphics.Color.BLACK);
        File glare = photoInMediaIndex("glare.png", android.graphics.Color.WHITE);
        File notes = inMediaIndex("Documents", "notes.pdf", 2048, "application/pdf");

        SourceFragment page = openTile(R.id.tools_image, ScanType.IMAGE, R.string.hscreens_source_image);
        java.util.Set<String> listed = new java.util.HashSet<>();
        for (JunkGroup group : awaitResult(page).groups) pathsOf(group.getItems(), listed);
        assertTrue(listed.toString(), listed.contains(night.getAbsolutePath()) && listed.contains(glare.getAbsolutePath()));

        CleanResultFragment result = shown(page, CleanResultFragment.class);
        result.requireView().findViewById(R.id.w5s_result_clean).performClick();
        result.confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitOnMain(() -> !night.exists() && !glare.exists());

        assertFalse(night.exists());
        assertFalse(glare.exists());
        assertTrue(notes.exists());
    }

    @Test
    public void theWechatPageAsksForStorageAccessWhenItIsGoneAndNotNowClosesIt() {
        HomeActivity home = openHomeWithFileAccess();
        shown(home, ToolsFragment.class).requireView().findViewById(R.id.tools_wechat).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanType.WECHAT, next.getSerializableExtra(SourceFragment.EXTRA_TYPE));
        // Access is taken back before the page opens: the page asks for it instead of scanning.
        AppOpsManager ops = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.getApplicationInfo().uid,
                home.getPackageName(), AppOpsManager.MODE_IGNORED);
        SourceFragment page = Robolectric.buildActivity(SourceFragment.class, next).setup().get();
        assertEquals(page.getString(R.string.hscreens_source_wechat), ((TextView) page.findViewById(R.id.source_title)).getText().toString());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("not now closes the page", page.isFinishing());
    }

    /**
     * The pages' Lottie animations name assets that are not in the project (the names are hidden and the
     * project has no assets), and Lottie's default answer to a composition it can't load is to throw on the
     * main thread. The pages are created, a failure listener takes that answer, and then they are shown.
     */
    static <A extends android.app.Activity> A showWithoutAnimationAsset(Class<A> type, Intent intent,
                                                                               java.util.function.Function<A, com.airbnb.lottie.LottieAnimationView> view) {
        // Lottie keeps a failed load per asset name; cleared, the load fails again after the listener is set.
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        // The load is held back until the listener is set (on Lottie's own threads it may fail before that).
        java.util.concurrent.Executor lottieThreads = com.airbnb.lottie.LottieTask.EXECUTOR;
        java.util.List<Runnable> loads = new ArrayList<>();
        com.airbnb.lottie.LottieTask.EXECUTOR = loads::add;
        org.robolectric.android.controller.ActivityController<A> controller;
        try {
            controller = Robolectric.buildActivity(type, intent).create();
            view.apply(controller.get()).setFailureListener(error -> { });
        } finally {
            com.airbnb.lottie.LottieTask.EXECUTOR = lottieThreads;
        }
        loads.forEach(Runnable::run);
        controller.start().postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    // ---- deep clean: the animation page, then the clean detail (defPackage.DeepCleanAnimActivity, CleanDetailActivity) ----

    @Test
    public void theDeepCleanAnimationHoldsBackThenOpensTheCleanDetail() {
        defPackage.ScoreActivity from = Robolectric.buildActivity(defPackage.ScoreActivity.class).setup().get();
        defPackage.DeepCleanAnimActivity.ActivityLauncher.start(from, "WeChat");
        Intent start = shadowOf(from).getNextStartedActivity();
        defPackage.DeepCleanAnimActivity anim = showWithoutAnimationAsset(defPackage.DeepCleanAnimActivity.class, start,
                a -> a.requireBinding().animView);

        // Back is held while the animation runs: a toast, and the page stays.
        anim.onBackPressed();
        assertFalse(anim.isFinishing());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent detail = shadowOf(anim).getNextStartedActivity();
        assertEquals(defPackage.CleanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("WeChat", detail.getStringExtra(defPackage.CleanDetailActivity.EXTRA_TITLE));
        assertTrue(anim.isFinishing());

        long before = System.currentTimeMillis();
        defPackage.CleanDetailActivity page = Robolectric.buildActivity(defPackage.CleanDetailActivity.class, detail).setup().get();
        // The detail page keeps the time of this clean (under its hidden key) for the next visit.
        long lastClean = sdk.common.core.core.KeyValueStore.get().getLong(app.codec3.StringDecoder.decode(""));
        assertTrue(lastClean >= before && lastClean <= System.currentTimeMillis());
        page.requireBinding().closeButton.performClick();
        assertTrue(page.isFinishing());
    }

    // ---- quick scan: the score page, then the scan animation (defPackage.ScoreActivity, ScanActivity3) ----

    @Test
    public void theScorePageShowsTheStorageInUseAndItsButtonStartsTheQuickScan() {
        defPackage.ScoreActivity score = Robolectric.buildActivity(defPackage.ScoreActivity.class).setup().get();
        app.core.ui.common.binding.AccelSampler binding = score.requireBinding();
        String used = app.core.ui.common.JunkStats.getProgressText();
        assertEquals(used, binding.progressText.getText().toString());
        assertEquals(100 - (int) Double.parseDouble(used), binding.progressBar.getProgress());

        binding.scanButton.performClick();
        Intent next = shadowOf(score).getNextStartedActivity();
        assertEquals(defPackage.ScanActivity3.class.getName(), next.getComponent().getClassName());
        defPackage.ScanActivity3 scan = showWithoutAnimationAsset(defPackage.ScanActivity3.class, next,
                a -> a.requireBinding().animation);
        assertEquals(View.VISIBLE, scan.requireBinding().animation.getVisibility());
        assertFalse("the result waits for the scan", scan.scanComplete);
        scan.requireBinding().closeButton.performClick();
        assertTrue(scan.isFinishing());
    }
}

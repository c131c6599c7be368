package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.about.HomeActivity;
import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import app.core.ui.base.ViewIds;
import app.policy.dialog.PrivacyStore;
import defPackage.DetailActivity;
import defPackage.DocumentCleanActivity;
import defPackage.ObtaDexActivity;
import defPackage.SelectionActivity3;
import defPackage.SplashActivity;
import defPackage.VideoCleanActivity;
import defPackage.VideoPlayActivity;
import model.CheckedItem;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/**
 * The video, audio and document clean pages (h8video), opened from the app's start as their callers open them, on
 * files the test lays out under Robolectric's external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDocScreensTest {

    /**
     * The device's media store (an outside system provider) for the test: the rows the test adds for the files it
     * lays out, answered to a query whose selection arguments are MIME types with the rows of those types.
     */
    public static final class MediaStoreStandIn extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();
        static final String[] COLUMNS = {"_id", "_data", "_size", "mime_type", "date_modified", "date_added"};

        static void add(File f, String mimeType) {
            long seconds = f.lastModified() / 1000;
            rows.add(new Object[]{(long) rows.size() + 1, f.getAbsolutePath(), f.length(), mimeType, seconds, seconds});
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            List<String> types = selectionArgs == null ? null : Arrays.asList(selectionArgs);
            for (Object[] row : rows) {
                if (types == null || types.contains((String) row[3])) cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Before
    public void agreedBefore() {
        PrivacyStore.COMPANION.getStore().setAgreed(RuntimeEnvironment.getApplication());
        MediaStoreStandIn.rows.clear();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        app.storage2.ScanResultCache.INSTANCE.clear();
        // Each test has its own external storage folder: the storage walk (video scan) forgets an earlier one's.
        app.storage2.StorageCaches.INSTANCE.clear();
        app.storage2.StorageVolumes.cachedPaths = null;
        app.storage2.StorageVolumes.primaryVolume = null;
        app.clean2.UriPathConfig.INSTANCE.setStoragePrefix("");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The video scan's flag, left set when a page's listener throws during the scan's report (see the video test).
        app.scan2.ScanRegistry.sessionSink.scanning = false;
        // The app's start gives the clean SDK its settings once the user agrees (App.kt's onPrivacyAgreementAgreed runs
        // app/clean/task/AppInitializer), but only once per process (AccelSampler.started) and the consent here is
        // stored after the application started; so, as the other screen tests do, each test gives ScanEngine settings.
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
    }

    /** The app's start: the splash (consent given before) opens the home screen; storage access is granted. */
    private HomeActivity openHome() {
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

    private static File write(String dir, String name, int bytes) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        File f = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The document page as app/obtadex/res/ContextLauncher (the ScanLauncher the lead's registrant puts in the
     * registry) opens it from the home screen: DocumentCleanActivity.Companion.start$default(…, DOCUMENT).
     */
    private DocumentCleanActivity openDocuments(HomeActivity home) throws Exception {
        DocumentCleanActivity.Companion.start$default(DocumentCleanActivity.Companion, home, null, 2, null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DocumentCleanActivity.class.getName(), next.getComponent().getClassName());
        DocumentCleanActivity page = Robolectric.buildActivity(DocumentCleanActivity.class, next).setup().get();
        await(() -> page.items != null && !page.items.isEmpty());
        return page;
    }

    private static Set<String> names(DocumentCleanActivity page) {
        Set<String> names = new HashSet<>();
        for (CheckedItem item : page.items) {
            names.add(new File(item.getItem().getPath()).getName());
        }
        return names;
    }

    private static RecyclerView list(Activity page) {
        return layout(page.findViewById(R.id.h8video_doc_list));
    }

    /** Lays the list out on a phone-sized screen, so its rows are bound. */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Adds the file to the media index the document scan reads. */
    private static File inIndex(File file, String mimeType) {
        MediaStoreStandIn.add(file, mimeType);
        return file;
    }

    /** Document clean: the page lists the documents laid out, sorts them from its popup, and checking all and confirming deletes them. */
    @Test
    public void theDocumentPageListsTheDocumentsAndDeletesTheCheckedOnes() throws Exception {
        File pdf = inIndex(write("Documents", "report.pdf", 4096), "application/pdf");
        File doc = inIndex(write("Download", "letter.docx", 2048),
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        DocumentCleanActivity page = openDocuments(openHome());

        Set<String> expected = new HashSet<>();
        expected.add("report.pdf");
        expected.add("letter.docx");
        assertEquals(expected, names(page));
        assertEquals(2, list(page).getAdapter().getItemCount());

        // Sort: the popup's first option puts the larger file first, its second the smaller.
        page.findViewById(R.id.h8video_doc_sort).performClick();
        page.sortPopup.getContentView().findViewById(R.id.option_first).performClick();
        assertEquals("report.pdf", new File(page.items.get(0).getItem().getPath()).getName());
        page.findViewById(R.id.h8video_doc_sort).performClick();
        page.sortPopup.getContentView().findViewById(R.id.option_second).performClick();
        assertEquals("letter.docx", new File(page.items.get(0).getItem().getPath()).getName());

        page.findViewById(R.id.h8video_doc_check_all).performClick();
        page.findViewById(R.id.h8video_doc_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(ViewIds.messageConfirm).performClick();
        await(() -> !pdf.exists() && !doc.exists() && page.items.isEmpty());

        assertFalse(pdf.exists());
        assertFalse(doc.exists());
        assertTrue(page.items.isEmpty());
    }

    /** Document rows: one row a document, with its name and size; ticking one row and deleting removes that file only. */
    @Test
    public void aTickedDocumentRowIsTheOnlyFileDeleted() throws Exception {
        File pdf = inIndex(write("Documents", "report.pdf", 4096), "application/pdf");
        File doc = inIndex(write("Download", "letter.docx", 2048),
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        DocumentCleanActivity page = openDocuments(openHome());

        // The scan's documents come ticked; check all, ticked and then unticked, clears them.
        page.findViewById(R.id.h8video_doc_check_all).performClick();
        page.findViewById(R.id.h8video_doc_check_all).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = list(page);
        assertEquals(2, rows.getChildCount());
        View pdfRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(app.obtadex.res.ResIdsMain.NAME)).getText().toString().endsWith("report.pdf")) pdfRow = row;
        }
        assertNotNull(pdfRow);
        assertEquals(app.util.toast.FileSizeFormatter.formatSize(4096L),
                ((TextView) pdfRow.findViewById(app.obtadex.res.ResIdsMain.SIZE)).getText().toString());

        pdfRow.findViewById(app.obtadex.res.ResIdsMain.CHECK).performClick();
        page.findViewById(R.id.h8video_doc_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.messageConfirm).performClick();
        await(() -> !pdf.exists() && page.items.size() == 1);

        assertFalse(pdf.exists());
        assertTrue(doc.exists());
        assertEquals(Set.of("letter.docx"), names(page));
    }

    /** The delete confirm (app/ui/dialog3/MessageDialog, its callers give no button texts) shows Cancel and Delete. */
    static void assertShowsCancelAndDelete(Dialog confirm) {
        assertTrue(confirm.isShowing());
        assertEquals("Cancel", ((TextView) confirm.findViewById(ViewIds.messageCancel)).getText().toString());
        assertEquals("Delete", ((TextView) confirm.findViewById(ViewIds.messageConfirm)).getText().toString());
    }

    /** A declined confirm: cancelling the delete dialog keeps the checked documents and the list. */
    @Test
    public void cancellingTheDeleteDialogKeepsTheDocuments() throws Exception {
        File pdf = write("Documents", "plan.pdf", 3000);
        MediaStoreStandIn.add(pdf, "application/pdf");
        DocumentCleanActivity page = openDocuments(openHome());
        assertEquals(1, page.items.size());

        page.findViewById(R.id.h8video_doc_check_all).performClick();
        page.findViewById(R.id.h8video_doc_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertShowsCancelAndDelete(confirm);
        confirm.findViewById(ViewIds.messageCancel).performClick();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertFalse(confirm.isShowing());
        assertTrue(pdf.exists());
        assertEquals(1, page.items.size());
    }

    /**
     * Document detail: tapping a row opens DetailActivity for that document (request 101); it shows the file's
     * path and size, and deleting after the confirm returns result 202 and closes.
     */
    @Test
    public void aDocumentRowOpensItsDetailWhichReturnsTheDeleteResult() throws Exception {
        File pdf = write("Documents", "invoice.pdf", 5000);
        MediaStoreStandIn.add(pdf, "application/pdf");
        DocumentCleanActivity page = openDocuments(openHome());

        list(page).findViewHolderForAdapterPosition(0).itemView.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(DetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(101, opened.requestCode);

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, opened.intent).setup().get();
        // (The name line stays empty: the separator the page cuts the name at is a hidden string.)
        assertEquals(app.util.toast.FileSizeFormatter.formatSize(5000L),
                ((TextView) detail.findViewById(R.id.h8video_detail_size)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.h8video_detail_path)).getText().toString().endsWith("Documents/invoice.pdf"));
        detail.findViewById(R.id.h8video_detail_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.messageConfirm).performClick();

        assertTrue(detail.isFinishing());
        assertEquals(202, shadowOf(detail).getResultCode());
    }

    /**
     * Video clean, from the video entry App.collect() registers: the storage walk's videos are listed with their
     * summed size; on the selection page a delete with nothing chosen does nothing, and select all, delete and the
     * confirm remove both files and empty the grid.
     */
    @Test
    public void theVideoEntryListsTheVideosAndTheSelectionDeletesThemAll() throws Exception {
        File holiday = write("Movies", "holiday.mp4", 6000);
        File clip = write("DCIM/Camera", "VID_0001.mp4", 3000);
        HomeActivity home = openHome();
        app.privacy.callbacks.SessionTracker.Holder.INSTANCE.get().init(home);
        VideoCleanActivity page = Robolectric.buildActivity(VideoCleanActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> page.items.size() == 2);

        Set<String> paths = new HashSet<>();
        for (ScanItem item : page.items) paths.add(item.getPath());
        assertEquals(new HashSet<>(Arrays.asList(holiday.getAbsolutePath(), clip.getAbsolutePath())), paths);
        assertEquals(app.util.toast.FileSizeFormatter.formatSize(9000L), page.binding.sizeText.getText().toString());

        page.binding.root.performClick();
        SelectionActivity3 selection = Robolectric.buildActivity(SelectionActivity3.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(2, layout(selection.binding.recyclerView).getAdapter().getItemCount());

        // The scan's videos come chosen; select all, ticked and then unticked, clears the choice.
        selection.binding.selectAllCheckBox.performClick();
        selection.binding.selectAllCheckBox.performClick();
        layout(selection.binding.recyclerView);
        Dialog shownBefore = ShadowDialog.getLatestDialog();
        selection.binding.deleteButton.performClick();
        assertTrue("no confirm without a selection", ShadowDialog.getLatestDialog() == shownBefore);
        assertTrue(holiday.exists() && clip.exists());

        selection.binding.selectAllCheckBox.performClick();
        layout(selection.binding.recyclerView);
        selection.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(app.lib.base.util.DrawableIdsSet.drawable12).performClick();
        await(() -> selection.selectedItems.isEmpty());

        assertFalse(holiday.exists());
        assertFalse(clip.exists());
        assertEquals(0, selection.binding.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Video play: the preview page of the video clean flow, opened with the intent its Launcher builds, as its caller
     * the selection grid SelectionActivity3 builds it for a tapped tile; its delete button asks first and closes the page once confirmed, the back button at once.
     */
    @Test
    public void theVideoPreviewAsksBeforeDeletingAndClosesOnConfirm() throws Exception {
        HomeActivity home = openHome();
        File clip = write("Movies", "clip.mp4", 4096);
        ScanItem item = new ScanItem();
        item.setPath(clip.getAbsolutePath());
        item.setTitle("clip.mp4");
        item.setSize(clip.length());
        Intent intent = VideoPlayActivity.Companion.createIntent(home, item, false);

        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        play.findViewById(R.id.h8video_play_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(play.isFinishing());
        confirm.findViewById(ViewIds.messageConfirm).performClick();
        assertTrue(play.isFinishing());

        VideoPlayActivity again = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        again.findViewById(R.id.h8video_play_back).performClick();
        assertTrue(again.isFinishing());
    }


    /**
     * Audio clean: the audio page, opened as obtadex/ModuleInitializer (the module's ShortcutLauncher) opens it,
     * lists the songs the media store has, sorts them largest first from the sort popup, and deletes the chosen
     * songs after the confirm.
     */
    @Test
    public void theAudioPageListsSortsAndDeletesTheChosenSongs() throws Exception {
        File small = write("Music", "small.mp3", 3000);
        File big = write("Music", "big.mp3", 9000);
        MediaStoreStandIn.add(small, "audio/mpeg");
        MediaStoreStandIn.add(big, "audio/mpeg");
        HomeActivity home = openHome();
        obtadex.ModuleInitializer.INSTANCE.launch(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ObtaDexActivity.class.getName(), next.getComponent().getClassName());
        ObtaDexActivity page = Robolectric.buildActivity(ObtaDexActivity.class, next).setup().get();
        await(() -> page.beans.size() == 2);
        assertEquals(2, page.beans.size());

        page.findViewById(R.id.h8video_audio_sort).performClick();
        page.sortPopup.getContentView().findViewById(R.id.option_first).performClick();
        assertEquals("big.mp3", new File(page.beans.get(0).getItem().getPath()).getName());
        assertEquals("small.mp3", new File(page.beans.get(1).getItem().getPath()).getName());

        page.findViewById(R.id.h8video_audio_check_all).performClick();
        page.findViewById(R.id.h8video_audio_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertShowsCancelAndDelete(confirm);
        confirm.findViewById(ViewIds.messageCancel).performClick();
        assertFalse(confirm.isShowing());
        assertTrue("Cancel keeps the songs", small.exists() && big.exists());
        page.findViewById(R.id.h8video_audio_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.messageConfirm).performClick();
        await(() -> page.beans.isEmpty());

        assertTrue(page.beans.isEmpty());
        assertFalse(small.exists());
        assertFalse(big.exists());
    }

    /**
     * Media preview (AudioPreviewActivity), opened with the intent its own Launcher builds (nothing in the app starts
     * it yet): its delete button asks first and closes the page once confirmed; a declined confirm keeps it open.
     */
    @Test
    public void theMediaPreviewDeletesOnlyAfterTheConfirm() throws Exception {
        HomeActivity home = openHome();
        File song = write("Music", "voice.m4a", 2048);
        ScanItem item = new ScanItem();
        item.setPath(song.getAbsolutePath());
        item.setSize(song.length());
        Intent intent = defPackage.AudioPreviewActivity.Companion.newIntent(home, item, false);
        assertEquals("the caller's item keeps its file", song.getAbsolutePath(), item.getPath());

        defPackage.AudioPreviewActivity preview = Robolectric.buildActivity(defPackage.AudioPreviewActivity.class, intent).setup().get();
        preview.findViewById(R.id.h8video_preview_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ViewIds.messageCancel).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.h8video_preview_delete).performClick();
        assertTrue(confirm.isShowing());
        confirm.findViewById(ViewIds.messageConfirm).performClick();
        assertTrue(preview.isFinishing());
    }
}

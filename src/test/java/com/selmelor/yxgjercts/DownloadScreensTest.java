/*
 * The download / big-file browser (defPackage.MediaPickerActivity) with its five type lists, the sort popup,
 * select / confirm / delete, and the item screens the rows open (FileDetailActivity, CleanupConfirmActivity).
 */
package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.about.HomeActivity;
import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import app.cleanup.core.junk.download.AppConfig;
import app.cleanup.list.DownCleanFragment;
import app.cleanup.list.DownCleanListFragment;
import app.core.ui.cleanup.list.CleanupListFragment;
import app.picker.files.IdRes;
import app.policy.dialog.PrivacyStore;
import app.clean2.UriPathConfig;
import app.storage2.ScanResultCache;
import app.storage2.StorageCaches;
import app.storage2.StorageVolumes;
import app.tabs.ui.parse.list.Account2;
import app.tabs.ui.parse.pages.TabPagerAdapter;
import defPackage.MediaPickerActivity;
import defPackage.SplashActivity;
import sdk.clean.api.FileType;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/**
 * The browser is started the way its caller (app/picker/files/FilePickerLauncher.openMediaPicker, the file
 * screens service) starts it, after the app's start. The consent is stored beforehand, which doesn't run the app's
 * agreed start (App.onPrivacyAgreementAgreed runs app/clean/task/AppInitializer when the user taps agree, once per
 * process), so the test gives the scan engine its settings itself, with a short full-scan timeout. The download
 * scan lists what the storage walk found under Download; the sort test puts its files into the browser's type list
 * itself before the list is shown again. Tapping a row
 * (FileDetailActivity, CleanupConfirmActivity) is not driven here: the rows go to the item screens as Gson JSON,
 * and Gson on this JVM can't look into ScanItem's JunkGroup icon (a Drawable) without
 * --add-opens java.base/java.lang.ref.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {

    @Before
    public void agreedAndEngineReady() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStore.COMPANION.getStore().setAgreed(app);
        // The storage walk starts as in a fresh process, on this test's external storage (other tests' walks fill
        // its queues and keep their volumes).
        StorageCaches.INSTANCE.clear();
        StorageVolumes.cachedPaths = null;
        StorageVolumes.primaryVolume = null;
        UriPathConfig.INSTANCE.setStoragePrefix("");
        ScanResultCache.INSTANCE.clear();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ScanEngine.init(app, new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() {
                ScanConfig.Builder builder = new ScanConfig.Builder();
                builder.setFullScanTimeout(2000L);
                return builder.build();
            }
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

    private static void awaitOnMain(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the download browser from home and waits until its scan is done and the tabs are built. */
    private MediaPickerActivity openDownloads() throws Exception {
        HomeActivity home = openHomeWithFileAccess();
        MediaPickerActivity.Companion.start(home, MediaPickerActivity.VALUE_DOWNLOAD);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaPickerActivity.class.getName(), next.getComponent().getClassName());
        MediaPickerActivity page = Robolectric.buildActivity(MediaPickerActivity.class, next).setup().get();
        assertNotNull("the loading dialog shows while the scan runs", page.imageDialog);
        awaitOnMain(() -> page.imageDialog == null);
        assertNull("the scan came back", page.imageDialog);
        return page;
    }

    private static ScanItem fileItem(String name, int size, long modified, FileType type) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        f.setLastModified(modified);
        ScanItem item = new ScanItem();
        item.setName(name);
        item.setPath(f.getAbsolutePath());
        item.setSize(size);
        item.setLastModified(modified);
        item.setFileType(type);
        return item;
    }

    private static <T extends Fragment> T page(MediaPickerActivity picker, Class<T> type) {
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The page's list, laid out so that its rows are bound. */
    private static RecyclerView laidOut(Fragment list) {
        RecyclerView rows = list.requireView().findViewById(R.id.w5c_down_clean_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private static List<String> rowNames(Fragment list) {
        RecyclerView rows = laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(IdRes.name)).getText().toString());
        }
        return names;
    }

    @Test
    public void theBrowserBuildsFiveTypeTabsAndTheRadiosAndPagesFollowEachOther() throws Exception {
        MediaPickerActivity picker = openDownloads();
        androidx.viewpager.widget.ViewPager pager = picker.findViewById(R.id.h8files_picker_pager);
        assertTrue(pager.getAdapter() instanceof TabPagerAdapter);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(page(picker, CleanupListFragment.class) != null && page(picker, AppConfig.class) != null
                && page(picker, DownCleanListFragment.class) != null && page(picker, DownCleanFragment.class) != null
                && page(picker, Account2.class) != null);

        picker.findViewById(R.id.h8files_picker_tab3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("the documents radio shows the documents page", 3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue("paging to videos checks the videos radio",
                ((android.widget.RadioButton) picker.findViewById(R.id.h8files_picker_tab1)).isChecked());
    }

    @Test
    public void theSortPopupOrdersTheShownList() throws Exception {
        MediaPickerActivity picker = openDownloads();
        // Images is the page shown first; its list shares the browser's image list.
        picker.images.add(fileItem("b.jpg", 3000, 2_000_000L, FileType.IMAGE));
        picker.images.add(fileItem("a.jpg", 1000, 3_000_000L, FileType.IMAGE));
        picker.images.add(fileItem("c.jpg", 2000, 1_000_000L, FileType.IMAGE));
        CleanupListFragment images = page(picker, CleanupListFragment.class);

        picker.findViewById(R.id.h8files_picker_options).performClick();
        PopupWindow popup = picker.optionsMenu;
        assertTrue("the options button opens the sort popup", popup.isShowing());
        popup.getContentView().findViewById(IdRes.resIdTab4).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShowing());
        assertEquals(List.of("b.jpg", "c.jpg", "a.jpg"), rowNames(images));

        picker.findViewById(R.id.h8files_picker_options).performClick();
        popup.getContentView().findViewById(IdRes.resIdTab2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("newest first", List.of("a.jpg", "b.jpg", "c.jpg"), rowNames(images));
    }

    private static java.util.Set<String> fileNames(List<ScanItem> items) {
        java.util.Set<String> names = new java.util.HashSet<>();
        for (ScanItem item : items) names.add(new File(item.getPath()).getName());
        return names;
    }

    /** Each shown row's name and size line, as "name size". */
    private static List<String> rowLines(Fragment list) {
        RecyclerView rows = laidOut(list);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            lines.add(((TextView) rows.getChildAt(i).findViewById(IdRes.name)).getText() + " "
                    + ((TextView) rows.getChildAt(i).findViewById(IdRes.SIZE)).getText());
        }
        return lines;
    }

    private static String sized(String name, long bytes) {
        return name + " " + app.tabs.ui.parse.text.Formatters.formatSize(bytes);
    }

    /**
     * The browser lists the files the storage walk found in Download (either spelling) under their type tabs, each
     * row with the file's name and size (a document elsewhere stays out); a checked document stays the only one
     * checked when the list is bound again and, once confirmed, is deleted from disk and list.
     */
    @Test
    public void theDownloadFolderIsListedByTypeWithNamesAndSizesAndACheckedDocumentDeleted() throws Exception {
        ScanItem photo = fileItem("photo.jpg", 3000, 3_000_000L, FileType.IMAGE);
        File lower = new File(Environment.getExternalStorageDirectory(), "download/lower.jpg");
        lower.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(lower)) {
            out.write(new byte[975]);
        }
        ScanItem keep = fileItem("keep.pdf", 4000, 1_000_000L, FileType.DOCUMENT);
        ScanItem drop = fileItem("drop.doc", 2000, 2_000_000L, FileType.DOCUMENT);
        ScanItem archive = fileItem("archive.zip", 300_000, 4_000_000L, FileType.UN_KNOW);
        File elsewhere = new File(Environment.getExternalStorageDirectory(), "Documents/other.pdf");
        elsewhere.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(elsewhere)) {
            out.write(new byte[5000]);
        }
        MediaPickerActivity picker = openDownloads();
        assertEquals(java.util.Set.of("photo.jpg", "lower.jpg"), fileNames(picker.images));
        assertEquals(java.util.Set.of("keep.pdf", "drop.doc"), fileNames(picker.documents));
        assertEquals(java.util.Set.of("archive.zip"), fileNames(picker.others));
        assertEquals(java.util.Set.of(sized("photo.jpg", 3000), sized("lower.jpg", 975)),
                new java.util.HashSet<>(rowLines(page(picker, CleanupListFragment.class))));
        picker.findViewById(R.id.h8files_picker_tab4).performClick();
        ShadowLooper.idleMainLooper();
        Account2 others = page(picker, Account2.class);
        others.refreshList();
        assertEquals(List.of(sized("archive.zip", 300_000)), rowLines(others));

        picker.findViewById(R.id.h8files_picker_tab3).performClick();
        ShadowLooper.idleMainLooper();
        DownCleanFragment documents = page(picker, DownCleanFragment.class);
        documents.refreshAdapter();
        assertEquals(java.util.Set.of(sized("keep.pdf", 4000), sized("drop.doc", 2000)),
                new java.util.HashSet<>(rowLines(documents)));
        int dropRow = new File(documents.getItems().get(0).getPath()).getName().equals("drop.doc") ? 0 : 1;

        RecyclerView rows = documents.requireView().findViewById(R.id.w5c_down_clean_list);
        CheckBox box = rows.getChildAt(dropRow).findViewById(IdRes.CHECK_BOX);
        box.performClick();
        assertEquals(java.util.Set.of("drop.doc"), fileNames(documents.selected));
        documents.refreshAdapter();
        laidOut(documents);
        assertTrue(((CheckBox) rows.getChildAt(dropRow).findViewById(IdRes.CHECK_BOX)).isChecked());
        assertFalse("only the ticked row shows ticked",
                ((CheckBox) rows.getChildAt(1 - dropRow).findViewById(IdRes.CHECK_BOX)).isChecked());

        documents.requireView().findViewById(R.id.w5c_down_clean_action).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("delete asks first", confirm.isShowing());
        assertEquals("Cancel", ((TextView) confirm.findViewById(IdRes.HEADER_SUBTITLE)).getText().toString());
        assertEquals("Delete", ((TextView) confirm.findViewById(IdRes.ACTION)).getText().toString());
        confirm.findViewById(IdRes.HEADER_SUBTITLE).performClick();
        assertFalse(confirm.isShowing());
        assertTrue("Cancel keeps the file", new File(drop.getPath()).exists());
        documents.requireView().findViewById(R.id.w5c_down_clean_action).performClick();
        confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(IdRes.ACTION).performClick();
        awaitOnMain(() -> !new File(drop.getPath()).exists() && documents.getItems().size() == 1);
        assertFalse("the checked file is deleted", new File(drop.getPath()).exists());
        assertTrue("the other file stays", new File(keep.getPath()).exists());
        assertEquals(java.util.Set.of("keep.pdf"), fileNames(documents.getItems()));
        assertEquals(List.of(sized("keep.pdf", 4000)), rowLines(documents));
    }

    /**
     * A photo ticked in the Images tab and confirmed is deleted from disk and list; the other photo stays, and select
     * all offers its size alone.
     */
    @Test
    public void aTickedPhotoConfirmedInTheImagesTabIsDeleted() throws Exception {
        ScanItem photo = fileItem("dl_photo.jpg", 3000, 3_000_000L, FileType.IMAGE);
        ScanItem other = fileItem("dl_other.jpg", 2000, 2_000_000L, FileType.IMAGE);
        MediaPickerActivity picker = openDownloads();
        CleanupListFragment images = page(picker, CleanupListFragment.class);
        RecyclerView rows = laidOut(images);
        int photoRow = rowNames(images).indexOf("dl_photo.jpg");
        rows.getChildAt(photoRow).findViewById(IdRes.CHECK_BOX).performClick();

        images.requireView().findViewById(R.id.w5c_down_clean_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.ACTION).performClick();
        awaitOnMain(() -> !new File(photo.getPath()).exists() && images.getItems().size() == 1);
        assertFalse("the ticked photo is deleted", new File(photo.getPath()).exists());
        assertTrue("the other photo stays", new File(other.getPath()).exists());
        assertEquals(List.of("dl_other.jpg"), rowNames(images));
        // select all then offers the size of the photo that is left, not of both
        images.requireView().findViewById(R.id.w5c_down_clean_select_all).performClick();
        assertEquals(app.codec3.StringDecoder.decode("huTFiPfR") + app.tabs.ui.parse.text.Formatters.formatSize(2000L),
                ((TextView) images.requireView().findViewById(R.id.w5c_down_clean_action)).getText().toString());
    }

    @Test
    public void theDeleteADetailPageAnnouncesDropsTheRowAndDeletesTheFile() throws Exception {
        MediaPickerActivity picker = openDownloads();
        ScanItem song = fileItem("song.mp3", 2000, 1_000_000L, FileType.AUDIO);
        ScanItem tune = fileItem("tune.mp3", 1000, 2_000_000L, FileType.AUDIO);
        picker.audios.add(song);
        picker.audios.add(tune);
        picker.findViewById(R.id.h8files_picker_tab2).performClick();
        ShadowLooper.idleMainLooper();
        DownCleanListFragment audios = page(picker, DownCleanListFragment.class);
        audios.notifyAdapter();
        assertEquals(List.of("song.mp3", "tune.mp3"), rowNames(audios));

        // What the player / detail page posts when its Delete is confirmed.
        org.greenrobot.eventbus.EventBus.getDefault().post(
                new trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean(song, 0));
        awaitOnMain(() -> !new File(song.getPath()).exists());
        assertEquals(List.of("tune.mp3"), rowNames(audios));
        assertFalse("the announced file is deleted", new File(song.getPath()).exists());
        assertTrue(new File(tune.getPath()).exists());
    }

    /** The audio page's view is taken down and built again while the page stays: it builds, with its total summed once. */
    @Test
    public void theAudioPageBuildsItsViewAgain() throws Exception {
        MediaPickerActivity picker = openDownloads();
        picker.audios.add(fileItem("again.mp3", 2000, 1_000_000L, FileType.AUDIO));
        DownCleanListFragment audios = page(picker, DownCleanListFragment.class);
        androidx.fragment.app.FragmentManager pages = picker.getSupportFragmentManager();
        pages.beginTransaction().detach(audios).commitNow();
        pages.beginTransaction().attach(audios).commitNow();
        assertEquals(app.tabs.ui.parse.text.Formatters.formatSize(2000L) + "1", audios.binding.tvTotal.getText().toString());
    }

    @Test
    public void theConfirmPagesCleanManagerDeletesTheItemAndThenCallsBack() throws Exception {
        HomeActivity owner = openHomeWithFileAccess();
        ScanItem clip = fileItem("clip.mp4", 5000, 1_000_000L, FileType.VIDEO);
        ArrayList<ScanItem> items = new ArrayList<>();
        items.add(clip);
        boolean[] calledBack = {false};
        app.cleaner.main.manager.CleanManager manager = app.cleaner.main.manager.CleanManager.Companion.getInstance();
        manager.deleteFiles(owner, manager.getRequestCode(), items, () -> {
            calledBack[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        awaitOnMain(() -> calledBack[0]);
        assertTrue("the page's callback runs when the delete is done", calledBack[0]);
        assertFalse(new File(clip.getPath()).exists());
    }
}

/*
 * The junk result page: the groups a scan found, shown with their sizes, selected through the expandable tree
 * (app/list/item/res/provider) and cleaned through app.cache.ui.CacheCleanViewModel's confirm dialog.
 */
package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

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
import app.about.ToolsFragment;
import app.cache.ui.CacheCleanViewModel;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.lib.base.startup.ResourceIdsAttr;
import app.list.item.res.provider.StorageItem;
import app.list.item.res.provider.StorageSection;
import app.policy.dialog.PrivacyStore;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.clean.main.about.ViewIds;
import app.clean.main.about.ui.CacheManageFragment;
import app.data.Snapshot;
import app.request.ScanRequest;
import app.util.toast.FileSizeFormatter;
import cleaner.app.main.ui.fragment.CleanResultFragment;
import defPackage.SourceFragment;
import sdk.clean.api.ScanType;
import defPackage.SplashActivity;

/**
 * The junk result page, driven as a user does: the page opened from the home screen's Tools tile, the groups of
 * junk files the test lays out, one group checked in the tree, the clean confirmed, the files gone.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkResultTest {

    @Before
    public void agreedBefore() {
        PrivacyStore.COMPANION.getStore().setAgreed(RuntimeEnvironment.getApplication());
    }

    /** The app's start with consent (a new process, as in AppStartTest), which starts the clean SDK; then
     *  splash → home → the document tile: the category page that hosts the result fragments. */
    private SourceFragment openCategoryPage() {
        app.privacy.lifecycle.AccelSampler.started.set(false);
        new trade.cleanup.matrices.app.App(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, null).onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        AppOpsManager ops = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.getApplicationInfo().uid,
                home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shown(home, ToolsFragment.class).requireView().findViewById(R.id.tools_document).performClick();
        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(SourceFragment.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(SourceFragment.class, page).setup().get();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                found = type.cast(f);
            }
        }
        return found;
    }

    private static File write(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** A scanned group of files as the scan hands it on: its items, total size and the size it would free. */
    private static JunkGroup group(String key, File... files) {
        JunkGroup g = new JunkGroup();
        g.setKey(key);
        g.setGroupType(1003);
        ArrayList<ScanItem> items = new ArrayList<>();
        long total = 0;
        for (File f : files) {
            ScanItem it = new ScanItem();
            it.setName(f.getName());
            it.setPath(f.getAbsolutePath());
            it.setSize(f.length());
            it.setIconRes(101);
            items.add(it);
            total += f.length();
        }
        g.setItems(items);
        g.setTotalSize(total);
        g.setSelectedSize(total);
        return g;
    }

    @Test
    public void aGroupCheckedInTheTreeIsCleanedAfterTheConfirmAndTheOthersStay() throws Exception {
        SourceFragment page = openCategoryPage();
        File root = new File(Environment.getExternalStorageDirectory(), "junkresult");
        File a = write(root, "a.log", 1000);
        File b = write(root, "b.tmp", 300);
        File kept = write(root, "c.log", 50);
        ArrayList<JunkGroup> groups = new ArrayList<>();
        groups.add(group("logs", a, b));
        groups.add(group("other", kept));

        // The page's scan ends; its result is then the groups laid out here (what the page's scan listener
        // hands on), and the junk result page opens over it.
        for (int i = 0; i < 150 && shown(page, CleanResultFragment.class) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        SourceFragment.setCleanInfo(new Snapshot(true, 1350L, new ScanRequest(ScanType.DOCUMENT, groups)));
        CacheManageFragment result = CacheManageFragment.companion.newInstance();
        page.showFragment(result, "junk");
        ShadowLooper.idleMainLooper();
        assertEquals(android.view.View.VISIBLE, result.binding.recyclerView.getVisibility());
        assertEquals(2, result.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(page.getString(ViewIds.junkSummary, FileSizeFormatter.formatSize(1350L)),
                result.binding.header.description.getText().toString());
        groups = result.groups;

        // The tree: one section per group, one row per file; nothing starts checked (no selected size yet).
        List<BaseNode> tree = app.list.item.res.provider.CacheManageFragment.INSTANCE.buildItems(groups);
        assertEquals(2, tree.size());
        StorageSection logs = (StorageSection) tree.get(0);
        assertEquals(2, logs.getChildNode().size());
        for (BaseNode row : logs.getChildNode()) {
            assertFalse(((StorageItem) row).isEnabled());
            ((StorageItem) row).setEnabled(true);   // the user checks each file of the first group
        }
        assertTrue(groups.get(0).isAllSelected());
        assertFalse(groups.get(1).isAllSelected());

        CacheCleanViewModel model = new ViewModelProvider(page).get(CacheCleanViewModel.class);
        model.setGroups(groups);
        boolean[] cleaned = {false};
        model.showConfirmDialog(page, () -> {
            cleaned[0] = true;
            result.refreshContent();
            return kotlin.Unit.INSTANCE;
        });
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
        confirm.findViewById(ResourceIdsAttr.extraText).performClick();
        for (int i = 0; i < 150 && !cleaned[0]; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue("the page is told when the clean is done", cleaned[0]);
        assertFalse(confirm.isShowing());
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue("a file of an unchecked group stays", kept.exists());
        assertEquals("the cleaned group leaves the list", 1, model.getGroups().getValue().size());
        assertEquals("other", model.getGroups().getValue().get(0).getKey());
        assertEquals("the page shows the junk left", page.getString(ViewIds.junkSummary, FileSizeFormatter.formatSize(50L)),
                result.binding.header.description.getText().toString());
        assertEquals(1, result.binding.recyclerView.getAdapter().getItemCount());
    }
}

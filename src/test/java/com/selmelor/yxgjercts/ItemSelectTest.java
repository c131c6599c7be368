/*
 * The junk group detail page (defPackage.ItemSelectActivity), opened as the junk result page's list
 * (app.ui.adapter2.ItemAdapter) opens it: a tap on a group's row.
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
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import java.util.concurrent.TimeUnit;

import app.about.HomeActivity;
import app.about.ToolsFragment;
import app.clean.main.about.ui.CacheManageFragment;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.data.Snapshot;
import app.policy.dialog.PrivacyStore;
import app.request.ScanRequest;
import app.ui.adapter2.ItemAdapter;
import cleaner.app.main.ui.fragment.CleanResultFragment;
import defPackage.ItemSelectActivity;
import defPackage.SourceFragment;
import defPackage.SplashActivity;
import sdk.clean.api.ScanType;

@RunWith(RobolectricTestRunner.class)
public class ItemSelectTest {

    @Before
    public void agreedBefore() {
        PrivacyStore.COMPANION.getStore().setAgreed(RuntimeEnvironment.getApplication());
    }

    /** The app's start with consent, splash → home → the document tile: the category page. */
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

    private static ScanItem file(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        ScanItem it = new ScanItem();
        it.setName(name);
        it.setPath(f.getAbsolutePath());
        it.setSize(size);
        return it;
    }

    @Test
    public void aGroupTappedOnTheResultPageShowsItsFilesAndDeletesTheSelectedOnes() throws Exception {
        SourceFragment page = openCategoryPage();
        for (int i = 0; i < 150 && shown(page, CleanResultFragment.class) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        File root = new File(Environment.getExternalStorageDirectory(), "itemselect");
        ScanItem folder = new ScanItem();
        folder.children = new ArrayList<>();
        folder.children.add(file(root, "a.jpg", 400));
        folder.children.add(file(root, "b.jpg", 200));
        folder.setSize(600);
        JunkGroup group = new JunkGroup();
        // The group keeps JunkGroup's default key "": the page's two extra names (key, title) are hidden, so both
        // are "" and the title overwrites the key in the intent; the page then looks for the group keyed with the
        // row's title, which for this group type is a hidden (empty) text too.
        group.setGroupType(1036);
        group.setItems(new ArrayList<>(java.util.Collections.singletonList(folder)));
        group.setTotalSize(600);
        ArrayList<JunkGroup> groups = new ArrayList<>();
        groups.add(group);
        SourceFragment.setCleanInfo(new Snapshot(true, 600L, new ScanRequest(ScanType.DOCUMENT, groups)));
        CacheManageFragment result = CacheManageFragment.companion.newInstance();
        page.showFragment(result, "junk");
        ShadowLooper.idleMainLooper();

        // The user taps the group's row on the result page.
        ItemAdapter rows = (ItemAdapter) result.binding.recyclerView.getAdapter();
        ItemAdapter.ItemViewHolder row = rows.createViewHolder(new FrameLayout(page), 0);
        rows.bindViewHolder(row, 0);
        row.getAction().performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(ItemSelectActivity.class.getName(), open.getComponent().getClassName());
        ItemSelectActivity detail = Robolectric.buildActivity(ItemSelectActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        // It shows the group's two files; one is selected by a tap on it, then deleted after the confirm.
        RecyclerView grid = detail.requireBinding().recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.requireBinding().deleteButton.getVisibility());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1600);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(detail.items.get(0).isSelected());
        detail.requireBinding().deleteButton.performClick();
        ShadowLooper.idleMainLooper();
        app.about.ConfirmDialogFragment2 confirm = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.about.ConfirmDialogFragment2) {
                confirm = (app.about.ConfirmDialogFragment2) f;
            }
        }
        assertNotNull("the delete asks first", confirm);
        assertTrue(new File(root, "a.jpg").exists());
        confirm.getBinding().confirm.performClick();
        File a = new File(root, "a.jpg");
        File b = new File(root, "b.jpg");
        for (int i = 0; i < 150 && detail.items.size() != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 50; i++) {   // the background removal from the cached groups
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse("the selected file is deleted", a.exists());
        assertTrue("the unselected file stays", b.exists());
        assertEquals(1, detail.items.size());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("the cached group drops the deleted file", 1, folder.children.size());
        assertEquals(200L, group.getTotalSize());
    }
}

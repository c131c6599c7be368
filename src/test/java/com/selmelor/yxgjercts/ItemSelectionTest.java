package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.lib.base.startup.ResourceIdsAttr;
import app.ui.adapter.ViewTypeAdapter;
import app.gallery.adapter.AbstractItemHolder;
import defPackage.FileDetailActivity;
import defPackage.ItemSelectionActivity;
import trade.cleanup.matrices.app.App;

/**
 * The junk-group detail page (defPackage.ItemSelectionActivity): the group's files as rows, selecting one row,
 * the select-all toggle, clearing, and the detail screen's answer. Its callers (app/gallery/adapter/MediaItemHolder
 * and GalleryItemHolder, not in the build yet) set the group through Companion and start the page with a plain
 * intent; the tests do the same after the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemSelectionTest {

    private final ArrayList<ActivityController<ItemSelectionActivity>> opened = new ArrayList<>();

    @After
    public void closePages() {
        for (ActivityController<ItemSelectionActivity> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** A group of copies laid out on the device: root with one child per file, sizes from the files. */
    private ScanItem layOutGroup(int copies) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "dup");
        dir.mkdirs();
        ScanItem root = new ScanItem();
        root.setChildren(new ArrayList<>());
        long total = 0;
        for (int i = 0; i < copies; i++) {
            File f = new File(dir, "copy" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[1000 * (i + 1)]);
            }
            ScanItem child = new ScanItem();
            child.setName(f.getName());
            child.setPath(f.getPath());
            child.setSizeTotal(f.length());
            child.setLastModified(f.lastModified());
            root.getChildren().add(child);
            total += f.length();
        }
        root.setSizeTotal(total);
        return root;
    }

    /** As MediaItemHolder.onItemLayoutClick: the group set on Companion, then the page started. */
    private ItemSelectionActivity open(ScanItem root) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("the app has started", App.get() > 0);
        ItemSelectionActivity.Companion.setRootItem(root);
        Intent intent = new Intent(app, ItemSelectionActivity.class);
        ActivityController<ItemSelectionActivity> c = Robolectric.buildActivity(ItemSelectionActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    private RecyclerView list(ItemSelectionActivity page) {
        RecyclerView rv = page.findViewById(R.id.h8w_is_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private View row(ItemSelectionActivity page, int position) {
        RecyclerView.ViewHolder holder = list(page).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        return holder.itemView;
    }

    @Test
    public void pageShowsTheGroupsFilesAsRows() throws IOException {
        ScanItem root = layOutGroup(3);
        ItemSelectionActivity page = open(root);

        assertEquals("copy0.jpg", ((TextView) page.findViewById(R.id.h8w_is_title)).getText().toString());
        assertEquals(3, list(page).getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View row = row(page, i);
            assertEquals(root.getChildren().get(i).getPath(),
                    ((TextView) row.findViewById(ResourceIdsAttr.pathText)).getText().toString());
            assertEquals(String.valueOf(i), ((TextView) row.findViewById(ResourceIdsAttr.indexText)).getText().toString());
            // Only the first copy carries the label.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(ResourceIdsAttr.firstLabel).getVisibility());
        }
        // Nothing selected yet: the summary button is off.
        assertFalse(page.findViewById(R.id.h8w_is_select_all).isSelected());
    }

    @Test
    public void selectingARowSelectsItsFileAndTurnsTheSummaryOn() throws IOException {
        ScanItem root = layOutGroup(3);
        ItemSelectionActivity page = open(root);

        View select = row(page, 2).findViewById(ResourceIdsAttr.tagSelectView);
        select.performClick();
        ScanItem third = root.getChildren().get(2);
        assertTrue(third.isSelected());
        assertEquals(3000L, third.getSize());
        assertTrue(select.isSelected());
        assertTrue(page.findViewById(R.id.h8w_is_select_all).isSelected());

        select.performClick();
        assertFalse(third.isSelected());
        assertEquals(0L, third.getSize());
        assertFalse(page.findViewById(R.id.h8w_is_select_all).isSelected());
    }

    @Test
    public void selectAllTogglesEveryCopyButTheFirst() throws IOException {
        ScanItem root = layOutGroup(3);
        ItemSelectionActivity page = open(root);
        TextView toggle = page.findViewById(R.id.h8w_is_toggle);

        toggle.performClick();
        assertFalse(root.getChildren().get(0).isSelected());
        assertTrue(root.getChildren().get(1).isSelected());
        assertTrue(root.getChildren().get(2).isSelected());
        assertEquals(2000L, root.getChildren().get(1).getSize());
        assertEquals(page.getString(R.string.hj_deselect_all), toggle.getText().toString());
        assertTrue(page.findViewById(R.id.h8w_is_select_all).isSelected());
        // The rows show the new state.
        assertTrue(row(page, 1).findViewById(ResourceIdsAttr.tagSelectView).isSelected());

        toggle.performClick();
        assertFalse(root.getChildren().get(1).isSelected());
        assertEquals(0L, root.getChildren().get(2).getSize());
        assertEquals(page.getString(R.string.hj_select_all), toggle.getText().toString());
    }

    @Test
    public void clearingHandsBackTheGroupUnselectedAndCloses() throws IOException {
        ScanItem root = layOutGroup(3);
        ItemSelectionActivity page = open(root);
        page.findViewById(R.id.h8w_is_toggle).performClick();

        page.findViewById(R.id.h8w_is_clear).performClick();
        assertTrue(page.isFinishing());
        for (ScanItem child : root.getChildren()) {
            assertFalse(child.isSelected());
            assertEquals(0L, child.getSize());
        }
    }

    @Test
    public void aRowOpensTheFileDetailAndItsAnswerSelectsTheFile() throws IOException {
        ScanItem root = layOutGroup(2);
        ItemSelectionActivity page = open(root);
        ScanItem second = root.getChildren().get(1);

        row(page, 1).findViewById(ResourceIdsAttr.itemLayout).performClick();
        ShadowActivity.IntentForResult detail = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the row opens the file's detail screen", detail);
        assertEquals(FileDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(1982939, detail.requestCode);

        // The page's row listener records the opened file (AbstractItemHolder.ItemListener.onOpen).
        page.adapter.getListener().onOpen(second);
        Intent answer = new Intent();
        answer.putExtra(StringDecoder.decode(""), true);
        shadowOf(page).receiveResult(detail.intent, Activity.RESULT_OK, answer);
        assertTrue(second.isSelected());
        assertEquals(second.getSizeTotal(), second.getSize());
    }

    /** The group rows of ViewTypeAdapter (media rows, type 2; gallery cells, type 1) open this page on the tapped group. */
    @Test
    public void aGroupRowOpensThePageOnItsGroup() throws IOException {
        ScanItem group = layOutGroup(3);
        ArrayList<ScanItem> groups = new ArrayList<>();
        groups.add(group);
        for (int type : new int[]{2, 1}) {
            ItemSelectionActivity.Companion.setRootItem(null);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            RecyclerView rv = new RecyclerView(host);
            rv.setLayoutManager(new LinearLayoutManager(host));
            ViewTypeAdapter adapter = new ViewTypeAdapter(new AbstractItemHolder.ItemListener() {
                @Override public void onOpen(ScanItem item) { }
                @Override public void onSelectionChanged(ScanItem item) { }
            });
            adapter.setItemViewType(type);
            adapter.setItems(groups);
            rv.setAdapter(adapter);
            host.setContentView(rv);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 2000);
            View row = rv.findViewHolderForAdapterPosition(0).itemView;
            if (type == 2) {
                assertEquals("3", ((TextView) row.findViewById(ResourceIdsAttr.countText)).getText().toString());
                assertEquals("copy0.jpg", ((TextView) row.findViewById(ResourceIdsAttr.nameText)).getText().toString());
                row.findViewById(ResourceIdsAttr.itemLayout).performClick();
            } else {
                assertEquals("3", ((TextView) row.findViewById(ResourceIdsAttr.countId)).getText().toString());
                row.findViewById(ResourceIdsAttr.thumbId).performClick();
            }
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ItemSelectionActivity.class.getName(), next.getComponent().getClassName());
            assertSame(group, ItemSelectionActivity.Companion.getRootItem());

            ActivityController<ItemSelectionActivity> c = Robolectric.buildActivity(ItemSelectionActivity.class, next).setup();
            opened.add(c);
            assertEquals(3, list(c.get()).getAdapter().getItemCount());
        }
    }
}

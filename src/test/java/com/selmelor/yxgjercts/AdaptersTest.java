package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.viewbinding.ViewBinding;

import app.clean.model.ScanItem;
import app.core.core.feature.ui.AvatarAdapter;
import app.core.core.feature.ui.AvatarAdapterBinding;
import app.main.core.ui.adapter.AbstractCache;
import app.ui.screen.layout.binding.FooterBinding;
import app.ui.list.holder.BindingViewHolder;
import app.ui.screen.layout.binding.IconRowBinding;
import app.ui.shelf.ShelfAdapter;
import app.ui.shelf.ShelfRowAdapter;
import app.ui.screen.layout.binding.HeaderBinding;
import app.clean.model.JunkGroup;

/** The first-commit adapters brought in by h9adapters, driven through the RecyclerView calls. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * app.ui.base.BaseRecyclerAdapter asks the application context for the layout inflater by a hidden service
     * name, which stays hidden in this build, so the framework answers null and the constructor throws. This
     * context answers that one unknown name with the real inflater, so the subclass's own rules can be driven.
     */
    private static Context inflaterContext(Activity activity) {
        return new ContextWrapper(activity) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                return service != null ? service : LayoutInflater.from(getBaseContext());
            }
        };
    }

    @After
    public void dropGlide() {
        com.bumptech.glide.Glide.tearDown();
    }

    private static int moreVisibility(AvatarAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(adapter.getContext());
        BindingViewHolder<ViewBinding> holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return ((AvatarAdapterBinding) holder.getBinding()).moreView.getVisibility();
    }

    private static List<ScanItem> items(int n) {
        List<ScanItem> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ScanItem item = new ScanItem();
            item.setUri("file:///sdcard/DCIM/p" + i + ".jpg");
            list.add(item);
        }
        return list;
    }

    /** AvatarAdapter: the "more" overlay shows on the last row only, and only once five or more rows are listed. */
    @Test
    public void avatarMoreOverlayOnLastOfFive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AvatarAdapter adapter = new AvatarAdapter(inflaterContext(activity));
        adapter.setItems(items(5));
        assertEquals(View.VISIBLE, moreVisibility(adapter, 4));
        assertEquals(View.GONE, moreVisibility(adapter, 3));
        adapter.setItems(items(4));
        assertEquals(View.GONE, moreVisibility(adapter, 3));
    }

    private static int moreVisibility(ShelfRowAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(adapter.getContext());
        AbstractCache<ViewBinding> holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return ((IconRowBinding) holder.getBinding()).moreView.getVisibility();
    }

    /** ShelfRowAdapter (the icons of one shelf row): the last icon of a row of five or more carries the "more" marker. */
    @Test
    public void shelfRowMoreMarkerOnLastOfFive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShelfRowAdapter adapter = new ShelfRowAdapter(inflaterContext(activity));
        List<ScanItem> five = items(5);
        for (int i = 0; i < five.size(); i++) {
            five.get(i).path = "/sdcard/DCIM/p" + i + ".jpg";
        }
        adapter.setItems(five);
        assertEquals(View.VISIBLE, moreVisibility(adapter, 4));
        assertEquals(View.GONE, moreVisibility(adapter, 0));
        adapter.setItems(five.subList(0, 3));
        assertEquals(View.GONE, moreVisibility(adapter, 2));
    }

    /** The shelf row's base adapter (app/main/core/ui/adapter/BatteryTask): emptied by updateItems(null), it tells its list view. */
    @Test
    public void shelfRowEmptiedByNullTellsTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShelfRowAdapter adapter = new ShelfRowAdapter(inflaterContext(activity));
        adapter.setItems(items(3));
        int[] changed = {0};
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0]++;
            }
        });
        adapter.updateItems(null);
        assertEquals(0, adapter.getItemCount());
        assertEquals("the list view hears that its rows are gone", 1, changed[0]);
    }

    /**
     * app/main/core/ui/list/AccountStore (a file list with check boxes): ticking rows reports "some selected" and,
     * once every row is ticked, "all selected"; the selected size adds up the ticked rows; a row shows its date as
     * year/month/day with the month counted from 1.
     */
    @Test
    public void fileListSelectionAndDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> some = new ArrayList<>();
        List<Boolean> all = new ArrayList<>();
        app.main.core.ui.list.AccountStore adapter = new app.main.core.ui.list.AccountStore(inflaterContext(activity),
                b -> { some.add(b); return kotlin.Unit.INSTANCE; }, b -> { all.add(b); return kotlin.Unit.INSTANCE; });
        Calendar march5 = Calendar.getInstance();
        march5.set(2024, Calendar.MARCH, 5, 12, 0, 0);
        List<ScanItem> list = items(2);
        list.get(0).path = "/sdcard/Download/a.txt";
        list.get(0).size = 100;
        list.get(0).lastModified = march5.getTimeInMillis();
        list.get(1).path = "/sdcard/Download/b.txt";
        list.get(1).size = 300;
        adapter.setItems(list);
        FrameLayout parent = new FrameLayout(activity);
        List<FooterBinding> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AbstractCache<ViewBinding> holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            rows.add((FooterBinding) holder.getBinding());
        }
        assertEquals("2024年3月5日", rows.get(0).timeText.getText().toString());

        rows.get(1).checkBox.setChecked(true);
        assertEquals(Boolean.TRUE, some.get(some.size() - 1));
        assertEquals(Boolean.FALSE, all.get(all.size() - 1));
        assertEquals(300L, adapter.getSelectedSize());

        rows.get(0).checkBox.setChecked(true);
        assertEquals(Boolean.TRUE, all.get(all.size() - 1));
        assertEquals(400L, adapter.getSelectedSize());
    }

    /**
     * app/ui/shelf/ShelfAdapter (one row per junk group): the count is of every item in the group, the icon grid
     * previews at most five of them, and a tap on the row reaches the listener with the row's position.
     */
    @Test
    public void shelfRowCountsAllPreviewsFive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShelfAdapter adapter = new ShelfAdapter(inflaterContext(activity));
        JunkGroup group = new JunkGroup();
        group.title = "downloads";
        group.items = new ArrayList<>(items(7));
        for (ScanItem item : group.items) {
            item.path = "/sdcard/Download/" + item.getUri().hashCode() + ".jpg";
        }
        List<JunkGroup> groups = new ArrayList<>();
        groups.add(new JunkGroup());
        groups.add(group);
        adapter.setItems(groups);
        List<Integer> clicked = new ArrayList<>();
        adapter.setListener((holder, position) -> clicked.add(position));

        AbstractCache<ViewBinding> holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 1);
        HeaderBinding row = (HeaderBinding) holder.getBinding();
        assertEquals(activity.getString(com.selmelor.yxgjercts.R.string.h9a_item_count, 7), row.countView.getText().toString());
        assertEquals(5, row.recyclerView.getAdapter().getItemCount());
        assertEquals("downloads", row.titleView.getText().toString());
        row.getRoot().performClick();
        assertEquals(List.of(1), clicked);
    }
}

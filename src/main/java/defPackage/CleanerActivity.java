/*
 * Shows the scanned items from ItemStore one per page in a horizontally snapping list, after
 * sorting them in place into one of four orders chosen at random. Items reach the adapter in pages
 * of 200: the first page is loaded in onCreate, and later pages are appended when scrolling
 * settles on the last loaded position. The scroll listener keeps currentIndex in step with the
 * page on screen, and a swipe removes the item at that index. Each removal updates items, the
 * adapter, freedBytes and the counter, then passes the item to MediaCacheHelper.clean with a
 * RefreshTask, which calls back through the static helpers at the end. Two RemotePrefs flags
 * decide when the promo bar appears and in which form.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import app.clean.model.ScanItem;
import app.util.toast.ToastHelper;

import app.codec3.StringDecoder;
import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.binding.screen.row.detail.SecondaryResourceIds;
import app.binding.screen.row.detail.TextIds;
import app.binding.screen.row.detail.ViewIds;
import app.main.module.ui.adapter.SelectionAdapter;
import app.ui.base.BaseActivity;
import app.feature.core.ui.size.SizeFormatter;
import app.cache.media.MediaCacheHelper;
import app.main.module.ui.selection.SelectedItems;
import app.stats.labels.Labels;
import app.feature.core.ui.state.ItemStore;
import app.stats.task.RefreshTask;

import app.device.store.util.AppContextHolder;
import org.greenrobot.eventbus.EventBus;
import app.data.ipc.RemotePrefs;

import bolts.Task;

public class CleanerActivity extends BaseActivity {
    static {
        StringDecoder.decode("KgEEBgsmGTIdDRExBQYEHTcNAg==");
    }
    /**
     * Stored true when the promo bar is dismissed from its second step; while it is false,
     * onCreate shows the bar.
     */
    public static final String PREF_KEY_ONE = StringDecoder.decode("EBw6CAMUFzoyEh0fGQ8ALAAAAAAAKhcqBAUR");
    /**
     * Stored true when the bar is dismissed in its arrow form; while it is false, every successful
     * delete shows the bar again in that form.
     */
    public static final String PREF_KEY_TWO = StringDecoder.decode("EBw6CAMUFzoyEh0fGQ8ALAAAAAAAKgI6DhgXHgw8AgYKCAA=");
    public RecyclerView recyclerView;
    public SelectionAdapter adapter;
    /**
     * Sorted in place, handed to the adapter page by page, and shrunk by deletes; getItems gives
     * RefreshTask this same reference.
     */
    public List<ScanItem> items = new ArrayList<>();
    public ImageView selectAllIcon;
    public TextView totalSizeText;
    public TextView countText;
    public ImageView promoIcon;
    public RelativeLayout promoLayout;
    public TextView actionText;
    public ImageView arrowView;
    public TextView promoText;
    /**
     * Running total of the sizes of swiped-away items; when it is positive, applySelectAll(false)
     * shows it instead of the plain label.
     */
    public long freedBytes;
    /**
     * Index into items of the page the list last settled on; deleteCurrentItem removes whatever
     * item sits here.
     */
    public int currentIndex = 0;
    public boolean allSelected = false;
    /**
     * Stays 0 until the first tap on the bar while no arrow shows; the next such tap dismisses the
     * bar.
     */
    public int promoStep = 0;
    public final SelectedItems selection = new SelectedItems();
    /**
     * Counts appended pages only; page bounds come from adapter.getItemCount, not from this
     * counter.
     */
    public int pageIndex = 0;
    public ItemTouchHelper.Callback swipeCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag flags of 0 disable dragging; swipe flags of 3 are UP (1) plus DOWN (2), so
            // pages are flicked vertically out of the horizontal list.
            return ItemTouchHelper.Callback.makeMovementFlags(0, 3);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Removes the item at currentIndex, not the one at the view holder's position, so it
            // relies on the scroll listener having updated that index.
            CleanerActivity.this.deleteCurrentItem();
        }
    };

    public static void start(Activity activity) {
        // The request code is 1014, and finish always sets result 101.
        activity.startActivityForResult(new Intent(activity, CleanerActivity.class), 1014);
    }

    @Override
    public void finish() {
        // An empty selection is not posted, so subscribers only receive it when it holds entries.
        if (!this.selection.getItems().isEmpty()) {
            EventBus.getDefault().post(this.selection);
        }
        setResult(101);
        super.finish();
    }

    @Override
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusIcons(false);
        setStatusBarColor(getResources().getColor(SecondaryResourceIds.accentColor));
        setContentView(LayoutIds.cleanerLayout);
        this.recyclerView = (RecyclerView) findViewById(ResourceIds.recyclerViewId);
        ImageView ivBack = (ImageView) findViewById(ResourceIds.backButtonId);
        this.selectAllIcon = (ImageView) findViewById(ResourceIds.selectAllIconId);
        this.totalSizeText = (TextView) findViewById(ResourceIds.totalSizeId);
        TextView tvRecycle = (TextView) findViewById(ResourceIds.recycleEntryId);
        this.countText = (TextView) findViewById(ResourceIds.countId);
        this.promoIcon = (ImageView) findViewById(ResourceIds.promoIconId);
        this.promoLayout = (RelativeLayout) findViewById(ResourceIds.promoLayoutId);
        this.actionText = (TextView) findViewById(ResourceIds.actionTextId);
        this.arrowView = (ImageView) findViewById(ResourceIds.arrowId);
        this.promoText = (TextView) findViewById(ResourceIds.promoTextId);
        ivBack.setOnClickListener(v -> finish());
        tvRecycle.setOnClickListener(v -> ImageRecycleActivity.COMPANION.start(this, 2));
        // A tap has three outcomes: with the arrow showing, it hides the bar and records
        // PREF_KEY_TWO; on the first tap otherwise, it swaps the icon and label and stores
        // nothing; on a later tap, it hides the bar and records PREF_KEY_ONE.
        this.promoLayout.setOnClickListener(v -> {
            String key;
            String pref;
            // 0 is View.VISIBLE and 8 is View.GONE.
            if (this.arrowView.getVisibility() == 0) {
                this.promoLayout.setVisibility(8);
                key = Labels.getLabel();
                pref = PREF_KEY_TWO;
            } else if (this.promoStep == 0) {
                this.promoStep++;
                this.promoIcon.setImageResource(ViewIds.iconHint);
                this.actionText.setText(TextIds.cleanLabel);
                return;
            } else {
                this.promoLayout.setVisibility(8);
                key = Labels.getLabel();
                pref = PREF_KEY_ONE;
            }
            RemotePrefs.putBoolean(this, key, pref, true);
        });
        this.items = ItemStore.INSTANCE.getItems();
        // Sorting must come before the first page is built, because pages are position ranges of
        // items.
        randomSort();
        // 0 selects a horizontal layout; PagerSnapHelper makes each fling settle on exactly one
        // item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        new PagerSnapHelper().attachToRecyclerView(this.recyclerView);
        this.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new SelectionAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is SCROLL_STATE_IDLE, so the position is read only once the list has come to
                // rest.
                if (newState == 0) {
                    int mCentraPos = ((RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
                    int size = CleanerActivity.this.items.size();
                    // If items is empty, currentIndex is left as it was and the counter shows
                    // currentIndex+1 of 0.
                    if (size > 0) {
                        CleanerActivity.this.currentIndex = mCentraPos;
                    }
                    CleanerActivity.this.countText.setText((CleanerActivity.this.currentIndex + 1) + StringDecoder.decode("TA==") + size);
                    if (mCentraPos == CleanerActivity.this.items.size() - 1) {
                        return;
                    }
                    // Load the next page once the last loaded item is reached
                    if (mCentraPos == CleanerActivity.this.adapter.getItemCount() - 1) {
                        // Example: with 200 items loaded, settling on position 199 makes
                        // getPageItems append items 200 to 399. The copy in new ArrayList keeps
                        // the adapter off a subList view of items, since such a view fails once a
                        // delete changes the size of items.
                        CleanerActivity.this.pageIndex++;
                        CleanerActivity.this.adapter.appendItems(new ArrayList<>(CleanerActivity.this.getPageItems()));
                    }
                }
            }
        });
        new ItemTouchHelper(this.swipeCallback).attachToRecyclerView(this.recyclerView);
        // This is the counter text before any scroll settles; the scroll listener and deletes
        // later rewrite it as position and total.
        this.countText.setText(StringDecoder.decode("UkM=") + this.items.size());
        this.adapter.setItems(getFirstPageItems());
        if (!RemotePrefs.getBoolean(this, Labels.getLabel(), PREF_KEY_ONE, false)) {
            this.promoLayout.setVisibility(0);
        }
    }

    /**
     * Calling this again with the current state returns early and leaves the views untouched.
     * Deselecting after 3 MB has been freed fills freedTemplate with the formatted 3 MB; with
     * nothing freed it falls through to the plain label.
     */
    public final void applySelectAll(boolean selected) {
        if (selected) {
            if (this.allSelected) {
                return;
            }
            this.allSelected = true;
            this.selectAllIcon.setImageResource(ViewIds.iconChecked);
            this.totalSizeText.setSelected(true);
        } else {
            if (!this.allSelected) {
                return;
            }
            this.allSelected = false;
            this.selectAllIcon.setImageResource(ViewIds.iconId);
            this.totalSizeText.setSelected(false);
            if (this.freedBytes > 0) {
                this.totalSizeText.setText(Html.fromHtml(AppContextHolder.getContext().getResources().getString(TextIds.freedTemplate, SizeFormatter.format(this.freedBytes))));
                return;
            }
        }
        this.totalSizeText.setText(TextIds.cleanLabel);
    }

    public final List<ScanItem> getFirstPageItems() {
        // At 200 items or fewer, the list itself is returned; with 450, only a view of items 0 to
        // 199 is returned.
        if (this.items.size() <= 200) {
            return this.items;
        }
        return this.items.subList(0, 200);
    }

    /**
     * The next page starts after the items already loaded in the adapter and covers up to 200,
     * clamped to the list size. With 450 items and 400 loaded, start is 400 and end 450, so 50 items.
     */
    public final List<ScanItem> getPageItems() {
        int start = this.adapter.getItemCount();
        int end = start + 200;
        // If start already equals the size, start and end match and the page is empty.
        if (end >= this.items.size()) {
            end = this.items.size();
        }
        return this.items.subList(start, end);
    }

    // Sorts the items in one of four orders picked at random
    public final void randomSort() {
        // nextFloat lies in [0,1), so each mode has a one-in-four chance: 1 puts the newest
        // lastModified first, 2 the oldest first, 3 the largest size first, and 4 the smallest
        // first.
        float rnd = new Random().nextFloat();
        int filterType = 1;
        if (rnd < 0.25f) {
            filterType = 1;
        } else if (rnd < 0.5f) {
            filterType = 2;
        } else if (rnd < 0.75f) {
            filterType = 3;
        } else if (rnd < 1.0f) {
            filterType = 4;
        }
        final int sortMode = filterType;
        Collections.sort(this.items, new Comparator<ScanItem>() {
            @Override
            public int compare(ScanItem o1, ScanItem o2) {
                // A null item compares as equal to any other item.
                if (o1 == null || o2 == null) {
                    return 0;
                }
                if (sortMode == 1) {
                    if (o1.lastModified == o2.lastModified) {
                        return 0;
                    }
                    return o1.lastModified > o2.lastModified ? -1 : 1;
                } else if (sortMode == 2) {
                    if (o1.lastModified == o2.lastModified) {
                        return 0;
                    }
                    return o1.lastModified < o2.lastModified ? -1 : 1;
                } else if (sortMode == 3) {
                    if (o1.size == o2.size) {
                        return 0;
                    }
                    return o1.size > o2.size ? -1 : 1;
                } else if (sortMode != 4 || o1.size == o2.size) {
                    return 0;
                } else {
                    return o1.size < o2.size ? -1 : 1;
                }
            }
        });
    }

    public final void deleteCurrentItem() {
        // Guards against an index past the end, for example after the list has been emptied.
        if (this.currentIndex >= this.items.size()) {
            return;
        }
        // The item is captured before the asynchronous step, so later changes to the index do not
        // change which item gets removed.
        ScanItem item = this.items.get(this.currentIndex);
        // The continuation runs on Task.UI_THREAD_EXECUTOR, so the view updates happen on the main
        // thread; on error it only shows the error text.
        Task.callInBackground(() -> null).continueWith(task -> {
            if (task.getError() == null) {
                CleanerActivity.this.freedBytes += item.size;
                // Removes the item by object, not by index, so the lookup does not depend on
                // currentIndex.
                CleanerActivity.this.items.remove(item);
                CleanerActivity.this.totalSizeText.setText(Html.fromHtml(AppContextHolder.getContext().getResources().getString(TextIds.freedTemplate, SizeFormatter.format(CleanerActivity.this.freedBytes))));
                // When the last item goes, the adapter and the counter are left as they were.
                if (CleanerActivity.this.items.size() != 0) {
                    CleanerActivity.this.adapter.removeItem(CleanerActivity.this.currentIndex);
                    // Example: with 5 items and index 4, a delete leaves 4 items, the index is
                    // clamped to 3, and the counter reads 4 of 4.
                    if (CleanerActivity.this.currentIndex >= CleanerActivity.this.items.size()) {
                        CleanerActivity.this.currentIndex = CleanerActivity.this.items.size() - 1;
                    }
                    CleanerActivity.this.countText.setText((CleanerActivity.this.currentIndex + 1) + StringDecoder.decode("TA==") + CleanerActivity.this.items.size());
                }
                ArrayList<ScanItem> singleList = new ArrayList<>();
                singleList.add(item);
                // The item is wrapped in a single-element list; RefreshTask receives the activity,
                // the item and that list for its later call to refresh.
                MediaCacheHelper.INSTANCE.clean(AppContextHolder.getContext(), 2, singleList, new RefreshTask(CleanerActivity.this, item, singleList));
                // The arrow made visible here is what the bar's click handler checks; 4 is
                // View.INVISIBLE, which hides the action text and icon but keeps their space.
                if (!RemotePrefs.getBoolean(AppContextHolder.getContext(), Labels.getLabel(), CleanerActivity.PREF_KEY_TWO, false)) {
                    CleanerActivity.this.promoLayout.setVisibility(0);
                    CleanerActivity.this.arrowView.setVisibility(0);
                    CleanerActivity.this.promoText.setVisibility(0);
                    CleanerActivity.this.actionText.setVisibility(4);
                    CleanerActivity.this.promoIcon.setVisibility(4);
                }
            } else {
                ToastHelper.show(CleanerActivity.this, String.valueOf(task.getError()), 0);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void deleteItems(ArrayList<ScanItem> datas, Function0<Unit> action) {
        // Runs action when onScanDone arrives, ignoring the deleted size and the flag;
        // onFilesFound is ignored as well.
        ScanEngine.deleteItems(datas, new ScanEventListener() {
            @Override
            public void onScanDone(long deleteSize, boolean ssType) {
                action.invoke();
            }

            @Override
            public void onFilesFound(List<String> errors, long totalSize) {
            }
        });
    }

    // app/stats/task/RefreshTask: after a swiped item went to the bin, delete it, then run action on the
    // main thread (the delete engine reports from its own thread; action updates the views).
    public static final void refresh(CleanerActivity activity, ArrayList<ScanItem> items, Function0<Unit> action) {
        activity.deleteItems(items, () -> {
            activity.runOnUiThread(action::invoke);
            return Unit.INSTANCE;
        });
    }

    // app/stats/task/RefreshTask
    public static final void setSelectAll(CleanerActivity activity, boolean selected) {
        // Static bridge that lets RefreshTask switch the select-all state.
        activity.applySelectAll(selected);
    }

    // app/stats/task/RefreshTask
    public static final List<ScanItem> getItems(CleanerActivity activity) {
        // Returns the live list rather than a copy, so the caller sees every delete.
        return activity.items;
    }
}

/*
 * Runs an image junk scan and shows its result on one screen. When the binding is created it
 * starts a scan through the shared ScanEngine. When the engine reports the image status, a second
 * coroutine totals the returned groups into the count and size labels, fills the summary list, and
 * hands a flat list of items that have paths to a shared item store and an animated preview
 * background. Found groups are kept in a static list that onResume reads again to refresh the
 * labels and that onDestroy empties. A tapped group's items are copied into a second static list
 * before the selection screen opens. Leaving the screen stops the scan, and stopping while loading
 * makes the next onResume start it again.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.photocleaning.view.DynamicPicDrawable;

import app.core.ui.base.BaseBindingActivity;
import app.codec3.StringDecoder;
import app.cleaner.core.ui.Colors;
import app.binding.screen.row.detail.TextIds;
import app.ui.base.BaseRecyclerAdapter;
import app.feature.core.ui.state.ItemStore;
import defPackage.databinding.PhotoCleanBinding;
import app.selection.ui.SummaryAdapter;
import app.feature.core.ui.size.ByteCountFormatter;

import common.ui.support.view.ViewExtensions;
import app.clean.ScanEngine;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;

public final class PhotoCleanActivity extends BaseBindingActivity<PhotoCleanBinding> {
    /**
     * Set to true by the first status callback of any scan type, before the image-type filter
     * runs.
     */
    public boolean isScanning;
    /**
     * True from the moment a scan is launched until the image status callback arrives; onStop
     * reads it to decide whether the scan was cut short.
     */
    public boolean isLoading;
    /**
     * Set in onStop when a scan was still loading and cleared in onResume right before the scan is
     * restarted, so each interruption causes one restart.
     */
    private boolean scanInterrupted;
    /**
     * Static, so it belongs to the class rather than to one activity instance; each item click
     * clears it and refills it with the clicked group's items.
     */
    public static final ArrayList<ScanItem> scanItems = new ArrayList<>();

    /**
     * Static list of groups with a positive total size. ScanFinishCoroutine appends to it,
     * onResume reads it, and onDestroy clears it.
     */
    public static ArrayList<JunkGroup> groups = new ArrayList<>();
    public static final Companion companion = new Companion(null);

    /**
     * Counts onTypeProgress callbacks from the engine, one increment per call.
     */
    public int scanPage;

    public final int getScanPage() {
        return this.scanPage;
    }

    public final void setScanPage(int i) {
        this.scanPage = i;
    }

    @Override
    public void onDestroy() {
        // Empties the static groups and the shared item store so that later screens do not see
        // this scan's results.
        super.onDestroy();
        groups.clear();
        ItemStore.INSTANCE.clear();
    }

    @Override
    public void onResume() {
        // Restarts an interrupted scan, then recomputes the labels from the static groups. Count
        // is the number of children across all items, and size is the sum of those children's
        // sizes. For example, children of 100, 200 and 300 bytes give count 3 and size 600.
        super.onResume();
        if (scanInterrupted) {
            scanInterrupted = false;
            startScan();
        }
        if (groups.size() < 0) {
            return;
        }
        long totalSize = 0L;
        long count = 0L;
        for (JunkGroup group : groups) {
            ArrayList<ScanItem> items = group.getItems();
            if (items == null) {
                items = new ArrayList<>();
            }
            for (ScanItem item : items) {
                ArrayList<ScanItem> children = item.getChildren();
                count += (long) (children == null ? 0 : children.size());
            }
        }
        requireBinding().countText.setText(String.valueOf(count));
        for (JunkGroup group : groups) {
            ArrayList<ScanItem> items = group.getItems();
            if (items == null) {
                items = new ArrayList<>();
            }
            for (ScanItem item : items) {
                ArrayList<ScanItem> children = item.getChildren();
                if (children == null) {
                    children = new ArrayList<>();
                }
                for (ScanItem child : children) {
                    totalSize += child.getSize();
                }
            }
        }
        requireBinding().sizeText.setText(getString(TextIds.totalSizeFormat, ByteCountFormatter.INSTANCE.format(totalSize)));
        // The adapter is null until onBindingCreated has created it, so the list refresh is
        // skipped before that point.
        BaseRecyclerAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.replaceItems(groups);
        }
    }

    @Override
    public void onStop() {
        // The image scan is stopped on every stop, whether or not it was still running.
        super.onStop();
        // Leaving the screen stops the image scan; if it was still running, onResume starts it
        // again.
        scanInterrupted = scanInterrupted || isLoading;
        ScanEngine.INSTANCE.stop(ScanType.IMAGE);
    }

    public final void startScan() {
        // The scan coroutine is tied to this activity's lifecycle scope and starts once the
        // lifecycle reaches at least CREATED.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new startScanCoroutine(null));
    }

    /**
     * Suspend lambda that marks the screen as loading and starts the engine scan with a listener.
     * Only the status callback and the per-type progress callback act on this screen.
     */
    @DebugMetadata(
            c = "trade.cleanup.matrices.photocleaning.ui.PhotoCleanActivity$startScan$1",
            f = "PhotoCleanActivity.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class startScanCoroutine extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Resume state. The body has no suspension points, so this is always 0 on the single valid
        // run.
        public int label;

        public startScanCoroutine(Continuation<? super startScanCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new startScanCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((startScanCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A second resume of the same instance finds a non-zero label and throws, so each
            // instance runs its body once.
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
            }
            ResultKt.throwOnFailure(obj);
            // Loading is set before the scan starts so that an onStop arriving during the scan
            // marks it as interrupted.
            PhotoCleanActivity.setLoading(PhotoCleanActivity.this, true);
            // mediaType is IMAGE from the constructor, which matches the type that onStatus waits
            // for.
            ScanEngine.INSTANCE.scan(PhotoCleanActivity.getMediaType(PhotoCleanActivity.this), new CleanListener() {
                @Override
                public void onItemFound(ScanType scanType, String path, long size, Bundle bundle) {
                }

                @Override
                public void onStatus(ScanType scanType, ScanRequest result, boolean completed) {
                    // isScanning is set for every scan type, while the UI work below runs only for
                    // IMAGE.
                    PhotoCleanActivity.setScanning(PhotoCleanActivity.this, true);
                    if (scanType != ScanType.IMAGE) {
                        return;
                    }
                    PhotoCleanActivity.bindingOf(PhotoCleanActivity.this).progress.setVisibility(View.GONE);
                    PhotoCleanActivity.setLoading(PhotoCleanActivity.this, false);
                    // The result handling waits until the lifecycle reaches STARTED, so the views
                    // are updated only while the screen is at least started.
                    LifecycleOwnerKt.getLifecycleScope(PhotoCleanActivity.this)
                            .launchWhenStarted(new ScanFinishCoroutine(result, PhotoCleanActivity.this, null));
                }

                @Override
                public void onProgress(ScanType scanType, int code) {
                }

                @Override
                public void onTypeProgress(ScanType scanType, int index, JunkGroup group) {
                    PhotoCleanActivity activity = PhotoCleanActivity.this;
                    // Each progress callback moves scanPage forward by one.
                    activity.setScanPage(activity.getScanPage() + 1);
                }

                @Override
                public void onError(CleanError error) {
                    // Errors go to the listener interface's default handling, and this screen's
                    // state is left unchanged.
                    CleanListener.DefaultImpls.onError(this, error);
                }
            });
            return Unit.INSTANCE;
        }
    }

    /**
     * Suspend lambda that takes the finished scan's result and the activity. It either fills the
     * labels, list, item store and preview, or shows the empty view when there is no data.
     */
    @DebugMetadata(
            c = "trade.cleanup.matrices.photocleaning.ui.PhotoCleanActivity$startScan$1$1$onScanFinish$1",
            f = "PhotoCleanActivity.kt",
            l = {},
            m = "invokeSuspend"
    )
    public static final class ScanFinishCoroutine extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final ScanRequest result;
        public final PhotoCleanActivity activity;

        public ScanFinishCoroutine(ScanRequest result, PhotoCleanActivity activity,
                Continuation<? super ScanFinishCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.result = result;
            this.activity = activity;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ScanFinishCoroutine(result, activity, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((ScanFinishCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
            }
            ResultKt.throwOnFailure(obj);
            // A null or empty data list falls through to the else branch, which shows the empty
            // view.
            ArrayList<JunkGroup> data = result.provide().getData();
            if (data != null && !data.isEmpty()) {
                PhotoCleanActivity.bindingOf(activity).progress.setVisibility(View.GONE);
                PhotoCleanActivity.bindingOf(activity).emptyView.setVisibility(View.GONE);
                long totalSize = 0L;
                // Only groups that actually hold data are kept
                for (JunkGroup group : data) {
                    // Groups are appended to the static list, not swapped in, and only groups
                    // whose total size is above zero are kept.
                    if (group.getTotalSize() > 0L) {
                        PhotoCleanActivity.companion.getGroups().add(group);
                    }
                }
                // Count here is the number of children, as in onResume, but size below is summed
                // from each group's total size, whereas onResume sums child sizes.
                long count = 0L;
                for (JunkGroup group : PhotoCleanActivity.companion.getGroups()) {
                    ArrayList<ScanItem> items = group.getItems();
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    for (ScanItem item : items) {
                        ArrayList<ScanItem> children = item.getChildren();
                        count += (long) (children == null ? 0 : children.size());
                    }
                }
                PhotoCleanActivity.bindingOf(activity).countText.setText(String.valueOf(count));
                for (JunkGroup group : PhotoCleanActivity.companion.getGroups()) {
                    totalSize += group.getTotalSize();
                }
                PhotoCleanActivity.bindingOf(activity).sizeText
                        .setText(activity.getString(TextIds.totalSizeFormat, ByteCountFormatter.INSTANCE.format(totalSize)));
                BaseRecyclerAdapter baseAdapter = PhotoCleanActivity.getAdapter(activity);
                if (baseAdapter != null) {
                    baseAdapter.replaceItems(PhotoCleanActivity.companion.getGroups());
                }
                // Collect every item and child that has a file path
                for (JunkGroup group : PhotoCleanActivity.companion.getGroups()) {
                    ArrayList<ScanItem> items = group.getItems();
                    if (items == null) {
                        continue;
                    }
                    for (ScanItem item : items) {
                        if (item.getPath() != null) {
                            PhotoCleanActivity.getFlatPhotos(activity).add(item);
                        }
                        ArrayList<ScanItem> children = item.getChildren();
                        if (children == null) {
                            continue;
                        }
                        for (ScanItem child : children) {
                            if (child.getPath() != null) {
                                PhotoCleanActivity.getFlatPhotos(activity).add(child);
                            }
                        }
                    }
                }
                // The same flat list is given to the shared store and to the preview, so both see
                // identical entries.
                ItemStore.INSTANCE.setItems(PhotoCleanActivity.getFlatPhotos(activity));
                activity.showPreview(PhotoCleanActivity.getFlatPhotos(activity));
            } else {
                // No progress change is needed here because onStatus has already hidden the
                // progress view before this coroutine runs.
                BaseRecyclerAdapter baseAdapter = PhotoCleanActivity.getAdapter(activity);
                if (baseAdapter != null) {
                    baseAdapter.replaceItems(new ArrayList<>());
                }
                PhotoCleanActivity.bindingOf(activity).emptyView.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public PhotoCleanBinding inflateBinding(LayoutInflater layoutInflater) {
        PhotoCleanBinding binding = PhotoCleanBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void onBindingCreated(PhotoCleanBinding binding, Bundle savedInstanceState) {
        this.getWindow().setStatusBarColor(this.getResources().getColor(Colors.statusBar));
        binding.progress.setVisibility(View.VISIBLE);
        this.startScan();
        binding.countText.setText(String.valueOf(0L));
        binding.sizeText.setText(
                this.getString(TextIds.totalSizeFormat,
                        ByteCountFormatter.INSTANCE.format(0L))
        );
        // Despite the button's name, its handler finishes the activity.
        binding.cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PhotoCleanActivity.onBackClick(PhotoCleanActivity.this, it);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, so the static getAdapter returns null before this point.
        adapter = new SummaryAdapter(this);
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    // The shared list is cleared first, so it holds only the items of the group
                    // tapped last. A missing group or null items leave it empty.
                    PhotoCleanActivity.companion.getScanItems().clear();
                    ArrayList selected = PhotoCleanActivity.companion.getScanItems();
                    BaseRecyclerAdapter baseAdapter = PhotoCleanActivity.getAdapter(PhotoCleanActivity.this);
                    ArrayList<ScanItem> items;
                    JunkGroup group;
                    if (baseAdapter != null
                            && (group = (JunkGroup) baseAdapter.getItem(position)) != null) {
                        items = group.getItems();
                    } else {
                        items = null;
                    }
                    selected.addAll(items == null ? new ArrayList() : items);

                    SelectionActivity2.Starter selection = SelectionActivity2.Companion;
                    PhotoCleanActivity activity = PhotoCleanActivity.this;
                    BaseRecyclerAdapter clickedAdapter = PhotoCleanActivity.getAdapter(activity);
                    Integer viewType = null;
                    if (clickedAdapter != null) {
                        JunkGroup clicked = (JunkGroup) clickedAdapter.getItem(position);
                        if (clicked != null) {
                            viewType = clicked.getViewType();
                        }
                    }
                    // The boolean passed on is true only when the tapped group's view type equals
                    // 1036. It is false when there is no adapter, no group or no view type.
                    selection.start(activity, viewType != null && viewType.intValue() == 1036, position);
                }
            });
        }

        binding.recyclerView.setAdapter(adapter);
        binding.scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens ImageRecycleActivity with the argument 2.
                PhotoCleanActivity.onScanClick(PhotoCleanActivity.this, it);
            }
        });
        ConstraintLayout layout = binding.root;
        // Tapping the root layout opens the cleaner screen through RootClickHandler.
        ViewExtensions.setSafeClickListener$default(layout, 0L, new RootClickHandler(), 1, null);

        picDrawable = new DynamicPicDrawable(this);

        // The drawable watches the host lifecycle only when the root's context is a
        // LifecycleOwner. It always watches the root's attach and detach events.
        if (binding.root.getContext() instanceof LifecycleOwner) {
            Context context = binding.root.getContext();
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(picDrawable);
        }
        ViewGroup group = binding.root;
        group.addOnAttachStateChangeListener(picDrawable);
    }

    public final void showPreview(ArrayList<ScanItem> files) {
        // Builds File objects from at most the first eight entries and skips null paths, so 12
        // entries with two null paths among the first eight give six files. A non-null drawable
        // receives the files and becomes the root's background.
        try {
            ArrayList<File> arrayList = new ArrayList<File>();
            // At most the first eight items are previewed
            for (ScanItem item : files.subList(0, Math.min(8, files.size()))) {
                String path = item.getPath();
                if (path == null) {
                    continue;
                }
                arrayList.add(new File(path));
            }
            DynamicPicDrawable drawable = this.picDrawable;
            if (drawable != null) {
                drawable.setFiles(arrayList);
                binding.root.setVisibility(View.VISIBLE);
                ViewGroup group = binding.root;
                DynamicPicDrawable background = this.picDrawable;
                if (background != null) {
                    group.setBackground(background);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor for the shared groups, used through Companion.
     */
    public static final ArrayList getGroups() {
        return groups;
    }

    /**
     * Finishes the given activity; the view argument is ignored.
     */
    public static final void onBackClick(PhotoCleanActivity activity, View it) {
        activity.finish();
    }

    /**
     * Click handler for the root layout. Its typed invoke opens the cleaner screen for the
     * enclosing activity.
     */
    final class RootClickHandler extends Lambda implements Function1 {
        public RootClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            CleanerActivity.start(PhotoCleanActivity.this);
        }
    }

    /**
     * Opens ImageRecycleActivity with 2; the view argument is ignored.
     */
    public static final void onScanClick(PhotoCleanActivity activity, View it) {
        ImageRecycleActivity.COMPANION.start(activity, 2);
    }

    public DynamicPicDrawable picDrawable;
    public SummaryAdapter adapter;
    public ScanType mediaType;

    /**
     * Flat list of items and children with paths, appended by ScanFinishCoroutine. It is per
     * instance, unlike groups.
     */
    public final ArrayList<ScanItem> flatPhotos = new ArrayList<>();

    /**
     * Static accessors that let the listeners and coroutine classes reach the adapter, the
     * binding, the media type, the flags and the flat list of a given instance.
     */
    public static final SummaryAdapter getAdapter(PhotoCleanActivity activity) {
        return activity.adapter;
    }

    public static final PhotoCleanBinding bindingOf(PhotoCleanActivity activity) {
        return activity.requireBinding();
    }

    public static final ArrayList getScanItems() {
        return scanItems;
    }

    /**
     * Forwards to the static accessors and provides start, which opens this screen from any
     * Context with a plain Intent.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<ScanItem> getScanItems() {
            return PhotoCleanActivity.getScanItems();
        }

        public final ArrayList<JunkGroup> getGroups() {
            return PhotoCleanActivity.getGroups();
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, PhotoCleanActivity.class);
            context.startActivity(intent);
        }

    }

    public static final ScanType getMediaType(PhotoCleanActivity activity) {
        return activity.mediaType;
    }

    public static final void setLoading(PhotoCleanActivity receiver, boolean value) {
        receiver.isLoading = value;
    }

    public static final void setScanning(PhotoCleanActivity receiver, boolean value) {
        receiver.isScanning = value;
    }

    public static final ArrayList getFlatPhotos(PhotoCleanActivity receiver) {
        return receiver.flatPhotos;
    }

    /**
     * Fixes the scan type to IMAGE, the value that startScan passes to the engine.
     */
    public PhotoCleanActivity() {
        StringDecoder.decode("MwQKFQE2HDoMDzURHQoTGhcV");
        mediaType = ScanType.IMAGE;
    }

}

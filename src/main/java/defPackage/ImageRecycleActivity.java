package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import bolts.Task;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import app.core.ui.base.BaseBindingActivity;
import app.util.toast.DialogUtils;
import cleaner.app.core.photo.R;
import defPackage.databinding.ImageRecycleBinding;
import app.core.model.items.ui.ItemListViewModel;
import cleaner.app.core.photo.feature.adapter.BaseImageAdapter;
import cleaner.app.core.photo.feature.adapter.RecycleImageAdapter;
import app.cache.media.AsyncRequest;
import app.cache.media.RecycleImageManager;
import app.cache.media.RecycleImageRecord;
import app.feature.core.ui.size.ByteCountFormatter;
import app.ui.popup.CountdownDialog;
import cleaner.app.core.photo.feature.dialog.SortPopup;
import app.ui.util.GridSpacingDecoration;
import app.ui.util.PopupHelper;
import app.codec3.StringDecoder;

import com.blankj.utilcode.util.GsonUtils;
import app.clean.model.ScanItem;
import toolkit.ktx.android.activity.ActivityUtils;

import app.util.PrefsHelper;

public final class ImageRecycleActivity extends BaseBindingActivity<ImageRecycleBinding> {

    public final Lazy viewModelLazy;
    public final LinearLayoutManager linearLayoutManager;
    public final GridLayoutManager gridLayoutManager;
    public RecycleImageAdapter adapter;
    public GridSpacingDecoration itemDecoration;
    public CountdownDialog loadingDialog;
    public int mode;
    public int sortType;
    public SortPopup footerHolder;
    public static final String PREF_NAME;
    public static final String PREF_KEY;
    public boolean isGridView;
    public static final Companion COMPANION;

    static {
        StringDecoder.decode("");
        PREF_NAME = StringDecoder.decode("");
        PREF_KEY = StringDecoder.decode("");
        COMPANION = new Companion(null);
    }

    public ImageRecycleActivity() {
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(this);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ItemListViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.gridLayoutManager = new GridLayoutManager(this, 3);
        this.mode = 1;
        this.isGridView = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String str;
        super.onActivityResult(requestCode, resultCode, intent);
        ArrayList localList = new ArrayList();
        if (requestCode == 2222) {
            if (intent == null) {
                str = null;
            } else {
                str = intent.getStringExtra(StringDecoder.decode(""));
            }
            if (str != null) {
                Type type = new ItemListTypeTokenB().getType();
                Object localObject = GsonUtils.fromJson(str, type);
                Intrinsics.checkNotNullExpressionValue(localObject, StringDecoder.decode(""));
                List list1 = (List) localObject;
                getListViewModel().removeItems(list1);
                getListViewModel().showModeMessage(this.mode, this);
            }
            localList = new ArrayList();
            if (intent == null) {
                str = null;
            } else {
                str = intent.getStringExtra(StringDecoder.decode(""));
            }
            if (str != null) {
                Type type2 = new ItemListTypeTokenA().getType();
                Object localObject2 = GsonUtils.fromJson(str, type2);
                Intrinsics.checkNotNullExpressionValue(localObject2, StringDecoder.decode(""));
                List list2 = (List) localObject2;
                getListViewModel().removeItems(list2);
            }
            updateSelectionSummary();
            updateCountText();
            updateList();
        }
    }


    @Override
    public void onBindingCreated(ImageRecycleBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        ActivityUtils.attach(this);
        ActivityUtils.monitor(this);
        if (getIntent() != null) {
            mode = getIntent().getIntExtra(StringDecoder.decode(""), 1);
        }
        loadData();
        setupRecyclerView();
        binding.sortButton.setOnClickListener(view -> onBackClick(this, view));
        binding.gridButton.setOnClickListener(view -> onToggleViewClick(this, view));
        binding.footerButton.setOnClickListener(view -> onShowFooterClick(this, view));
        binding.hintButton.setOnClickListener(view -> onHintDismissClick(binding, this, view));
        binding.selectAllButton.setOnClickListener(view -> onSelectAllClick(this, view));
        binding.cleanButton.setOnClickListener(view -> onCleanClick(this, view));
        binding.restoreButton.setOnClickListener(view -> onRestoreClick(this, view));
    }

    public final ItemListViewModel getListViewModel() {
        return (ItemListViewModel) viewModelLazy.getValue();
    }

    @Override
    public ImageRecycleBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        ImageRecycleBinding binding = ImageRecycleBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    public final void loadData() {
        ((ImageRecycleBinding) requireBinding()).progress.setVisibility(View.VISIBLE);

        @DebugMetadata(c = "trade.cleanup.matrices.photocleaning.recycle.ImageRecycleActivity$loadData$1", f = "ImageRecycleActivity.kt", l = {}, m = "invokeSuspend")
        final class LoadDataTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public LoadDataTask(Continuation<? super LoadDataTask> continuation) {
                super(2, (Continuation) continuation);
            }

            // Hides the progress view and hands the loaded items to the view model on the main thread
            public static final Object onItemsLoaded(ImageRecycleActivity activity, Task task) {
                ImageRecycleActivity.getBinding(activity).progress.setVisibility(8);

                @DebugMetadata(c = "trade.cleanup.matrices.photocleaning.recycle.ImageRecycleActivity$loadData$1$2$1", f = "ImageRecycleActivity.kt", l = {}, m = "invokeSuspend")
                final class PermissionCallback extends SuspendLambda
                        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public int label;

                    public PermissionCallback(Continuation<? super PermissionCallback> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new PermissionCallback((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        return ((PermissionCallback) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object object) {
                        IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        if (label != 0) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        ResultKt.throwOnFailure(object);
                        if (task.getResult() != null) {
                            ItemListViewModel obj2 = ImageRecycleActivity.getListViewModel(activity);
                            Task<ArrayList<ScanItem>> localObject2Task = task;
                            ArrayList<ScanItem> localList = localObject2Task == null ? null : localObject2Task.getResult();
                            Intrinsics.checkNotNull(localList);
                            obj2.setItems(localList);
                            ImageRecycleActivity.updateHeader(activity);
                            ImageRecycleActivity.refreshSummary(activity);
                        }
                        return Unit.INSTANCE;
                    }
                }
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new PermissionCallback(null));
                return null;
            }

            public static final ArrayList loadItems(ImageRecycleActivity activity) {
                try {
                    ArrayList local1 = new ArrayList();
                    try {
                        List<RecycleImageRecord> records = RecycleImageManager.getInstance(activity)
                                .loadRecords(ImageRecycleActivity.getMode(activity), 0L);
                        if (records != null && records.size() > 0) {
                            for (RecycleImageRecord record : records) {
                                local1.add(record.toScanItem());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return local1;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }
            }

            @Override
            public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadDataTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((LoadDataTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                ImageRecycleActivity obj1 = ImageRecycleActivity.this;
                Task task = Task.callInBackground(() -> loadItems(obj1));
                ImageRecycleActivity obj5 = ImageRecycleActivity.this;
                task.continueWith(result -> onItemsLoaded(obj5, result), Task.UI_THREAD_EXECUTOR);
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new LoadDataTask(null));
    }

    public final void toggleLayout() {
        this.isGridView = !this.isGridView;
        if (!this.isGridView) {
            ((ImageRecycleBinding) requireBinding()).gridButton.setImageResource(R.drawable.iconList);
            ((ImageRecycleBinding) requireBinding()).recyclerView.setLayoutManager(linearLayoutManager);
            if (this.itemDecoration != null) {
                ((ImageRecycleBinding) requireBinding()).recyclerView.removeItemDecoration(this.itemDecoration);
            }
        } else {
            ((ImageRecycleBinding) requireBinding()).gridButton.setImageResource(R.drawable.iconGrid);
            ((ImageRecycleBinding) requireBinding()).recyclerView.setLayoutManager(gridLayoutManager);
            if (this.itemDecoration != null) {
                ((ImageRecycleBinding) requireBinding()).recyclerView.addItemDecoration(this.itemDecoration);
            }
        }
        if (this.adapter != null) {
            this.adapter.setSpanCount(this.isGridView ? 1 : 0);
            this.adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public static final void onToggleViewClick(ImageRecycleActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.toggleLayout();
    }

    public final GridSpacingDecoration getItemDecoration() {
        return this.itemDecoration;
    }

    @SuppressLint({"StringFormatMatches"})
    public final void updateCountText() {
        Iterator<?> localIterator;
        Object localObject;
        long size = 0L;
        int n21 = 8;
        ArrayList<?> localList = (ArrayList) getListViewModel().getItems().getValue();
        if (localList != null) {
            localIterator = localList.iterator();
            Iterator<?> iterator4 = localIterator;
            while (iterator4.hasNext()) {
                localObject = iterator4.next();
                size = size + ((ScanItem) localObject).getSize();
            }
            ((ImageRecycleBinding) requireBinding()).textView.setText((CharSequence) getString(R.string.countFormat, Integer.valueOf(localList.size()), ByteCountFormatter.INSTANCE.format(size)));
            if (localList.size() <= 0) {
                ((ImageRecycleBinding) requireBinding()).actionLayout.setVisibility(n21);
                ((ImageRecycleBinding) requireBinding()).deleteButton.setVisibility(n21);
                ((ImageRecycleBinding) requireBinding()).emptyView.setVisibility(0);
            } else {
                ((ImageRecycleBinding) requireBinding()).actionLayout.setVisibility(0);
                ((ImageRecycleBinding) requireBinding()).deleteButton.setVisibility(0);
                ((ImageRecycleBinding) requireBinding()).emptyView.setVisibility(n21);
            }
        }
    }

    public final void deleteSelected() {
        ArrayList localList = new ArrayList();
        ArrayList<ScanItem> localArrayList = (ArrayList) getListViewModel().getItems().getValue();
        if (localArrayList != null) {
            Iterator<ScanItem> localIterator = localArrayList.iterator();
            Intrinsics.checkNotNullExpressionValue(localIterator, StringDecoder.decode(""));
            final Iterator<ScanItem> iterator2 = localIterator;
            while (iterator2.hasNext()) {
                Object localObject2 = iterator2.next();
                Intrinsics.checkNotNullExpressionValue(localObject2, StringDecoder.decode(""));
                ScanItem localObject3 = (ScanItem) localObject2;
                if (localObject3.isSelected()) {
                    localList.add(localObject3);
                }
            }
        }

        final class ImageRecycleActivity3 extends Lambda implements Function0 {

            public ImageRecycleActivity3() {
                super(0);
            }

            @Override
            public Object invoke() {
                onDeleted();
                return Unit.INSTANCE;
            }

            public final void onDeleted() {
                ImageRecycleActivity.getListViewModel(ImageRecycleActivity.this).removeItems(localList);
                ImageRecycleActivity.refreshSummary(ImageRecycleActivity.this);
                ImageRecycleActivity.updateHeader(ImageRecycleActivity.this);
                ImageRecycleActivity.refreshList(ImageRecycleActivity.this);
            }
        }
        ImageRecycleActivity3 callback = new ImageRecycleActivity3();
        AsyncRequest.INSTANCE.deleteAll(this, localList, callback);
    }

    public final void showConfirmDialog() {
        Object localObject2;
        int n6 = 0;
        ArrayList<?> localList3 = (ArrayList) getListViewModel().getItems().getValue();
        if (localList3 == null) {
            n6 = 0;
        } else {
            n6 = 0;
            Iterator<?> iterator2 = localList3.iterator();
            while (iterator2.hasNext()) {
                localObject2 = iterator2.next();
                if (((ScanItem) localObject2).isSelected()) {
                    n6++;
                }
            }
        }
        if (loadingDialog != null) {
            Dialog t = loadingDialog;
            Boolean showing = t == null ? null : Boolean.valueOf(t.isShowing());
            Intrinsics.checkNotNull(showing);
            if (showing) {
                return;
            }
        }

        String str = getResources().getString(R.string.confirmMessage, Integer.valueOf(n6));
        Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
        String str2 = getResources().getString(R.string.confirmTitle, getResources().getString(R.string.confirmAction));
        Intrinsics.checkNotNullExpressionValue(str2, StringDecoder.decode(""));
        CountdownDialog dialog = new CountdownDialog(this, str, str2, getString(R.string.cancel), getString(R.string.ok));
        loadingDialog = dialog;
        if (dialog != null) {
            dialog.setIcon(R.drawable.ok);
        }
        CountdownDialog dVar = loadingDialog;
        if (dVar != null) {
            dVar.setListener(new CountdownDialog.CountdownListener() {
                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(getLoadingDialog(ImageRecycleActivity.this));
                }

                @Override
                public void onRootClick() {
                    onDeleteClick(ImageRecycleActivity.this);
                    DialogUtils.dismissSafely(getLoadingDialog(ImageRecycleActivity.this));
                }

                @Override
                public void onActionClick() {
                    DialogUtils.dismissSafely(getLoadingDialog(ImageRecycleActivity.this));
                }
            });
        }
        CountdownDialog dialog5 = loadingDialog;
        if (dialog5 != null) {
            dialog5.setCancelable(false);
        }
        DialogUtils.showSafely(loadingDialog);
    }

    public final void restoreSelected() {
        ArrayList localList = new ArrayList();
        ArrayList<ScanItem> localList2 = (ArrayList) getListViewModel().getItems().getValue();
        if (localList2 != null) {
            Iterator<ScanItem> localIterator = localList2.iterator();
            Intrinsics.checkNotNullExpressionValue(localIterator, StringDecoder.decode(""));
            Iterator<ScanItem> iterator = localIterator;
            while (iterator.hasNext()) {
                Object localObject2 = iterator.next();
                Intrinsics.checkNotNullExpressionValue(localObject2, StringDecoder.decode(""));
                ScanItem localObject3 = (ScanItem) localObject2;
                if (localObject3.isSelected()) {
                    localList.add(localObject3);
                }
            }
        }

        final class ImageRecycleActivity2 extends Lambda implements Function0 {

            public ImageRecycleActivity2() {
                super(0);
            }

            @Override
            public Object invoke() {
                onRestored();
                return Unit.INSTANCE;
            }

            public final void onRestored() {
                ImageRecycleActivity.getListViewModel(ImageRecycleActivity.this).removeItems(localList);
                ImageRecycleActivity.getListViewModel(ImageRecycleActivity.this).showModeMessage(ImageRecycleActivity.getMode(ImageRecycleActivity.this), ImageRecycleActivity.this);
                ImageRecycleActivity.refreshSummary(ImageRecycleActivity.this);
                ImageRecycleActivity.updateHeader(ImageRecycleActivity.this);
                ImageRecycleActivity.refreshList(ImageRecycleActivity.this);
            }
        }
        ImageRecycleActivity2 callback = new ImageRecycleActivity2();
        AsyncRequest.INSTANCE.deleteAllFiles(this, localList, callback);
    }

    public final void showFooter() {
        if (this.footerHolder == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View inflatedView = inflater.inflate(R.layout.footerLayout, null);
            Intrinsics.checkNotNullExpressionValue(inflatedView, StringDecoder.decode(""));
            SortPopup sortPopup = new SortPopup(inflatedView);
            this.footerHolder = sortPopup;
            if (sortPopup != null) {
                sortPopup.setListener(new SortPopup.PopupHelper() {
                    @Override
                    public void onCleanClick() {
                        setSortType(ImageRecycleActivity.this, 2);
                        sortItems(ImageRecycleActivity.this);
                        PopupHelper.INSTANCE.dismiss(getFooterHolder(ImageRecycleActivity.this));
                    }

                    @Override
                    public void onDeleteClick() {
                        setSortType(ImageRecycleActivity.this, 4);
                        sortItems(ImageRecycleActivity.this);
                        PopupHelper.INSTANCE.dismiss(getFooterHolder(ImageRecycleActivity.this));
                    }

                    @Override
                    public void onRestoreClick() {
                        setSortType(ImageRecycleActivity.this, 1);
                        sortItems(ImageRecycleActivity.this);
                        PopupHelper.INSTANCE.dismiss(getFooterHolder(ImageRecycleActivity.this));
                    }

                    @Override
                    public void onSelectClick() {
                        setSortType(ImageRecycleActivity.this, 0);
                        sortItems(ImageRecycleActivity.this);
                        PopupHelper.INSTANCE.dismiss(getFooterHolder(ImageRecycleActivity.this));
                    }
                });
            }
        }

        try {
            final SortPopup popupDecoration = footerHolder;
            if (popupDecoration != null) {
                popupDecoration.show(this.sortType);
            }

            int paddingX = -((int) getResources().getDimension(R.dimen.footerOffsetX));
            int paddingY = (int) getResources().getDimension(R.dimen.footerOffsetY);
            PopupHelper.showAsDropDownDefault(PopupHelper.INSTANCE, footerHolder,
                    ((ImageRecycleBinding) requireBinding()).footerButton,
                    paddingX, paddingY,
                    0, 16, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applySort() {
        List localArrayList = (ArrayList) getListViewModel().getItems().getValue();
        Comparator comparator;
        switch (this.sortType) {
            case 0:
                if (localArrayList == null) {
                } else if (localArrayList.size() > 1) {
                    comparator = new DateDescComparator<>();
                    CollectionsKt.sortWith(localArrayList, comparator);
                }
                break;
            case 1:
                if (localArrayList == null) {
                } else if (localArrayList.size() > 1) {
                    comparator = new SizeDescComparator<>();
                    CollectionsKt.sortWith(localArrayList, comparator);
                }
                break;
            case 2:
                if (localArrayList == null) {
                } else if (localArrayList.size() > 1) {
                    comparator = new NameAscComparator<>();
                    CollectionsKt.sortWith(localArrayList, comparator);
                }
                break;
            case 4:
                if (localArrayList == null) {
                } else if (localArrayList.size() > 1) {
                    comparator = new DateAscComparator<>();
                    CollectionsKt.sortWith(localArrayList, comparator);
                }
                break;
            default:
                break;
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateList() {
        ArrayList list2 = (ArrayList) getListViewModel().getItems().getValue();
        if (list2 == null) {
            return;
        } else {
            if (this.adapter != null) {
                this.adapter.submitList(list2);
                this.adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }
    }

    public final void setupRecyclerView() {
        int id;
        id = R.string.titleAll;
        if (this.mode == 2) {
            id = R.string.titleTwo;
        }
        if (this.mode == 3) {
            id = R.string.titleThree;
        }
        ((ImageRecycleBinding) requireBinding()).titleText.setText(getString(id));
        if (PrefsHelper.getBoolean(PREF_NAME, this, PREF_KEY, false)) {
            ((ImageRecycleBinding) requireBinding()).hintLayout.setVisibility(8);
        } else {
            ((ImageRecycleBinding) requireBinding()).hintLayout.setVisibility(0);
        }
        this.adapter = new RecycleImageAdapter(new BaseImageAdapter.Listener() {
            @Override
            public void onItemClick(ScanItem item) {
                if (item != null) {
                    ImageRecycleActivity activity = ImageRecycleActivity.this;
                    activity.startActivityForResult(ItemPickerActivity.Companion.createIntent(activity, getMode(activity), item), 2222);
                }
            }

            @Override
            public void onItemLongClick(ScanItem item) {
                ImageRecycleActivity.refreshSummary(ImageRecycleActivity.this);
            }
        });
        this.itemDecoration = new GridSpacingDecoration(this);
        RecyclerView recyclerView = ((ImageRecycleBinding) requireBinding()).recyclerView;
        RecycleImageAdapter recycleImageAdapter = this.adapter;
        if (recycleImageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        recyclerView.setAdapter(recycleImageAdapter);
        recyclerView.setLayoutManager(this.gridLayoutManager);
        GridSpacingDecoration decoration = this.getItemDecoration();
        Intrinsics.checkNotNull(decoration);
        recyclerView.addItemDecoration(decoration);
        getListViewModel().getItems().observe(this, list -> onItemsChanged(this, list));
    }

    public static final void onCleanClick(ImageRecycleActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.showConfirmDialog();
    }


    public static final void onHintDismissClick(ImageRecycleBinding binding, ImageRecycleActivity activity, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        binding.hintLayout.setVisibility(8);
        PrefsHelper.putBoolean(PREF_NAME, activity, PREF_KEY, true);
    }

    public static final ImageRecycleBinding getBinding(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.requireBinding();
    }

    public static final CountdownDialog getLoadingDialog(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.loadingDialog;
    }

    public static final SortPopup getFooterHolder(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.footerHolder;
    }

    public static final ItemListViewModel getListViewModel(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.getListViewModel();
    }

    public static final void onItemsChanged(ImageRecycleActivity imageRecycleActivity, ArrayList data) {
        Intrinsics.checkNotNullParameter(imageRecycleActivity, StringDecoder.decode(""));
        if (data != null && data.size() > 0) {
            imageRecycleActivity.updateList();
        }
    }

    public final void updateSelectionSummary() {
        ArrayList localList = (ArrayList) getListViewModel().getItems().getValue();
        if (localList != null) {
            long size = 0L;
            int i = 0;

            for (Iterator iterator = localList.iterator(); iterator.hasNext(); ) {
                Object localObject = iterator.next();
                if (((ScanItem) localObject).isSelected()) {
                    size += ((ScanItem) localObject).getSize();
                    i += 1;
                }
            }
            ((ImageRecycleBinding) requireBinding()).selectAllButton.setSelected(i > 0);
            if (size == 0L) {
                ((ImageRecycleBinding) requireBinding()).cleanButton.setEnabled(false);
                String str = getResources().getString(R.string.ok);
                str = str + ' ' + ByteCountFormatter.INSTANCE.format(size);
                ((ImageRecycleBinding) requireBinding()).cleanButton.setText((CharSequence) Html.fromHtml(str));
            } else {
                ((ImageRecycleBinding) requireBinding()).cleanButton.setEnabled(true);
                String str2 = getResources().getString(R.string.ok);
                str2 += StringDecoder.decode("");
                str2 += ByteCountFormatter.INSTANCE.format(size);
                str2 += StringDecoder.decode("");
                ((ImageRecycleBinding) requireBinding()).cleanButton.setText((CharSequence) Html.fromHtml(str2));
            }
        }
    }

    public static final void onBackClick(ImageRecycleActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final int getMode(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.mode;
    }

    public static final void refreshList(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.updateList();
    }

    public static final void refreshSummary(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.updateSelectionSummary();
    }

    public static final void updateHeader(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.updateCountText();
    }

    public static final void setSortType(ImageRecycleActivity imageRecycleActivity, int sort) {
        imageRecycleActivity.sortType = sort;
    }

    public static final void sortItems(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.applySort();
    }

    public static final void onSelectAllClick(ImageRecycleActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        boolean selected = view.isSelected();
        view.setSelected(!selected);
        boolean z = view.isSelected();
        if (z) {
            activity.getListViewModel().selectAll();
        } else {
            activity.getListViewModel().deselectAll();
        }
        activity.updateSelectionSummary();
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public static final void onShowFooterClick(ImageRecycleActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.showFooter();
    }

    public static final void onDeleteClick(ImageRecycleActivity activity) {
        activity.deleteSelected();
    }

    public static final void onRestoreClick(ImageRecycleActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.restoreSelected();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, int i) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, ImageRecycleActivity.class);
            intent.putExtra(StringDecoder.decode(""), i);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }

    }

}

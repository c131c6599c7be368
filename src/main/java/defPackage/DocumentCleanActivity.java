package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.documentcleaning.view.StableLinearLayoutManager;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

import app.clean.ScanEngine;
import sdk.clean.api.ScanType;
import app.clean.model.ScanItem;
import app.tabs.ui.parse.text.Strings2;
import com.jaeger.library.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.MessageDialog;
import app.ui.loading2.LoadingDialog;
import app.util.toast.AccountStore;
import app.codec3.StringDecoder;
import cleaner.app.core.feature.SortPopupLayout;
import app.ui.adapter.item.ToggleItemAdapter;
import cleaner.app.core.feature.databinding.DocumentCleanBinding;
import model.CheckedItem;
import tool.cleaner.core.obtadex.menu.OptionPopup;
import app.obtadex.res.popup.ItemListHelper;
import app.obtadex.res.popup.PopupHelper;
import app.ui.selection.SelectionViewModel;

public final class DocumentCleanActivity extends BaseBindingActivity<DocumentCleanBinding> {
    public static final Companion Companion;
    public final String logTag = StringDecoder.decode("");
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectionViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
    public final ScanType documentType = ScanType.DOCUMENT;
    public LoadingDialog progressDialog;
    public OptionPopup sortPopup;
    public MessageDialog confirmDialog;
    public ArrayList<CheckedItem> items;
    public ToggleItemAdapter adapter;
    public boolean scanning;
    public final int sortByDate = 1;
    public int sortByDateDesc;
    public final int sortBySize = 2;
    public final int sortByName = 3;
    public int sortMode = 2;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void start$default(Companion companion, Context context, ScanType type, int mask, Object handler) {
            companion.start(context, (mask & 2) != 0 ? ScanType.DOCUMENT : type);
        }

        public final void start(Context context, ScanType type) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
            Intent i = new Intent(context, DocumentCleanActivity.class);
            i.putExtra(StringDecoder.decode(""), type.getCode());
            context.startActivity(i);
        }
    }

    static {
        StringDecoder.decode("");
        Companion = new Companion(null);
    }

    public final SelectionViewModel getViewModel() {
        return (SelectionViewModel) this.viewModel.getValue();
    }

    public final int getSortByDate() {
        return this.sortByDate;
    }

    public final int getSortByDateDesc() {
        return this.sortByDateDesc;
    }

    public final int getSortBySize() {
        return this.sortBySize;
    }

    public final int getSortByName() {
        return this.sortByName;
    }

    @Override
    public DocumentCleanBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        DocumentCleanBinding viewBinding = DocumentCleanBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(viewBinding, StringDecoder.decode(""));
        return viewBinding;
    }

    @Override
    public void onBindingCreated(DocumentCleanBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        setupList(binding);
        observeItems(binding);
        setListeners();
    }

    public final void setupList(DocumentCleanBinding binding) {
        binding.selectAllView.setSelected(false);
        this.adapter = new ToggleItemAdapter(new SelectionCallback(binding, this));
        binding.listView.setLayoutManager(new StableLinearLayoutManager(this));
        binding.listView.addItemDecoration(createItemDecoration());
        binding.listView.setAdapter(this.adapter);
        binding.checkBox.setOnClickListener(view -> onCheckAllClick(binding, this, view));
        binding.selectAllView.setOnClickListener(view -> onDeleteClick(binding, this, view));
        this.progressDialog = new LoadingDialog(this, null, false, 6, null);
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new TopSpacingDecoration();
    }

    public final void observeItems(DocumentCleanBinding binding) {
        this.items = new ArrayList<>();
        startScan();
        getViewModel().getItems().observe(this, list -> onItemsLoaded(this, binding, list));
    }

    // Result from the preview screen: delete the matching item or copy its checked state.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 202) {
            String json = "";
            if (data != null) {
                String extra = data.getStringExtra(StringDecoder.decode(""));
                if (extra != null) {
                    json = extra;
                }
            }
            if (TextUtils.isEmpty(json)) {
                return;
            }
            CheckedItem slideChecked = Strings2.fromJson(json, CheckedItem.class);
            CheckedItem found = null;
            ArrayList<CheckedItem> list = this.items;
            if (list != null) {
                for (CheckedItem it : list) {
                    String path = it.getItem().getPath();
                    String checkedPath;
                    ScanItem checkedItem;
                    if (slideChecked != null && (checkedItem = slideChecked.getItem()) != null) {
                        checkedPath = checkedItem.getPath();
                    } else {
                        checkedPath = null;
                    }
                    if (Intrinsics.areEqual(path, checkedPath)) {
                        long size = it.getItem().getSize();
                        Long checkedSize;
                        ScanItem checkedItem2;
                        if (slideChecked != null && (checkedItem2 = slideChecked.getItem()) != null) {
                            checkedSize = checkedItem2.getSize();
                        } else {
                            checkedSize = null;
                        }
                        if (checkedSize != null && size == checkedSize.longValue()
                                && Intrinsics.areEqual(it.getItem().getType(), slideChecked.getItem().getType())) {
                            found = it;
                            break;
                        }
                    }
                }
            }
            if (found == null) {
                return;
            }
            if (Intrinsics.areEqual(data == null ? null : Boolean.valueOf(data.getBooleanExtra(StringDecoder.decode(""), false)), Boolean.TRUE)) {
                ArrayList deleteList = new ArrayList<>();
                deleteList.add(found);
                SelectionViewModel.deleteSelected$default(getViewModel(), deleteList, null, 2, null);
            } else {
                found.setChecked(Intrinsics.areEqual(slideChecked != null ? Boolean.valueOf(slideChecked.isChecked()) : null, Boolean.TRUE));
                updateAdapter();
            }
        }
    }

    public static final void onItemsLoaded(DocumentCleanActivity activity, DocumentCleanBinding binding, ArrayList list) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        activity.items = list;
        LoadingDialog loadingDialog = activity.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        activity.progressDialog = null;
        activity.updateAdapter();
        TextView view = binding.sizeView;
        ItemListHelper formatter = ItemListHelper.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(""));
        view.setText(formatter.describe(list));
    }

    public static final void onCheckAllClick(DocumentCleanBinding binding, DocumentCleanActivity activity, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (binding.checkBox.isChecked()) {
            ArrayList<CheckedItem> list = activity.items;
            if (list != null) {
                for (CheckedItem checked : list) {
                    checked.setChecked(true);
                }
            }
        } else {
            ArrayList<CheckedItem> list = activity.items;
            if (list != null) {
                for (CheckedItem checked : list) {
                    checked.setChecked(false);
                }
            }
        }
        binding.selectAllView.setSelected(binding.checkBox.isChecked());
        activity.updateAdapter();
    }

    public static final void onDeleteClick(DocumentCleanBinding binding, DocumentCleanActivity activity, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (binding.selectAllView.isSelected()) {
            Iterable iterable = activity.items;
            List deleteList;
            if (iterable == null) {
                deleteList = null;
            } else {
                deleteList = new ArrayList<>();
                for (Object element : iterable) {
                    if (((CheckedItem) element).isChecked()) {
                        deleteList.add(element);
                    }
                }
            }
            int deleteSize;
            if (deleteList == null) {
                deleteSize = 0;
            } else {
                deleteSize = deleteList.size();
            }
            if (deleteSize <= 0) {
                return;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            String message = StringDecoder.decode("") + deleteSize + StringDecoder.decode("");
            final class DismissSheetAction extends Lambda implements Function0 {
                public DismissSheetAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    SelectionViewModel viewModel = DocumentCleanActivity.getViewModel2(activity);
                    List<CheckedItem> list = deleteList;
                    if (list == null) {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    SelectionViewModel.deleteSelected$default(viewModel, (ArrayList) list, null, 2, null);
                    MessageDialog dialog = DocumentCleanActivity.getConfirmDialog(activity);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
            activity.confirmDialog = new MessageDialog(context, message, null, null, null, new DismissSheetAction(), 28, null);
            MessageDialog dialog = activity.confirmDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public static final void onCloseClick(DocumentCleanActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final void onSortClick(DocumentCleanActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.showSortSheet();
    }

    public static final void onItemClick(DocumentCleanActivity activity, BaseQuickAdapter listAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listAdapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        ArrayList<CheckedItem> arrayList = activity.items;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.size() != 0) {
                DetailActivity.Launcher companion = DetailActivity.Companion;
                ArrayList<CheckedItem> arrayList2 = activity.items;
                Intrinsics.checkNotNull(arrayList2);
                Object obj = arrayList2.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
                companion.launch(activity, (CheckedItem) obj);
            }
        }
    }

    public static final int compareBySizeDesc(CheckedItem first, CheckedItem second) {
        return Intrinsics.compare(second.getItem().getSize(), first.getItem().getSize());
    }

    public static final int compareBySize(CheckedItem first, CheckedItem second) {
        return Intrinsics.compare(first.getItem().getSize(), second.getItem().getSize());
    }

    public static final int compareByLastModifiedDesc(CheckedItem first, CheckedItem second) {
        return Intrinsics.compare(second.getItem().getLastModified(), first.getItem().getLastModified());
    }

    public static final int compareByName(CheckedItem first, CheckedItem second) {
        String firstName = first.getItem().getName();
        Intrinsics.checkNotNull(firstName);
        String secondName = second.getItem().getName();
        Intrinsics.checkNotNull(secondName);
        return firstName.compareTo(secondName);
    }

    public static final boolean isAnyChecked(DocumentCleanActivity activity) {
        return activity.isAnyChecked();
    }

    public static final boolean onBackAllChecked(DocumentCleanActivity activity) {
        return activity.isAllChecked();
    }

    public static final String getLogTag(DocumentCleanActivity activity) {
        return activity.logTag;
    }

    public static final ScanType getDocumentType(DocumentCleanActivity activity) {
        return activity.documentType;
    }

    public static final void setSelectedAll(DocumentCleanActivity activity, boolean scanning) {
        activity.scanning = scanning;
    }

    public static final MessageDialog getConfirmDialog(DocumentCleanActivity activity) {
        return activity.confirmDialog;
    }

    public static final SelectionViewModel getViewModel2(DocumentCleanActivity activity) {
        return activity.getViewModel();
    }

    public static final OptionPopup getSortPopup(DocumentCleanActivity activity) {
        return activity.sortPopup;
    }

    public static final void setSortPopup(DocumentCleanActivity activity, OptionPopup popup) {
        activity.sortPopup = popup;
    }

    public static final void setSortMode(DocumentCleanActivity activity, int mode) {
        activity.setSortMode(mode);
    }

    public final void updateAdapter() {
        ArrayList<CheckedItem> arrayList = this.items;
        if (arrayList != null) {
            ToggleItemAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.setList(arrayList);
            }
        }
    }

    public final void setListeners() {
        binding.sortView.setOnClickListener(view -> onSortClick(this, view));
        ToggleItemAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(this, baseAdapter, view, position));
        }
        binding.backView.setOnClickListener(view -> onCloseClick(this, view));
    }

    public final void startScan() {
        @DebugMetadata(c = "trade.cleanup.matrices.documentcleaning.DocumentCleanActivity$startScan$1", f = "DocumentCleanActivity.kt", l = {}, m = "invokeSuspend")
        final class StartScanCoroutine extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public StartScanCoroutine(Continuation<? super StartScanCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StartScanCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((StartScanCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(result);
                DocumentCleanActivity.setSelectedAll(DocumentCleanActivity.this, true);
                ScanEngine.INSTANCE.scan(DocumentCleanActivity.getDocumentType(DocumentCleanActivity.this),
                        new DocumentScanListener(DocumentCleanActivity.this));
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StartScanCoroutine(null));
    }

    public final void showSortSheet() {
        if (this.sortPopup == null) {
            View view = LayoutInflater.from(this).inflate(SortPopupLayout.layout, null);
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            this.sortPopup = new OptionPopup(view);
            OptionPopup popup = this.sortPopup;
            if (popup != null) {
                popup.setListener(new OptionPopup.OptionListener() {
                    @Override
                    public void onFourth() {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        DocumentCleanActivity.setSortMode(activity, activity.getSortByName());
                        PopupHelper.dismiss(DocumentCleanActivity.getSortPopup(DocumentCleanActivity.this));
                        DocumentCleanActivity.setSortPopup(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onSecond() {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        DocumentCleanActivity.setSortMode(activity, activity.getSortByDate());
                        PopupHelper.dismiss(DocumentCleanActivity.getSortPopup(DocumentCleanActivity.this));
                        DocumentCleanActivity.setSortPopup(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onThird() {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        DocumentCleanActivity.setSortMode(activity, activity.getSortBySize());
                        PopupHelper.dismiss(DocumentCleanActivity.getSortPopup(DocumentCleanActivity.this));
                        DocumentCleanActivity.setSortPopup(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onFirst() {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        DocumentCleanActivity.setSortMode(activity, activity.getSortByDateDesc());
                        PopupHelper.dismiss(DocumentCleanActivity.getSortPopup(DocumentCleanActivity.this));
                        DocumentCleanActivity.setSortPopup(DocumentCleanActivity.this, null);
                    }
                });
            }
        }
        OptionPopup popup = this.sortPopup;
        if (popup != null) {
            popup.select(this.sortMode);
        }
        PopupHelper.showAsDropDown(this.sortPopup, binding.sortView,
                AccountStore.INSTANCE.dpToPx(this, 82.0F),
                AccountStore.INSTANCE.dpToPx(this, 12.0F));
    }

    public final void setSortMode(int mode) {
        this.sortMode = mode;
        sortItems();
    }

    public final void sortItems() {
        ArrayList<CheckedItem> list = this.items;
        if (list == null) {
            return;
        }
        int mode = this.sortMode;
        Comparator<CheckedItem> comparator;
        if (mode == this.sortByDateDesc) {
            if (list != null) {
                comparator = DocumentCleanActivity::compareBySizeDesc;
                CollectionsKt.sortWith(list, comparator);
            }
        } else if (mode == this.sortByDate) {
            if (list != null) {
                comparator = DocumentCleanActivity::compareBySize;
                CollectionsKt.sortWith(list, comparator);
            }
        } else if (mode == this.sortBySize) {
            if (list != null) {
                comparator = DocumentCleanActivity::compareByLastModifiedDesc;
                CollectionsKt.sortWith(list, comparator);
            }
        } else if (mode == this.sortByName && list != null) {
            comparator = DocumentCleanActivity::compareByName;
            CollectionsKt.sortWith(list, comparator);
        }
        updateAdapter();
    }

    // False while no list exists yet.
    public final boolean isAnyChecked() {
        ArrayList<CheckedItem> list = this.items;
        boolean fallback = false;
        Boolean anyChecked;
        if (list == null) {
            anyChecked = null;
        } else {
            boolean found = false;
            for (CheckedItem item : list) {
                if (item.isChecked()) {
                    found = true;
                    break;
                }
            }
            anyChecked = found;
        }
        return anyChecked != null ? anyChecked.booleanValue() : fallback;
    }

    // True for an empty list or when every item is checked; false while no list exists yet.
    public final boolean isAllChecked() {
        ArrayList<CheckedItem> list = this.items;
        if (list == null) {
            return false;
        }
        for (CheckedItem item : list) {
            if (!item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!scanning) {
            super.onBackPressed();
        }
    }
}

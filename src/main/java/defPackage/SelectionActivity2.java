package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Switch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.util.SparseArrayKt;
import android.app.Dialog;

import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.BaseDialog;
import app.ui.dialog3.MessageDialog;
import app.codec3.StringDecoder;
import app.privacy.callbacks.ServiceKey;
import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.SecondaryResourceIds;
import app.binding.screen.row.detail.StyleIds;
import app.binding.screen.row.detail.TextIds;
import app.selection.ui.AccelSampler;
import app.selection.ui.SelectionAdapter;
import defPackage.databinding.SelectionActivity2Binding;
import app.ui.base.BaseRecyclerAdapter;
import app.cache.media.MediaCacheHelper;
import app.feature.core.ui.size.ByteCountFormatter;

public final class SelectionActivity2 extends BaseBindingActivity<SelectionActivity2Binding> {
    public static final Starter Companion;
    public static final String EXTRA_MULTI_SELECT;
    public static final String EXTRA_POSITION;
    public int childPosition;
    public MessageDialog confirmDialog;
    public int groupPosition;
    public boolean isMultiSelect;
    public int itemPosition;
    public Dialog loadingDialog;
    public AccelSampler multiAdapter;
    public SelectionAdapter singleAdapter;

    public static final class Starter {
        public Starter(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public Starter() {
        }

        public final String getMultiSelectKey() {
            return SelectionActivity2.getExtraMultiSelect();
        }

        public final void start(Context context, boolean isMulti, int groupPosition) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, SelectionActivity2.class);
            intent.putExtra(getMultiSelectKey(), isMulti);
            intent.putExtra(StringDecoder.decode(""), groupPosition);
            context.startActivity(intent);
        }
    }

    static {
        StringDecoder.decode("");
        EXTRA_POSITION = StringDecoder.decode("");
        Companion = new Starter(null);
        EXTRA_MULTI_SELECT = StringDecoder.decode("");
    }

    public SelectionActivity2() {
        StringDecoder.decode("");
        childPosition = -1;
        itemPosition = -1;
    }

    public static final MessageDialog confirmDialogOf(SelectionActivity2 activity) {
        return activity.confirmDialog;
    }

    public static final SelectionActivity2Binding bindingOf(SelectionActivity2 activity) {
        return activity.requireBinding();
    }

    public static final String getExtraMultiSelect() {
        return EXTRA_MULTI_SELECT;
    }

    public static final void showLoading(SelectionActivity2 activity) {
        activity.showLoadingDialog();
    }

    public static final AccelSampler multiAdapterOf(SelectionActivity2 activity) {
        return activity.multiAdapter;
    }

    public static final void setItemPosition(SelectionActivity2 activity, int itemPosition) {
        activity.itemPosition = itemPosition;
    }

    public static final void setChildPosition(SelectionActivity2 activity, int childPosition) {
        activity.childPosition = childPosition;
    }

    public static final int groupPositionOf(SelectionActivity2 activity) {
        return activity.groupPosition;
    }

    public static final SelectionAdapter singleAdapterOf(SelectionActivity2 activity) {
        return activity.singleAdapter;
    }

    public static final void showConfirmDialog(SelectionActivity2 activity, ArrayList itemsToDelete,
            Function0 onFinish) {
        activity.showConfirmAndRun(itemsToDelete, onFinish);
    }

    @Override
    public SelectionActivity2Binding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        SelectionActivity2Binding inflate = SelectionActivity2Binding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindingCreated(SelectionActivity2Binding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        getWindow().setStatusBarColor(getResources().getColor(SecondaryResourceIds.statusBarColor));
        isMultiSelect = getIntent().getBooleanExtra(EXTRA_MULTI_SELECT, false);
        groupPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (isMultiSelect) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            AccelSampler adapter = multiAdapter = new AccelSampler(this,
                    new MultiSelectionChangeAction(), new SwitchUpdateAction(binding), new MultiItemClickAction());
            binding.recyclerView.setAdapter(adapter);
            BaseRecyclerAdapter baseAdapter = multiAdapter;
            if (baseAdapter != null) {
                baseAdapter.setItems(PhotoCleanActivity.companion.getScanItems());
            }
            AccelSampler multi = multiAdapter;
            if (multi != null) {
                multi.initAdapters();
            }
            binding.selectAllCheck.setVisibility(8);
            Switch selectAllSwitch = binding.selectAllSwitch;
            SelectionAdapter single = singleAdapter;
            selectAllSwitch.setChecked(Intrinsics.areEqual(single != null
                    ? Boolean.valueOf(single.isAllSelected()) : null, Boolean.TRUE));
            binding.selectAllSwitch.setOnClickListener(view -> onSelectAllSwitchClick(binding, this, view));
            binding.hintView.setVisibility(8);
            binding.getRoot().setBackgroundColor(getResources().getColor(SecondaryResourceIds.backgroundColor));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            SelectionAdapter adapter = new SelectionAdapter(this,
                    new SingleSelectionChangeAction(), new SingleSelectAllAction());
            singleAdapter = adapter;
            if (adapter != null) {
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
                        BaseRecyclerAdapter baseAdapter = singleAdapterOf(SelectionActivity2.this);
                        if (baseAdapter != null) {
                            ScanItem scanItem = (ScanItem) baseAdapter.getItem(position);
                            if (scanItem != null) {
                                SelectionActivity2 activity = SelectionActivity2.this;
                                setChildPosition(activity, position);
                                ServiceKey instance = ServiceKey.INSTANCE.getConfig();
                                SelectionAdapter single = singleAdapterOf(activity);
                                instance.launch(activity, scanItem,
                                        single == null ? false : single.isSelected(position), 1222, null);
                            }
                        }
                    }
                });
            }
            binding.recyclerView.setAdapter(singleAdapter);
            ArrayList children = new ArrayList<>();
            for (ScanItem scanItem : PhotoCleanActivity.companion.getScanItems()) {
                ArrayList<ScanItem> children2 = scanItem.getChildren();
                if (children2 == null) {
                    continue;
                }
                children.addAll(children2);
            }
            BaseRecyclerAdapter baseAdapter = singleAdapter;
            if (baseAdapter != null) {
                baseAdapter.setItems(children);
            }
            binding.selectAllSwitch.setVisibility(8);
            binding.headerView.setVisibility(8);
            CheckBox selectAllCheck = binding.selectAllCheck;
            SelectionAdapter singleAdapter2 = singleAdapter;
            selectAllCheck.setChecked(Intrinsics.areEqual(singleAdapter2 != null
                    ? Boolean.valueOf(singleAdapter2.isAllSelected()) : null, Boolean.TRUE));
            binding.selectAllCheck.setOnClickListener(view -> onSelectAllCheckClick(binding, this, view));
        }
        binding.confirmButton.setOnClickListener(view -> onConfirmClick(this, view));
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        long totalCount = 0L;
        long totalSize = 0L;
        for (ScanItem scanItem : PhotoCleanActivity.companion.getScanItems()) {
            totalSize += scanItem.getSize();
        }
        for (ScanItem scanItem : PhotoCleanActivity.companion.getScanItems()) {
            ArrayList<ScanItem> children3 = scanItem.getChildren();
            totalCount += (long) (children3 == null ? 0 : children3.size());
        }
        binding.summaryText.setText(getString(TextIds.summaryFormat, String.valueOf(totalCount),
                ByteCountFormatter.INSTANCE.format(totalSize)));
    }

    public final void showConfirmAndRun(ArrayList<ScanItem> itemsToDelete, Function0<Unit> onFinish) {
        MediaCacheHelper.Companion.showAsync(this, 2, itemsToDelete,
                new ShowConfirmAction(itemsToDelete, this, onFinish));
    }

    public final void deleteSelected() {
        MessageDialog dialog;
        if (isMultiSelect) {
            AccelSampler multi = multiAdapter;
            if (multi == null) {
                return;
            }
            ArrayList<ScanItem> itemsToDelete = multi.getSelectedItems();
            if (itemsToDelete == null || itemsToDelete.isEmpty()) {
                return;
            }
            dialog = new MessageDialog(this,
                    StringDecoder.decode("") + itemsToDelete.size()
                    + StringDecoder.decode(""), null, null, null,
                    new MultiDeleteAction(itemsToDelete), 28, null);
            confirmDialog = dialog;
            if (dialog == null) {
                return;
            }
        } else {
            SelectionAdapter single = singleAdapter;
            if (single == null) {
                return;
            }
            ArrayList<ScanItem> itemsToDelete = single.getSelectedItems();
            if (itemsToDelete == null || itemsToDelete.isEmpty()) {
                return;
            }
            dialog = new MessageDialog(this,
                    StringDecoder.decode("") + itemsToDelete.size()
                    + StringDecoder.decode(""), null, null, null,
                    new SingleDeleteAction(itemsToDelete), 28, null);
            confirmDialog = dialog;
            if (dialog == null) {
                return;
            }
        }
        dialog.show();
    }

    public final void removeSelectedItem() {
        ScanItem groupItem = null;
        if (isMultiSelect) {
            BaseRecyclerAdapter baseAdapter = multiAdapter;
            ArrayList<ScanItem> children;
            ScanItem parentItem;
            if (baseAdapter != null && (parentItem = (ScanItem) baseAdapter.getItem(childPosition)) != null) {
                children = parentItem.getChildren();
            } else {
                children = null;
            }
            if (children != null) {
                ScanItem target = children.get(itemPosition);
                if (target != null) {
                    ArrayList<ScanItem> groupItems = ((JunkGroup) PhotoCleanActivity.companion.getGroups()
                            .get(groupPosition)).getItems();
                    if (groupItems != null) {
                        groupItem = groupItems.get(childPosition);
                    }
                    if (groupItem != null) {
                        ArrayList<ScanItem> groupChildren = groupItem.getChildren();
                        if (groupChildren != null) {
                            groupChildren.remove(target);
                        }
                    }
                    AccelSampler multi = multiAdapter;
                    if (multi != null) {
                        multi.removeItem(childPosition, itemPosition);
                    }
                    showConfirmAndRun(CollectionsKt.arrayListOf(new ScanItem[]{target}), new MultiRemoveAction());
                }
            }
        } else {
            BaseRecyclerAdapter baseAdapter = singleAdapter;
            if (baseAdapter != null) {
                ScanItem target = (ScanItem) baseAdapter.getItem(childPosition);
                if (target != null) {
                    ArrayList<ScanItem> groupItems = ((JunkGroup) PhotoCleanActivity.companion.getGroups()
                            .get(groupPosition)).getItems();
                    if (groupItems != null) {
                        groupItem = groupItems.get(0);
                    }
                    if (groupItem != null) {
                        ArrayList<ScanItem> groupChildren = groupItem.getChildren();
                        if (groupChildren != null) {
                            groupChildren.remove(target);
                        }
                    }
                    showConfirmAndRun(CollectionsKt.arrayListOf(new ScanItem[]{target}), new SingleRemoveAction());
                }
            }
            BaseRecyclerAdapter baseAdapter2 = singleAdapter;
            if (baseAdapter2 != null) {
                baseAdapter2.removeItem(childPosition);
            }
        }
    }

    public final void showLoadingDialog() {
        Dialog dialog = new Dialog(this, StyleIds.progressTheme);
        loadingDialog = dialog;
        if (dialog != null) {
            dialog.setContentView(LayoutIds.progressLayout);
        }
        Dialog loadingDialog2 = loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.setCancelable(false);
        }
        Dialog loadingDialog3 = loadingDialog;
        if (loadingDialog3 != null) {
            loadingDialog3.show();
        }
    }

    public final Dialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1222 is the request code used when opening an item's detail screen
        if (requestCode == 1222) {
            Boolean checkState = null;
            Boolean switchState;
            Bundle extras;
            if (data != null && (extras = data.getExtras()) != null) {
                switchState = extras.getBoolean(ServiceKey.INSTANCE.getConfig().getDeletedKey());
            } else {
                switchState = null;
            }
            if (data != null) {
                Bundle extras2 = data.getExtras();
                if (extras2 != null) {
                    checkState = extras2.getBoolean(ServiceKey.INSTANCE.getConfig().getSuccessKey());
                }
            }
            if (switchState != null || checkState != null) {
                if (Intrinsics.areEqual(checkState, Boolean.TRUE)) {
                    removeSelectedItem();
                } else if (Intrinsics.areEqual(switchState, Boolean.TRUE)) {
                    if (isMultiSelect) {
                        AccelSampler multi = multiAdapter;
                        if (multi != null) {
                            multi.toggleItem(childPosition, itemPosition);
                        }
                    } else {
                        SelectionAdapter single = singleAdapter;
                        if (single != null) {
                            single.toggleSelection(childPosition);
                        }
                    }
                } else if (isMultiSelect) {
                    AccelSampler multi = multiAdapter;
                    if (multi != null) {
                        multi.updateItemState(childPosition, itemPosition);
                    }
                } else {
                    SelectionAdapter single = singleAdapter;
                    if (single != null) {
                        single.notifyItemChanged(childPosition);
                    }
                }
            }
        }
    }

    public static final void onSelectAllSwitchClick(SelectionActivity2Binding binding, SelectionActivity2 activity, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Button button;
        String text;
        if (binding.selectAllSwitch.isChecked()) {
            AccelSampler multi = activity.multiAdapter;
            if (multi != null) {
                multi.selectAll(true);
            }
            button = activity.requireBinding().confirmButton;
            String label = activity.getString(TextIds.selectAll);
            ByteCountFormatter formatter = ByteCountFormatter.INSTANCE;
            AccelSampler multi2 = activity.multiAdapter;
            text = Intrinsics.stringPlus(label,
                    formatter.format(multi2 == null ? 0L : multi2.getTotalSize()));
        } else {
            AccelSampler multi = activity.multiAdapter;
            if (multi != null) {
                multi.selectAll(false);
            }
            button = activity.requireBinding().confirmButton;
            text = activity.getString(TextIds.selectAll);
        }
        button.setText(text);
    }

    public static final void onSelectAllCheckClick(SelectionActivity2Binding binding, SelectionActivity2 activity, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Button button;
        String text;
        if (binding.selectAllCheck.isChecked()) {
            SelectionAdapter single = activity.singleAdapter;
            if (single != null) {
                SelectionAdapter.selectAll$default(single, true, false, 2, null);
            }
            button = activity.requireBinding().confirmButton;
            ByteCountFormatter formatter = ByteCountFormatter.INSTANCE;
            SelectionAdapter single2 = activity.singleAdapter;
            text = Intrinsics.stringPlus(activity.getString(TextIds.selectAll),
                    formatter.format(single2 == null ? 0L : single2.getSelectedSize()));
        } else {
            SelectionAdapter single = activity.singleAdapter;
            if (single != null) {
                SelectionAdapter.selectAll$default(single, false, false, 2, null);
            }
            button = activity.requireBinding().confirmButton;
            text = activity.getString(TextIds.selectAll);
        }
        button.setText(text);
    }

    public static final void onBackClick(SelectionActivity2 activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final void onConfirmClick(SelectionActivity2 activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.deleteSelected();
    }

    // Deletes the given items and runs the callback once the engine reports completion
    static final class ShowConfirmAction extends Lambda implements Function0 {
        final ArrayList<ScanItem> items;
        final SelectionActivity2 activity;
        final Function0<Unit> onFinish;

        ShowConfirmAction(ArrayList<ScanItem> items, SelectionActivity2 activity, Function0<Unit> onFinish) {
            super(0);
            this.items = items;
            this.activity = activity;
            this.onFinish = onFinish;
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            ScanEngine.INSTANCE.deleteItems(items, new DeleteListener(activity, onFinish));
        }
    }

    static final class DeleteListener implements ScanEventListener {
        final Function0<Unit> onFinish;

        DeleteListener(SelectionActivity2 activity, Function0<Unit> onFinish) {
            this.onFinish = onFinish;
        }

        @Override
        public void onScanDone(long size, boolean success) {
            Function0<Unit> action = onFinish;
            if (action != null) {
                action.invoke();
            }
        }

        @Override
        public void onFilesFound(List<String> paths, long size) {
            Intrinsics.checkNotNullParameter(paths, StringDecoder.decode(""));
        }
    }

    final class MultiDeleteAction extends Lambda implements Function0 {
        final ArrayList<ScanItem> itemsToDelete;

        MultiDeleteAction(ArrayList<ScanItem> itemsToDelete) {
            super(0);
            this.itemsToDelete = itemsToDelete;
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            BaseDialog dialog = confirmDialogOf(SelectionActivity2.this);
            if (dialog != null) {
                dialog.dismiss();
            }
            showLoading(SelectionActivity2.this);
            SelectionActivity2 activity = SelectionActivity2.this;
            showConfirmDialog(activity, itemsToDelete, new ConfirmDeleteAction(activity));
        }
    }

    final class SingleDeleteAction extends Lambda implements Function0 {
        final ArrayList<ScanItem> itemsToDelete;

        SingleDeleteAction(ArrayList<ScanItem> itemsToDelete) {
            super(0);
            this.itemsToDelete = itemsToDelete;
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            ArrayList<ScanItem> groupItems = ((JunkGroup) PhotoCleanActivity.companion.getGroups()
                    .get(groupPositionOf(SelectionActivity2.this))).getItems();
            ScanItem scanItem;
            if (groupItems == null) {
                scanItem = null;
            } else {
                scanItem = groupItems.get(0);
            }
            if (scanItem != null) {
                ArrayList<ScanItem> children = scanItem.getChildren();
                if (children != null) {
                    children.removeAll(itemsToDelete);
                }
            }
            BaseDialog dialog = confirmDialogOf(SelectionActivity2.this);
            if (dialog != null) {
                dialog.dismiss();
            }
            showLoading(SelectionActivity2.this);
            SelectionActivity2 activity = SelectionActivity2.this;
            showConfirmDialog(activity, itemsToDelete, new FinishAction(activity));
        }
    }

    // Removes the deleted children from their groups, then closes the screen
    static final class ConfirmDeleteAction extends Lambda implements Function0 {
        final SelectionActivity2 activity;

        ConfirmDeleteAction(SelectionActivity2 activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            AccelSampler multi = multiAdapterOf(activity);
            SparseArray<SelectionAdapter> sparseArray;
            if (multi == null) {
                sparseArray = null;
            } else {
                sparseArray = multi.getAdapters();
            }
            Intrinsics.checkNotNull(sparseArray);
            Iterator iterator = SparseArrayKt.keyIterator(sparseArray);
            while (iterator.hasNext()) {
                int key = ((Number) iterator.next()).intValue();
                ArrayList<ScanItem> groupItems = ((JunkGroup) PhotoCleanActivity.companion.getGroups()
                        .get(groupPositionOf(activity))).getItems();
                ScanItem scanItem;
                if (groupItems == null) {
                    scanItem = null;
                } else {
                    scanItem = groupItems.get(key);
                }
                if (scanItem == null) {
                    continue;
                }
                ArrayList<ScanItem> children = scanItem.getChildren();
                if (children == null) {
                    continue;
                }
                children.removeAll(sparseArray.get(key).getSelectedItems());
            }
            Dialog loading = activity.getLoadingDialog();
            if (loading != null) {
                loading.dismiss();
            }
            activity.finish();
        }
    }

    static final class FinishAction extends Lambda implements Function0 {
        final SelectionActivity2 activity;

        FinishAction(SelectionActivity2 activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            Dialog loading = activity.getLoadingDialog();
            if (loading != null) {
                loading.dismiss();
            }
            activity.finish();
        }
    }

    final class MultiRemoveAction extends Lambda implements Function0 {
        MultiRemoveAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            Dialog loading = SelectionActivity2.this.getLoadingDialog();
            if (loading != null) {
                loading.dismiss();
            }
        }
    }

    final class SingleRemoveAction extends Lambda implements Function0 {
        SingleRemoveAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            Dialog loading = SelectionActivity2.this.getLoadingDialog();
            if (loading != null) {
                loading.dismiss();
            }
        }
    }

    final class MultiItemClickAction extends Lambda implements Function2 {
        MultiItemClickAction() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            onItemClick(((Number) o).intValue(), ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void onItemClick(int position, int childIndex) {
            BaseRecyclerAdapter baseAdapter = multiAdapterOf(SelectionActivity2.this);
            if (baseAdapter != null) {
                ScanItem scanItem = (ScanItem) baseAdapter.getItem(position);
                if (scanItem != null) {
                    SelectionActivity2 activity = SelectionActivity2.this;
                    setChildPosition(activity, position);
                    setItemPosition(activity, childIndex);
                    ArrayList<ScanItem> children = scanItem.getChildren();
                    if (children != null) {
                        ScanItem child = children.get(childIndex);
                        if (child != null) {
                            ServiceKey instance = ServiceKey.INSTANCE.getConfig();
                            AccelSampler multi = multiAdapterOf(activity);
                            instance.launch(activity, child,
                                    multi == null ? false : multi.isSelected(position, childIndex), 1222, null);
                        }
                    }
                }
            }
        }
    }

    final class SingleSelectAllAction extends Lambda implements Function1 {
        SingleSelectAllAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onChecked((Boolean) o);
            return Unit.INSTANCE;
        }

        public final void onChecked(boolean checked) {
            bindingOf(SelectionActivity2.this).selectAllCheck.setChecked(checked);
        }
    }

    final class SingleSelectionChangeAction extends Lambda implements Function1 {
        SingleSelectionChangeAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onChecked((Boolean) o);
            return Unit.INSTANCE;
        }

        public final void onChecked(boolean checked) {
            bindingOf(SelectionActivity2.this).confirmButton.setSelected(checked);
            Button button;
            String text;
            if (checked) {
                button = bindingOf(SelectionActivity2.this).confirmButton;
                String label = SelectionActivity2.this.getString(TextIds.selectAll);
                ByteCountFormatter formatter = ByteCountFormatter.INSTANCE;
                SelectionAdapter single = singleAdapterOf(SelectionActivity2.this);
                text = Intrinsics.stringPlus(label,
                        formatter.format(single == null ? 0L : single.getSelectedSize()));
            } else {
                button = bindingOf(SelectionActivity2.this).confirmButton;
                text = SelectionActivity2.this.getString(TextIds.selectAll);
            }
            button.setText(text);
        }
    }

    final class MultiSelectionChangeAction extends Lambda implements Function1 {
        MultiSelectionChangeAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onChecked((Boolean) o);
            return Unit.INSTANCE;
        }

        public final void onChecked(boolean checked) {
            bindingOf(SelectionActivity2.this).confirmButton.setSelected(checked);
            Button button;
            String text;
            if (checked) {
                button = bindingOf(SelectionActivity2.this).confirmButton;
                String label = SelectionActivity2.this.getString(TextIds.selectAll);
                ByteCountFormatter formatter = ByteCountFormatter.INSTANCE;
                AccelSampler multi = multiAdapterOf(SelectionActivity2.this);
                text = Intrinsics.stringPlus(label,
                        formatter.format(multi == null ? 0L : multi.getTotalSize()));
            } else {
                button = bindingOf(SelectionActivity2.this).confirmButton;
                text = SelectionActivity2.this.getString(TextIds.selectAll);
            }
            button.setText(text);
        }
    }

    static final class SwitchUpdateAction extends Lambda implements Function1 {
        final SelectionActivity2Binding binding;

        SwitchUpdateAction(SelectionActivity2Binding binding) {
            super(1);
            this.binding = binding;
        }

        @Override
        public Object invoke(Object o) {
            onChecked((Boolean) o);
            return Unit.INSTANCE;
        }

        public final void onChecked(boolean checked) {
            binding.selectAllSwitch.setChecked(checked);
        }
    }
}

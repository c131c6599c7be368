package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.app.Dialog;

import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.MessageDialog;
import app.codec3.StringDecoder;
import cleaner.files.manager.main.R;
import cleaner.files.manager.main.adapter.SelectionAdapter;
import app.adapter2.BaseListAdapter;
import cleaner.files.manager.main.databinding.ActivitySelectionBinding;
import cleaner.app.core.main.utils.FileTypes;
import app.media.FileSizeFormatter;
import cleaner.app.core.preview.FileOpener;

import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import app.clean.model.ScanItem;

public final class SelectionActivity extends BaseBindingActivity<ActivitySelectionBinding> {
    public static final Companion Companion;
    public MessageDialog confirmDialog;
    public Dialog progressDialog;
    public SelectionAdapter adapter;
    public int selectedPosition;

    static {
        StringDecoder.decode("");
        Companion = new Companion(null);
    }

    public SelectionActivity() {
        StringDecoder.decode("");
        selectedPosition = -1;
    }

    public static final MessageDialog access$getConfirmDialog(SelectionActivity activity) {
        return activity.confirmDialog;
    }

    public static final void access$showProgressDialog(SelectionActivity activity) {
        activity.showProgressDialog();
    }

    public static final void onDeleteClick(SelectionActivity activity, View view) {
        activity.confirmDelete();
    }

    public static final ActivitySelectionBinding access$getBinding(SelectionActivity activity) {
        return activity.requireBinding();
    }

    public static final void onCheckAllClick(ActivitySelectionBinding binding,
            SelectionActivity activity, View view) {
        Button button;
        String text;
        if (binding.checkAll.isChecked()) {
            SelectionAdapter selectionAdapter = activity.adapter;
            if (selectionAdapter != null) {
                selectionAdapter.selectAll(true);
            }
            button = activity.requireBinding().btnDelete;
            String label = activity.getString(R.string.delete);
            FileSizeFormatter formatter = FileSizeFormatter.INSTANCE;
            SelectionAdapter currentAdapter = activity.adapter;
            text = Intrinsics.stringPlus(label,
                    formatter.format(currentAdapter == null ? 0L
                    : currentAdapter.getSelectedSize()));
        } else {
            SelectionAdapter selectionAdapter = activity.adapter;
            if (selectionAdapter != null) {
                selectionAdapter.selectAll(false);
            }
            button = activity.requireBinding().btnDelete;
            text = activity.getString(R.string.delete);
        }
        button.setText(text);
    }

    public static final SelectionAdapter access$getAdapter(SelectionActivity activity) {
        return activity.adapter;
    }

    public static final void onBackClick(SelectionActivity activity, View view) {
        activity.finish();
    }

    public static final void access$setSelectedPosition(SelectionActivity activity, int position) {
        activity.selectedPosition = position;
    }

    public static final void access$deleteFiles(SelectionActivity activity, ArrayList list,
            Function0 onDeleted) {
        activity.deleteFiles(list, onDeleted);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1222 is the request code used when a file is opened from the list
        if (requestCode == 1222) {
            Boolean deleteRequested = null;
            Boolean deleted;
            Bundle extras;
            if (data != null && (extras = data.getExtras()) != null) {
                deleted = extras.getBoolean(FileOpener.Companion.getInstance().getDeletedExtraKey());
            } else {
                deleted = null;
            }
            if (data != null) {
                Bundle extras1 = data.getExtras();
                if (extras1 != null) {
                    deleteRequested = extras1.getBoolean(FileOpener.Companion.getInstance()
                            .getCleanExtraKey());
                }
            }
            if (deleted != null || deleteRequested != null) {
                if (Intrinsics.areEqual(deleted, Boolean.TRUE)) {
                    SelectionAdapter selectionAdapter = adapter;
                    if (selectionAdapter != null) {
                        selectionAdapter.removeItem(selectedPosition);
                    }
                } else {
                    SelectionAdapter selectionAdapter = adapter;
                    if (selectionAdapter != null) {
                        selectionAdapter.refreshItem(selectedPosition);
                    }
                }
                if (Intrinsics.areEqual(deleteRequested, Boolean.TRUE)) {
                    confirmDelete();
                }
            }
        }
    }

    public final void deleteFiles(ArrayList<ScanItem> list, final Function0<Unit> onDeleted) {
        ScanEngine.deleteItems(list, new ScanEventListener() {
            @Override
            public void onScanDone(long size, boolean success) {
                Function0<Unit> callback = onDeleted;
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public void onFilesFound(List<String> paths, long size) {
            }
        });
    }

    public final void showProgressDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog_style);
        progressDialog = dialog;
        if (dialog != null) {
            dialog.setContentView(R.layout.dialog_loading);
        }
        Dialog cancelableDialog = progressDialog;
        if (cancelableDialog != null) {
            cancelableDialog.setCancelable(false);
        }
        Dialog shownDialog = progressDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindingCreated(ActivitySelectionBinding binding, Bundle bundle) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Updates the delete button when the selection changes
        final class SelectionChangedCallback extends Lambda implements Function1 {
            public SelectionChangedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onChanged((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void onChanged(boolean hasSelection) {
                SelectionActivity.access$getBinding(SelectionActivity.this).btnDelete.setSelected(hasSelection);
                Button button;
                String text;
                if (hasSelection) {
                    button = SelectionActivity.access$getBinding(SelectionActivity.this).btnDelete;
                    String label = SelectionActivity.this.getString(R.string.delete);
                    FileSizeFormatter formatter = FileSizeFormatter.INSTANCE;
                    SelectionAdapter selectionAdapter = SelectionActivity.access$getAdapter(SelectionActivity.this);
                    text = Intrinsics.stringPlus(label,
                            formatter.format(selectionAdapter == null ? 0L
                            : selectionAdapter.getSelectedSize()));
                } else {
                    button = SelectionActivity.access$getBinding(SelectionActivity.this).btnDelete;
                    text = SelectionActivity.this.getString(R.string.delete);
                }
                button.setText(text);
            }
        }
        // Mirrors the "all selected" state on the check box
        final class AllSelectedCallback extends Lambda implements Function1 {
            public AllSelectedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onChanged((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void onChanged(boolean allSelected) {
                SelectionActivity.access$getBinding(SelectionActivity.this).checkAll.setChecked(allSelected);
            }
        }
        SelectionAdapter selectionAdapter = adapter = new SelectionAdapter(this,
                new SelectionChangedCallback(), new AllSelectedCallback());
        binding.recyclerView.setAdapter(selectionAdapter);
        SelectionAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    SelectionAdapter clickedAdapter = SelectionActivity.access$getAdapter(SelectionActivity.this);
                    if (clickedAdapter != null) {
                        ScanItem item = (ScanItem) clickedAdapter.getItem(position);
                        if (item != null) {
                            SelectionActivity activity = SelectionActivity.this;
                            SelectionActivity.access$setSelectedPosition(activity, position);
                            SelectionAdapter currentAdapter = SelectionActivity.access$getAdapter(activity);
                            String path = null;
                            String itemPath;
                            ScanItem currentItem;
                            if (currentAdapter != null
                                    && (currentItem = (ScanItem) currentAdapter.getItem(position))
                                    != null) {
                                itemPath = currentItem.getPath();
                            } else {
                                itemPath = null;
                            }
                            boolean defaultSelected = false;
                            int separatorIndex;
                            if (itemPath == null) {
                                separatorIndex = 0;
                            } else {
                                separatorIndex = StringsKt.indexOf(itemPath,
                                        StringDecoder.decode(""), 0, false);
                            }
                            String extension = "";
                            if (separatorIndex > 0) {
                                SelectionAdapter pathAdapter = SelectionActivity.access$getAdapter(activity);
                                if (pathAdapter != null) {
                                    ScanItem pathItem = (ScanItem) pathAdapter.getItem(position);
                                    if (pathItem != null) {
                                        path = pathItem.getPath();
                                    }
                                }
                                if (path != null) {
                                    String suffix = path.substring(separatorIndex);
                                    if (suffix != null) {
                                        extension = suffix;
                                    }
                                }
                            }
                            // Open the file with the viewer matching its type
                            if (FileTypes.Companion.isImage(extension)) {
                                FileOpener opener = FileOpener.Companion.getInstance();
                                SelectionAdapter itemAdapter = SelectionActivity.access$getAdapter(activity);
                                opener.openImage(activity, item,
                                        itemAdapter != null
                                        ? itemAdapter.isSelected(position) : defaultSelected, 1222);
                            } else if (FileTypes.Companion.isVideo(extension)) {
                                FileOpener opener = FileOpener.Companion.getInstance();
                                SelectionAdapter itemAdapter = SelectionActivity.access$getAdapter(activity);
                                opener.openVideo(activity, item,
                                        itemAdapter != null
                                        ? itemAdapter.isSelected(position) : defaultSelected, 1222);
                            } else if (FileTypes.Companion.isAudio(extension)) {
                                FileOpener opener = FileOpener.Companion.getInstance();
                                SelectionAdapter itemAdapter = SelectionActivity.access$getAdapter(activity);
                                opener.openAudio(activity, item,
                                        itemAdapter != null
                                        ? itemAdapter.isSelected(position) : defaultSelected, 1222);
                            } else {
                                FileOpener opener = FileOpener.Companion.getInstance();
                                SelectionAdapter itemAdapter = SelectionActivity.access$getAdapter(activity);
                                FileOpener.Defaults.openFile(opener, activity, item,
                                        itemAdapter == null ? false
                                        : itemAdapter.isSelected(position), 1222, null, 16, null);
                            }
                        }
                    }
                }
            });
        }
        SelectionAdapter itemsAdapter = adapter;
        if (itemsAdapter != null) {
            itemsAdapter.setData(ScanActivity.Companion.getCachedItems());
        }
        CheckBox box = binding.checkAll;
        SelectionAdapter stateAdapter = adapter;
        box.setChecked(Intrinsics.areEqual(stateAdapter == null ? null
                : Boolean.valueOf(stateAdapter.isAllSelected()), Boolean.TRUE));
        binding.checkAll.setOnClickListener(view -> onCheckAllClick(binding, this, view));
        binding.btnDelete.setOnClickListener(view -> onDeleteClick(this, view));
        binding.btnBack.setOnClickListener(view -> onBackClick(this, view));
        long totalSize = 0L;
        for (ScanItem item : ScanActivity.Companion.getCachedItems()) {
            totalSize += item.getSize();
        }
        int size = ScanActivity.Companion.getCachedItems().size();
        binding.tvSummary.setText(getString(R.string.selected_files_summary,
                String.valueOf(size), FileSizeFormatter.INSTANCE.format(totalSize)));
    }

    @Override
    public ActivitySelectionBinding inflateBinding(LayoutInflater inflater) {
        ActivitySelectionBinding binding = ActivitySelectionBinding.inflate(inflater);
        return binding;
    }

    public final void confirmDelete() {
        SelectionAdapter selectionAdapter = adapter;
        if (selectionAdapter != null) {
            ArrayList selectedItems = selectionAdapter.getSelectedItems();
            if (selectedItems != null && !selectedItems.isEmpty()) {
                // Runs when the user confirms the deletion
                final class DeleteAction extends Lambda implements Function0 {
                    public DeleteAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        runDelete();
                        return Unit.INSTANCE;
                    }

                    public final void runDelete() {
                        MessageDialog dialog = SelectionActivity.access$getConfirmDialog(SelectionActivity.this);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        SelectionActivity.access$showProgressDialog(SelectionActivity.this);
                        SelectionActivity activity = SelectionActivity.this;
                        SelectionActivity.access$deleteFiles(activity, selectedItems,
                                new FinishAfterDelete(activity));
                    }
                }
                MessageDialog dialog = new MessageDialog(this,
                        StringDecoder.decode("") + selectedItems.size()
                        + StringDecoder.decode(""), null, null, null, new DeleteAction(), 28, null);
                confirmDialog = dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    public final Dialog getProgressDialog() {
        return progressDialog;
    }

    // Closes the progress dialog and the screen once the files are deleted
    public static final class FinishAfterDelete extends Lambda implements Function0 {
        public final SelectionActivity activity;

        public FinishAfterDelete(SelectionActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            finishScreen();
            return Unit.INSTANCE;
        }

        public final void finishScreen() {
            Dialog dialog = activity.getProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            activity.finish();
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, boolean value) {
            Intent intent = new Intent(context, SelectionActivity.class);
            intent.putExtra(StringDecoder.decode(""), value);
            context.startActivity(intent);
        }
    }
}

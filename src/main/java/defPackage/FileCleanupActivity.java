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

import loadingview.ui.dialog.ProgressDialog;

import cleaner.app.core.main.R;
import cleaner.app.core.main.adapter.FileCleanupAdapter;
import app.adapter2.BaseListAdapter;
import cleaner.app.core.main.databinding.ActivityFileCleanupBinding;
import cleaner.app.core.main.utils.FileTypes;
import app.util.toast.FileSizeFormatter;
import cleaner.app.core.preview.FileOpener;
import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.MessageDialog;
import app.codec3.StringDecoder;

import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import app.clean.model.ScanItem;

// 文件清理页：展示扫描到的文件，可预览并删除选中的文件
public final class FileCleanupActivity extends BaseBindingActivity<ActivityFileCleanupBinding> {

    public static final class Companion {

        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, boolean extraValue) {
            Intent intent = new Intent(context, FileCleanupActivity.class);
            intent.putExtra(StringDecoder.decode(""), extraValue);
            context.startActivity(intent);
        }
    }

    public static final Companion Companion;
    public MessageDialog deleteDialog;
    public ProgressDialog loadingDialog;
    public FileCleanupAdapter adapter;
    public int currentIndex;

    static {
        StringDecoder.decode("");
        Companion = new Companion(null);
    }

    public FileCleanupActivity() {
        StringDecoder.decode("");
        currentIndex = -1;
    }

    private static void onCleanClick(FileCleanupActivity activity, View view) {
        activity.showDeleteDialog();
    }

    private static void onSelectAllClick(ActivityFileCleanupBinding binding, FileCleanupActivity activity, View view) {
        Button button;
        String text;
        if (binding.selectAll.isChecked()) {
            FileCleanupAdapter cleanupAdapter = activity.adapter;
            if (cleanupAdapter != null) {
                cleanupAdapter.selectAll(true);
            }
            button = activity.requireBinding().cleanButton;
            String string = activity.getString(R.string.clean);
            FileCleanupAdapter sizeAdapter = activity.adapter;
            text = string + FileSizeFormatter.formatSize(sizeAdapter == null ? 0L : sizeAdapter.getSelectedSize());
        } else {
            FileCleanupAdapter cleanupAdapter = activity.adapter;
            if (cleanupAdapter != null) {
                cleanupAdapter.selectAll(false);
            }
            button = activity.requireBinding().cleanButton;
            text = activity.getString(R.string.clean);
        }
        button.setText(text);
    }

    private static void onBackClick(FileCleanupActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1222) {
            Boolean clean = null;
            Boolean deleted;
            Bundle extras;
            if (intent != null && (extras = intent.getExtras()) != null) {
                deleted = extras.getBoolean(FileOpener.Companion.getInstance().getDeletedExtraKey());
            } else {
                deleted = null;
            }
            if (intent != null) {
                Bundle cleanExtras = intent.getExtras();
                if (cleanExtras != null) {
                    clean = cleanExtras.getBoolean(FileOpener.Companion.getInstance().getCleanExtraKey());
                }
            }
            if (deleted != null || clean != null) {
                // 预览页删除了文件则移除该项，否则刷新该项
                if (Intrinsics.areEqual(deleted, Boolean.TRUE)) {
                    FileCleanupAdapter cleanupAdapter = adapter;
                    if (cleanupAdapter != null) {
                        cleanupAdapter.removeItem(currentIndex);
                    }
                } else {
                    FileCleanupAdapter cleanupAdapter = adapter;
                    if (cleanupAdapter != null) {
                        cleanupAdapter.refreshItem(currentIndex);
                    }
                }
                if (Intrinsics.areEqual(clean, Boolean.TRUE)) {
                    showDeleteDialog();
                }
            }
        }
    }

    public final void deleteItems(ArrayList<ScanItem> list, Function0<Unit> onFinished) {
        ScanEngine.deleteItems(list, new ScanEventListener() {
            @Override
            public void onScanDone(long size, boolean success) {
                Function0<Unit> callback = onFinished;
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public void onFilesFound(List<String> paths, long size) {
            }
        });
    }

    public final void showLoadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.LoadingDialogTheme);
        loadingDialog = progressDialog;
        if (progressDialog != null) {
            progressDialog.setContentView(R.layout.dialog_loading);
        }
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog1 = loadingDialog;
        if (dialog1 != null) {
            dialog1.show();
        }
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindingCreated(ActivityFileCleanupBinding binding, Bundle bundle) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 选中项变化时更新清理按钮的状态和文字
        final class SelectedSizeUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public SelectedSizeUpdater() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean hasSelection) {
                onChanged(hasSelection);
                return Unit.INSTANCE;
            }

            public final void onChanged(boolean hasSelection) {
                FileCleanupActivity.this.requireBinding().cleanButton.setSelected(hasSelection);
                Button button;
                String text;
                if (hasSelection) {
                    button = FileCleanupActivity.this.requireBinding().cleanButton;
                    String string = FileCleanupActivity.this.getString(R.string.clean);
                    FileCleanupAdapter sizeAdapter = FileCleanupActivity.this.adapter;
                    text = string + FileSizeFormatter.formatSize(sizeAdapter == null ? 0L : sizeAdapter.getSelectedSize());
                } else {
                    button = FileCleanupActivity.this.requireBinding().cleanButton;
                    text = FileCleanupActivity.this.getString(R.string.clean);
                }
                button.setText(text);
            }
        }

        // 全选状态变化时同步复选框
        final class SelectAllUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public SelectAllUpdater() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean allSelected) {
                onChanged(allSelected);
                return Unit.INSTANCE;
            }

            public final void onChanged(boolean allSelected) {
                FileCleanupActivity.this.requireBinding().selectAll.setChecked(allSelected);
            }
        }

        FileCleanupAdapter cleanupAdapter = adapter = new FileCleanupAdapter(this, new SelectedSizeUpdater(), new SelectAllUpdater());
        binding.recyclerView.setAdapter(cleanupAdapter);
        FileCleanupAdapter clickAdapter = adapter;
        if (clickAdapter != null) {
            clickAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    FileCleanupAdapter itemsAdapter = FileCleanupActivity.this.adapter;
                    if (itemsAdapter != null) {
                        ScanItem item = (ScanItem) itemsAdapter.getItem(position);
                        if (item != null) {
                            FileCleanupActivity activity = FileCleanupActivity.this;
                            activity.currentIndex = position;
                            FileCleanupAdapter pathAdapter = activity.adapter;
                            String path = null;
                            String itemPath;
                            ScanItem pathItem;
                            if (pathAdapter != null && (pathItem = (ScanItem) pathAdapter.getItem(position)) != null) {
                                itemPath = pathItem.getPath();
                            } else {
                                itemPath = null;
                            }
                            int dotIndex;
                            if (itemPath == null) {
                                dotIndex = 0;
                            } else {
                                dotIndex = StringsKt.lastIndexOf(itemPath, StringDecoder.decode(""), StringsKt.getLastIndex(itemPath), false);
                            }
                            String extension = "";
                            if (dotIndex > 0) {
                                FileCleanupAdapter extensionAdapter = activity.adapter;
                                if (extensionAdapter != null) {
                                    ScanItem extensionItem = (ScanItem) extensionAdapter.getItem(position);
                                    if (extensionItem != null) {
                                        path = extensionItem.getPath();
                                    }
                                }
                                if (path != null) {
                                    extension = path.substring(dotIndex);
                                }
                            }
                            // 根据扩展名选择打开方式
                            if (FileTypes.Companion.isImage(extension)) {
                                FileOpener opener = FileOpener.Companion.getInstance();
                                FileCleanupAdapter selectionAdapter = activity.adapter;
                                opener.openImage(activity, item,
                                        selectionAdapter != null ? selectionAdapter.isSelected(position) : false, 1222);
                            } else if (FileTypes.Companion.isVideo(extension)) {
                                FileOpener opener = FileOpener.Companion.getInstance();
                                FileCleanupAdapter selectionAdapter = activity.adapter;
                                opener.openVideo(activity, item,
                                        selectionAdapter != null ? selectionAdapter.isSelected(position) : false, 1222);
                            } else if (FileTypes.Companion.isAudio(extension)) {
                                FileOpener opener = FileOpener.Companion.getInstance();
                                FileCleanupAdapter selectionAdapter = activity.adapter;
                                opener.openAudio(activity, item,
                                        selectionAdapter != null ? selectionAdapter.isSelected(position) : false, 1222);
                            } else {
                                FileOpener opener = FileOpener.Companion.getInstance();
                                FileCleanupAdapter selectionAdapter = activity.adapter;
                                FileOpener.Defaults.openFile(opener, activity, item,
                                        selectionAdapter == null ? false : selectionAdapter.isSelected(position), 1222, null, 16, null);
                            }
                        }
                    }
                }
            });
        }
        FileCleanupAdapter dataAdapter = adapter;
        if (dataAdapter != null) {
            dataAdapter.setData(WechatScanActivity.Companion.getScanResults());
        }
        CheckBox box = binding.selectAll;
        FileCleanupAdapter stateAdapter = adapter;
        box.setChecked(Intrinsics.areEqual(stateAdapter == null ? null : Boolean.valueOf(stateAdapter.isAllSelected()), Boolean.TRUE));
        binding.selectAll.setOnClickListener(view -> onSelectAllClick(binding, this, view));
        binding.cleanButton.setOnClickListener(view -> onCleanClick(this, view));
        binding.back.setOnClickListener(view -> onBackClick(this, view));
        long totalSize = 0L;
        for (ScanItem item : WechatScanActivity.Companion.getScanResults()) {
            totalSize += item.getSize();
        }
        int size = WechatScanActivity.Companion.getScanResults().size();
        binding.summary.setText(getString(R.string.file_summary, String.valueOf(size), FileSizeFormatter.formatSize(totalSize)));
    }

    @Override
    public ActivityFileCleanupBinding inflateBinding(LayoutInflater inflater) {
        ActivityFileCleanupBinding binding = ActivityFileCleanupBinding.inflate(inflater);
        return binding;
    }

    public final void showDeleteDialog() {
        FileCleanupAdapter cleanupAdapter = adapter;
        if (cleanupAdapter != null) {
            ArrayList<ScanItem> selected = cleanupAdapter.getSelectedItems();
            if (selected != null && !selected.isEmpty()) {
                // 确认后显示加载框并删除选中的文件
                final class DeleteConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                    public DeleteConfirmAction() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        confirm();
                        return Unit.INSTANCE;
                    }

                    public final void confirm() {
                        MessageDialog dialog = FileCleanupActivity.this.deleteDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        FileCleanupActivity.this.showLoadingDialog();
                        FileCleanupActivity activity = FileCleanupActivity.this;
                        activity.deleteItems(selected, new DeleteFinishedCallback(activity));
                    }
                }
                MessageDialog messageDialog = new MessageDialog(this,
                        StringDecoder.decode("") + selected.size()
                        + StringDecoder.decode(""), null, null, null, new DeleteConfirmAction(), 28, null);
                deleteDialog = messageDialog;
                if (messageDialog != null) {
                    messageDialog.show();
                }
            }
        }
    }

    public final ProgressDialog getLoadingDialog() {
        return loadingDialog;
    }
}

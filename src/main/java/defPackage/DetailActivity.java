package defPackage;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import common.ui.support.window.ScanCallbacks;
import app.tabs.ui.parse.text.Strings2;

import app.codec3.StringDecoder;
import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.MessageDialog;
import app.util.toast.FileOpener;
import app.util.toast.FileSizeFormatter;
import defPackage.databinding.DetailBinding;
import model.CheckedItem;
import app.obtadex.res.popup.ItemListHelper;

public final class DetailActivity extends BaseBindingActivity<DetailBinding> {
    public static final Launcher Companion = new Launcher(null);
    public CheckedItem item;
    public boolean checked;
    public AnimatorSet animator;
    public MessageDialog dialog;

    public final void loadItem() {
        String intentExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        if (intentExtra == null) {
            intentExtra = "";
        }
        if (TextUtils.isEmpty(intentExtra)) {
            return;
        }
        
        CheckedItem checkedItem = (CheckedItem) Strings2.fromJson(intentExtra, CheckedItem.class);
        this.item = checkedItem;
        if (checkedItem == null) {
            return;
        }
        
        // 设置复选框状态
        this.checked = checkedItem == null ? false : checkedItem.isChecked();
        ((DetailBinding) this.binding).checkBox.setChecked(this.checked);
        
        // 设置图标图标
        String path = checkedItem == null ? null : checkedItem.getItem() != null ? checkedItem.getItem().getPath() : null;
        int keyStart = path == null ? 0 : StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false);
        String iconKey = checkedItem == null ? null : checkedItem.getItem() != null ? checkedItem.getItem().getPath() : null;
        if (iconKey != null) {
            iconKey = iconKey.substring(keyStart + 1);
            Intrinsics.checkNotNullExpressionValue(iconKey, 
                StringDecoder.decode(""));
        }
        String key = iconKey == null ? "" : iconKey;
        ((DetailBinding) this.binding).icon.setImageResource(ItemListHelper.INSTANCE.fileType(key));
        
        // 设置文件名
        String filePath = checkedItem == null ? null : checkedItem.getItem() != null ? checkedItem.getItem().getPath() : null;
        int nameStart = filePath == null ? 0 : StringsKt.lastIndexOf(filePath, StringDecoder.decode(""), StringsKt.getLastIndex(filePath), false);
        String fileName = checkedItem == null ? null : checkedItem.getItem() != null ? checkedItem.getItem().getPath() : null;
        if (fileName != null) {
            fileName = fileName.substring(nameStart + 1);
            Intrinsics.checkNotNullExpressionValue(fileName, 
                StringDecoder.decode(""));
        }
        String name = fileName == null ? "" : fileName;
        ((DetailBinding) this.binding).name.setText(name);
        
        // 设置修改日期
        TextView statusView = ((DetailBinding) this.binding).statusView;
        String statusPrefix = StringDecoder.decode("");
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        Long lastModified = checkedItem == null ? null : checkedItem.getItem() != null ? checkedItem.getItem().getLastModified() : null;
        statusView.setText(Intrinsics.stringPlus(statusPrefix, dateFormat.format(lastModified)));
        
        // 设置路径
        TextView pathView = ((DetailBinding) this.binding).path;
        String pathPrefix = StringDecoder.decode("");
        String fullPath = checkedItem == null ? null : checkedItem.getItem() != null ? checkedItem.getItem().getPath() : null;
        pathView.setText(Intrinsics.stringPlus(pathPrefix, fullPath));
        
        // 设置大小
        TextView sizeView = ((DetailBinding) this.binding).size;
        Long fileSize = checkedItem == null ? 0L : checkedItem.getItem() != null ? checkedItem.getItem().getSize() : 0L;
        sizeView.setText(FileSizeFormatter.formatSize(fileSize.longValue()));
    }

    public final void setListeners() {
        ((DetailBinding) this.binding).openButton.setOnClickListener(view -> onOpenClick(this, view));
        ((DetailBinding) this.binding).deleteButton.setOnClickListener(view -> onDeleteClick(this, view));
        ((DetailBinding) this.binding).checkBox.setOnCheckedChangeListener((compoundButton, isChecked) ->
            onCheckedChanged(this, compoundButton, isChecked));
        ((DetailBinding) this.binding).cancelButton.setOnClickListener(view -> onCancelClick(this, view));
    }

    public static final void onCheckedChanged(DetailActivity this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        if (!Intrinsics.areEqual((Object) 
            (this$0.item == null ? null : Boolean.valueOf(this$0.item.isChecked())), Boolean.valueOf(isChecked))) {
            if (this$0.item != null) {
                this$0.item.setChecked(isChecked);
            }
        }
    }

    public static final void onOpenClick(DetailActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        String uri = null;
        if (this$0.item != null && this$0.item.getItem() != null) {
            uri = this$0.item.getItem().getUri();
        }
        if (!TextUtils.isEmpty(uri)) {
            String uriToOpen = null;
            if (this$0.item != null && this$0.item.getItem() != null) {
                uriToOpen = this$0.item.getItem().getUri();
            }
            FileOpener.openUri(this$0, Uri.parse(uriToOpen));
        } else {
            String pathToOpen = null;
            if (this$0.item != null && this$0.item.getItem() != null) {
                pathToOpen = this$0.item.getItem().getPath();
            }
            FileOpener.tryOpenFile(this$0, new File(pathToOpen));
        }
    }

    public static final void onDeleteClick(DetailActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        if (this$0.dialog == null) {
            Context context = it.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            String message = StringDecoder.decode("");
            this$0.dialog = new MessageDialog(
                context,
                message,
                null,
                null,
                null,
                new ConfirmAction(this$0),
                28,
                null
            );
        }
        if (this$0.dialog != null) {
            this$0.dialog.show();
        }
    }

    public static final void onCancelClick(DetailActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        // 勾选状态有变化时才回传结果
        if (!Intrinsics.areEqual(Boolean.valueOf(this$0.checked), (Object) 
            (this$0.item == null ? null : Boolean.valueOf(this$0.item.isChecked())))) {
            this$0.sendResult(false);
        }
        this$0.finish();
    }

    private static final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
        private final DetailActivity activity;

        public ConfirmAction(DetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            confirm();
            return Unit.INSTANCE;
        }

        private void confirm() {
            activity.sendResult(true);
            activity.finish();
            if (activity.dialog != null) {
                activity.dialog.dismiss();
            }
        }
    }

    public final void sendResult(boolean isDeleted) {
        Intent intent = new Intent();
        if (this.item == null) {
            return;
        }
        Intrinsics.checkNotNull(this.item);
        String json = Strings2.toJson(this.item);
        intent.putExtra(StringDecoder.decode(""), json);
        intent.putExtra(StringDecoder.decode(""), isDeleted);
        setResult(202, intent);
    }

    @Override
    public void onBackPressed() {
        Boolean currentCheckState = this.item == null ? null : Boolean.valueOf(this.item.isChecked());
        if (!Intrinsics.areEqual(Boolean.valueOf(this.checked), currentCheckState)) {
            sendResult(false);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.animator != null) {
            this.animator.end();
        }
        this.animator = null;
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.dialog = null;
    }

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void launch(Activity activity, CheckedItem item) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
            Intent intent = new Intent(activity, DetailActivity.class);
            String json = Strings2.toJson(item);
            intent.putExtra(StringDecoder.decode(""), json);
            activity.startActivityForResult(intent, 101);
        }
    }

    @Override
    public DetailBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        DetailBinding binding = DetailBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingCreated(DetailBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        loadItem();
        setListeners();
    }
}

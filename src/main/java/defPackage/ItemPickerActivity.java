package defPackage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.clean.model.ScanItem;

import app.core.ui.base.BaseBindingActivity;
import app.util.toast.DialogUtils;
import app.util.toast.FileSizeFormatter;
import app.util.toast.DateUtils;
import project.common.lib.feature.DialogStyle;
import project.common.lib.feature.StringIds;
import project.common.lib.feature.databinding.ActivityItemPickerBinding;
import project.common.lib.feature.file.dialog.ConfirmDialog;
import project.common.lib.feature.file.manage.action.ItemOperator;
import app.codec3.StringDecoder;

public final class ItemPickerActivity extends BaseBindingActivity<ActivityItemPickerBinding> {
    public static final Companion Companion = new Companion(null);
    public ScanItem scanItem;
    public ConfirmDialog dialog;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, int i, ScanItem item) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
            Intent intent = new Intent(context, ItemPickerActivity.class);
            intent.putExtra(StringDecoder.decode(""), i);
            intent.putExtra(StringDecoder.decode(""), app.tabs.ui.parse.text.Strings2.toJson(item));
            return intent;
        }
    }

    @Override
    public ActivityItemPickerBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        ActivityItemPickerBinding binding = ActivityItemPickerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingCreated(ActivityItemPickerBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        com.jaeger.library.StatusBarUtil.setTransparent(this);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        getIntent().getIntExtra(StringDecoder.decode(""), 1);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        if (stringExtra != null) {
            ScanItem item = app.tabs.ui.parse.text.Strings2.fromJson(stringExtra, ScanItem.class);
            this.scanItem = item;
            if (item != null) {
                binding.tvName.setText(item.getName());
                binding.tvSize.setText(String.valueOf(FileSizeFormatter.formatSize(item.getSize())));
                binding.tvPath.setText(item.getPath());
                binding.tvTime.setText(DateUtils.formatTimestamp(String.valueOf(item.getLastModified())));
                com.bumptech.glide.Glide.with(this).load(item.getPath()).into(binding.ivPreview);
            }
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemPickerActivity.onBackClick(ItemPickerActivity.this, view);
            }
        });
        binding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemPickerActivity.onSelectClick(ItemPickerActivity.this, view);
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemPickerActivity.onDeleteClick(ItemPickerActivity.this, view);
            }
        });
    }

    public static final void onBackClick(ItemPickerActivity itemPickerActivity, View view) {
        Intrinsics.checkNotNullParameter(itemPickerActivity, StringDecoder.decode(""));
        itemPickerActivity.finish();
    }

    public static final void onSelectClick(final ItemPickerActivity itemPickerActivity, View view) {
        Intrinsics.checkNotNullParameter(itemPickerActivity, StringDecoder.decode(""));
        final ArrayList arrayList = new ArrayList();
        ScanItem item = itemPickerActivity.scanItem;
        if (item != null) {
            arrayList.add(item);
            final class SelectCallback extends Lambda implements Function0 {
                public SelectCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    runAction();
                    return Unit.INSTANCE;
                }

                public final void runAction() {
                    itemPickerActivity.setSelectedResult(arrayList);
                    itemPickerActivity.finish();
                }
            }
            ItemOperator.INSTANCE.select(itemPickerActivity, arrayList, new SelectCallback());
        }
    }

    public static final void onDeleteClick(ItemPickerActivity itemPickerActivity, View view) {
        Intrinsics.checkNotNullParameter(itemPickerActivity, StringDecoder.decode(""));
        itemPickerActivity.showConfirmDialog();
    }

    public final void showConfirmDialog() {
        Dialog current = this.dialog;
        if (current != null) {
            Boolean showing = current == null ? null : Boolean.valueOf(current.isShowing());
            Intrinsics.checkNotNull(showing);
            if (showing) {
                return;
            }
        }
        String string = getResources().getString(StringIds.dialog_title, 1);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        String string2 = getResources().getString(StringIds.dialog_message, getResources().getString(StringIds.dialog_subject));
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
        ConfirmDialog confirmDialog = new ConfirmDialog(this, string, string2, getString(StringIds.dialog_left), getString(StringIds.dialog_right));
        this.dialog = confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.setStyle(DialogStyle.WARNING);
        }
        ConfirmDialog confirmDialog2 = this.dialog;
        if (confirmDialog2 != null) {
            confirmDialog2.setListener(new ConfirmDialog.Listener() {
                @Override
                public void onNegativeClick() {
                    DialogUtils.dismissSafely(ItemPickerActivity.this.dialog);
                }

                @Override
                public void onPositiveClick() {
                    ArrayList arrayList = new ArrayList();
                    ScanItem item = ItemPickerActivity.this.scanItem;
                    if (item != null) {
                        ItemPickerActivity itemPickerActivity = ItemPickerActivity.this;
                        arrayList.add(item);
                        ItemOperator.INSTANCE.delete(itemPickerActivity, arrayList, new ItemPickerActivity$2$1(itemPickerActivity, arrayList));
                    }
                    DialogUtils.dismissSafely(ItemPickerActivity.this.dialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(ItemPickerActivity.this.dialog);
                }
            });
        }
        ConfirmDialog confirmDialog3 = this.dialog;
        if (confirmDialog3 != null) {
            confirmDialog3.setOutsideCancelable(false);
        }
        DialogUtils.showSafely(this.dialog);
    }

    public final void setSelectedResult(List<ScanItem> list) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), app.tabs.ui.parse.text.Strings2.toJson(list));
        setResult(-1, intent);
    }

    public final void setDeletedResult(List<ScanItem> list) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), app.tabs.ui.parse.text.Strings2.toJson(list));
        setResult(-1, intent);
    }
}

package app.list.item.res.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import sdk.clean.api.ScanType;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatDialog;

import app.codec3.StringDecoder;
import app.list.item.res.LayoutIds;
import app.list.item.res.StringRes;
import app.list.item.res.ViewIds;
import app.list.item.res.databinding.DialogBinding;

public abstract class BaseDialogActivity extends AppCompatDialog {

    public  DialogBinding binding;

    public BaseDialogActivity(Context context, ScanType type) {
        super(context, StringRes.theme);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
    }

    public static final void onConfirmClick(BaseDialogActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.onConfirm();
    }

    public static final void onCancelClick(BaseDialogActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.dismiss();
    }

    public abstract void onConfirm();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBinding inflate = DialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate,
                StringDecoder.decode(""));
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            inflate = null;
        }
        setContentView(inflate.root);

        DialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            binding2 = null;
        }
        binding2.title.setText(StringDecoder.decode(""));
        DialogBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            binding3 = null;
        }
        binding3.message.setText(StringDecoder.decode(""));
        DialogBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            binding4 = null;
        }
        binding4.root.setBackgroundResource(LayoutIds.dialogBackground);
        TextView cancel = findViewById(ViewIds.cancelButton);
        if (cancel != null) {
            cancel.setOnClickListener(v -> onCancelClick(this, v));
        }
        TextView confirm = findViewById(ViewIds.confirmButton);
        if (confirm != null) {
            confirm.setOnClickListener(v -> onConfirmClick(this, v));
        }

    }
}

package app.picker.core.files.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatDialog;

import app.codec3.StringDecoder;
import app.picker.files.CommonResIds;
import app.ui.screens.list.binding.HeaderTextBinding;

public abstract class BaseDialog extends AppCompatDialog {
    public final int count;
    public HeaderTextBinding binding;

    public BaseDialog(Context context, int resId) {
        super(context, CommonResIds.resId);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.count = resId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HeaderTextBinding binding2 = HeaderTextBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding2, StringDecoder.decode(""));
        binding = binding2;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        setContentView(binding2.getRoot());
        HeaderTextBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        binding3.title.setText(StringDecoder.decode("") + count + StringDecoder.decode(""));
        HeaderTextBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        final HeaderTextBinding headerTextBinding = binding4;
        headerTextBinding.subtitle.setOnClickListener(view -> onCancelClick(this, view));
        HeaderTextBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        final HeaderTextBinding headerTextBinding2 = binding5;
        headerTextBinding2.action.setOnClickListener(view -> onConfirmClick(this, view));
    }

    public static final void onCancelClick(BaseDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.dismiss();
    }

    public static final void onConfirmClick(BaseDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.onConfirm();
    }

    public abstract void onConfirm();
}

package app.about;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import app.about.databinding.ConfirmDialog2Binding;
import app.codec3.StringDecoder;
import common.ui.support.view.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Non-cancelable confirmation dialog with an optional title, a message and cancel/confirm actions.
 */
public final class ConfirmDialogFragment2 extends DialogFragment {

    public final String title;
    public final String message;
    public final ConfirmListener listener;
    public ConfirmDialog2Binding binding;

    /**
     * Interface for handling confirmation events.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialogFragment2(@Nullable String title, @Nullable String message, @NonNull ConfirmListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    public final void setBinding(@NonNull ConfirmDialog2Binding binding) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        this.binding = binding;
    }

    @NonNull
    public final ConfirmDialog2Binding getBinding() {
        ConfirmDialog2Binding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless dialog with the app's dialog style
        setStyle(DialogFragment.STYLE_NO_FRAME, ResIds.dialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));

        ConfirmDialog2Binding binding = ConfirmDialog2Binding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        setBinding(binding);

        setupViews();

        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
        return root;
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Full width, wrap content height, centered on screen
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
        super.onStart();
    }

    public final void setupViews() {
        // Title handling
        if (!TextUtils.isEmpty(this.title)) {
            getBinding().title.setVisibility(View.VISIBLE);
            getBinding().title.setText(this.title);
        } else {
            getBinding().title.setVisibility(View.GONE);
        }

        // Message
        if (!TextUtils.isEmpty(this.message)) {
            getBinding().message.setText(this.message);
        }

        // Cancel action
        TextView cancelBtn = getBinding().cancel;
        Intrinsics.checkNotNullExpressionValue(cancelBtn, StringDecoder.decode(""));
        final class CancelClick extends Lambda implements Function1 {
            public CancelClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(@NonNull View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                ConfirmDialogFragment2.this.dismiss();
            }
        }
        ViewExtensions.setSafeClickListener$default(cancelBtn, 0L, new CancelClick(), 1, (Object) null);

        // Confirm action
        TextView confirmBtn = getBinding().confirm;
        Intrinsics.checkNotNullExpressionValue(confirmBtn, StringDecoder.decode(""));
        final class ConfirmClick extends Lambda implements Function1 {
            public ConfirmClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(@NonNull View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                ConfirmDialogFragment2.this.listener.onConfirm();
                ConfirmDialogFragment2.this.dismiss();
            }
        }
        ViewExtensions.setSafeClickListener$default(confirmBtn, 0L, new ConfirmClick(), 1, (Object) null);
    }
}

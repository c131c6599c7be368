package app.about;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import app.ui.binding5.ImageItemBinding;
import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * A non-cancelable dialog that shows a rotating loading indicator.
 */
public final class LoadingFragment extends DialogFragment {

    public ImageItemBinding binding;

    public final void setBinding(@NonNull ImageItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        this.binding = binding;
    }

    @NonNull
    public final ImageItemBinding getBinding() {
        ImageItemBinding binding = this.binding;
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

        ImageItemBinding binding = ImageItemBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        setBinding(binding);

        startSpinner();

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
                WindowManager.LayoutParams params = window.getAttributes();
                // Wrap content in both directions, centered on screen
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
        super.onStart();
    }

    public final void startSpinner() {
        ObjectAnimator rotation =
                ObjectAnimator.ofFloat(getBinding().image, StringDecoder.decode(""), 0f, 360f);
        rotation.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        rotation.setRepeatMode(android.animation.ValueAnimator.RESTART);
        // One full turn every 1.5 seconds
        rotation.setDuration(1500);
        rotation.start();
    }

    /**
     * Dismisses the loading dialog.
     */
    public final void dismissLoading() {
        dismiss();
    }
}

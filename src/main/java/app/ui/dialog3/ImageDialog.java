/*
 * Shows a non-cancelable dialog with an animated image, an optional caption and an optional icon,
 * and can close itself three seconds after appearing. The view is inflated before the base
 * constructor runs. onCreate, triggered by the first show, locks cancelation, registers the dialog
 * as its own dismiss listener and binds the views. show starts the animation and, when autoDismiss
 * is set, posts dismissRunnable through Prefs. onDismiss hands that same runnable to Prefs.cancel,
 * runs the caller's callback and stops the animation.
 */
package app.ui.dialog3;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ui.base.ImageIds;
import app.core.ui.base.LayoutIds;
import app.core.ui.base.SpacingAttrs;
import app.core.ui.base.ViewIds;
import app.util.toast.Prefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 图片样式的 Dialog
 */

public final class ImageDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public String text;
    public final Function0<Unit> onDismissCallback;

    public ImageView imageView;

    public final boolean autoDismiss;

    public final int imageRes;

    public final Function0<Unit> dismissRunnable;

    public ImageDialog(Context context, String text, Function0<Unit> onDismissCallback, boolean autoDismiss, int imageRes) {
        // Full width, content height, theme 0 and a dim of 0, so the screen behind is not
        // darkened.
        super(context, createView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
        this.text = text;
        this.onDismissCallback = onDismissCallback;
        this.autoDismiss = autoDismiss;
        this.imageRes = imageRes;

        // Kept in a field so that the exact instance posted in show can later be passed to
        // Prefs.cancel. The isShowing check skips dismissing a dialog that is already closed.
        this.dismissRunnable = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dismissIfShowing();
                return Unit.INSTANCE;
            }

            public final void dismissIfShowing() {
                if (isShowing()) {
                    dismiss();
                }
            }
        };
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default value
    public ImageDialog(Context context, String text, Function0<Unit> onDismissCallback, boolean autoDismiss, int imageRes,
            int mask, DefaultConstructorMarker marker) {
        // Flags 2, 4, 8 and 0x10 default text, callback, autoDismiss and imageRes to null, null,
        // false and ImageIds.NONE.
        this(context, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : onDismissCallback,
                (mask & 8) != 0 ? false : autoDismiss, (mask & 0x10) != 0 ? ImageIds.NONE : imageRes);
    }

    private static View createView(Context context) {
        // Because a parent is given, attachToRoot defaults to true and inflate returns that new
        // FrameLayout. The content view is therefore the layout wrapped in an extra frame.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.dialogImage, new FrameLayout(
                context));
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides the touch-outside setting made in setupWindow and also blocks the back key, so
        // only a dismiss call can close this dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);

        initViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Prefs.cancel(this.dismissRunnable);
        Function0<Unit> kotlinUnit = this.onDismissCallback;
        if (kotlinUnit != null) {
            kotlinUnit.invoke();
        }
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    @Override
    public void show() {
        if (!this.isShowing()) {
            super.show();
            // close automatically after three seconds
            if (autoDismiss) {
                Prefs.postDelayed(3000L, dismissRunnable);
            }

            // imageView is filled by initViews through onCreate during the first super.show. It
            // stays null if the base show returned early.
            if (imageView != null) {
                imageView.startAnimation(AnimationUtils.loadAnimation(getContext(), SpacingAttrs.imageAnimation));
            }
        }

    }

    public final void initViews() {
        imageView = findViewById(ViewIds.animatedImage);
        if (!TextUtils.isEmpty(this.text)) {
            TextView tv_content = findViewById(ViewIds.imageText);
            tv_content.setText(this.text);
        }
        // With ImageIds.NONE the icon keeps whatever image the layout defines.
        if (imageRes != ImageIds.NONE) {
            ImageView imgView = findViewById(ViewIds.imageIcon);
            imgView.setImageResource(imageRes);
        }
    }

}

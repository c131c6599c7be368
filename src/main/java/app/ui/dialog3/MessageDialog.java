/*
 * Shows a non-cancelable confirmation dialog with a title, a message, and cancel and confirm
 * buttons over a background dimmed by 0.7. Cancel closes the dialog without invoking the callback.
 * Confirm invokes the callback and leaves the dialog open, so the callback decides whether to
 * dismiss. Button listeners are attached once in onCreate, but the four texts are written on every
 * show, so changing the public text fields before a later show updates the labels.
 */
package app.ui.dialog3;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.ui.base.LayoutIds;
import app.core.ui.base.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    public final Function0<Unit> callback;

    public MessageDialog(Context context, String title, String content, String cancelText, String confirmText, Function0<Unit> callback) {
        super(context, createView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0.7F);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default value
    public MessageDialog(Context context, String title, String content, String cancelText, String confirmText,
            Function0<Unit> callback, int mask, DefaultConstructorMarker marker) {
        // Flags 2 through 0x10 null the four texts, and 0x20 nulls the callback. For example, mask
        // 0x22 drops the title and the callback but keeps the content and both button labels.
        this(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : cancelText,
                (mask & 0x10) != 0 ? null : confirmText, (mask & 0x20) == 0 ? callback : null);
    }

    private static View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialogMessage, new FrameLayout(context));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // Blocks both back-key and outside-touch cancel, overriding setupWindow, so only the
        // cancel button or an explicit dismiss closes the dialog.
        setCancelable(false);
        setOnDismissListener(this);

        initViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void show() {
        if (!this.isShowing()) {
            super.show();
            // Texts are set after super.show because the views are only bound once onCreate has
            // run. Null or empty values keep the layout's own text.
            if (!TextUtils.isEmpty(title)) {
                TextView tv_title = findViewById(ViewIds.messageTitle);
                tv_title.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                TextView tv_content = findViewById(ViewIds.messageContent);
                tv_content.setText(content);
            }
            if (!TextUtils.isEmpty(cancelText)) {
                TextView tv_cancel = findViewById(ViewIds.messageCancel);
                tv_cancel.setText(cancelText);
            }
            if (!TextUtils.isEmpty(confirmText)) {
                TextView tv_confirm = findViewById(ViewIds.messageConfirm);
                tv_confirm.setText(confirmText);
            }
        }

    }

    public final void initViews() {

        findViewById(ViewIds.messageCancel).setOnClickListener(view -> onCancelClick(this, view));

        findViewById(ViewIds.messageConfirm).setOnClickListener(view -> onConfirmClick(this, view));

    }

    /**
     * The dialog is not dismissed here. With a null callback, the confirm button does nothing.
     */
    public static final void onConfirmClick(MessageDialog dialog, View view) {
        Function0<Unit> kotlinUnit = dialog.callback;
        if (kotlinUnit != null) {
            kotlinUnit.invoke();
        }
    }

    public static final void onCancelClick(MessageDialog dialog, View view) {
        dialog.dismiss();
    }

}

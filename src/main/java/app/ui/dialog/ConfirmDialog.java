/*
 * Shows a confirmation dialog built from an inflated layout; confirming runs the optional
 * onConfirm action, then dismisses. Cancel only dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.lib.base.util.ResourceIdsGroupB;
import app.lib.base.util.DrawableIdsSet;
import app.codec3.StringDecoder;
import app.ui.dialog3.BaseDialog;

public final class ConfirmDialog extends BaseDialog {
    public final Function0<Unit> onConfirm;

    public ConfirmDialog(Context context, Function0<Unit> onConfirm) {
        super(context, createView(context), -1, 0, 0, 0.7f, 24, null);
        this.onConfirm = onConfirm;
    }

    private static View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, not the layout's own root.
        View view = LayoutInflater.from(context).inflate(ResourceIdsGroupB.confirmDialog, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("BR4KDEYWHzEZBAwGQE0MHQUABBULXSJxAQANHRwXSxAOMwgABxsvOwQAGB0OPAEWDzMNCAABXH8rExUfDC8ECgwZEUkNGh4rCBkAW0A="));
        return view;
    }

    public static final void onConfirmClick(ConfirmDialog confirmDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmDialog, StringDecoder.decode("FwQMEkpF"));
        Function0<Unit> action = confirmDialog.onConfirm;
        // A null action is allowed; the dialog still closes.
        if (action != null) {
            action.invoke();
        }
        confirmDialog.dismiss();
    }

    public static final void onCancelClick(ConfirmDialog confirmDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmDialog, StringDecoder.decode("FwQMEkpF"));
        confirmDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside cannot close it, so it closes only through the two buttons: drawable12
        // confirms and cancelButton cancels.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(DrawableIdsSet.drawable12)).setOnClickListener(view -> onConfirmClick(this, view));
        ((TextView) findViewById(DrawableIdsSet.cancelButton)).setOnClickListener(view -> onCancelClick(this, view));
    }
}

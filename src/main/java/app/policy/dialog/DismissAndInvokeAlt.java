package app.policy.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import Common.ui.widget.dialog.builder.BaseDialog;
import Common.util.text.span.AccountStoreBase;

public final class DismissAndInvokeAlt extends AccountStoreBase {
    public final BaseDialog dialog;
    public final Function0<Unit> action;

    public DismissAndInvokeAlt(BaseDialog dialog, Function0<Unit> action) {
        super();
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        action.invoke();
    }
}

package app.policy.dialog;

import android.view.View;

import u917u92c.KotlinUnit;
import core.platform.functions.Action;

import Common.ui.widget.dialog.builder.BaseDialog;
import Common.util.text.span.AccountStoreBase;

public final class DismissAndInvokeAlt extends AccountStoreBase {
    public final BaseDialog dialog;
    public final Action<KotlinUnit> action;

    public DismissAndInvokeAlt(BaseDialog dialog, Action<KotlinUnit> action) {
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

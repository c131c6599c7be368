package app.policy.dialog;

import androidx.activity.ComponentActivity;

import com.selmelor.yxgjercts.R;

import u917u92c.KotlinUnit;
import core.platform.functions.Action;
import core.platform.internal.Lambda;

import Common.ui.widget.dialog.builder.BaseDialog;

public final class DialogInitializer extends Lambda<BaseDialog>
        implements Action<BaseDialog> {
    public final ComponentActivity activity;
    public final AccountStore accountStore;
    public final Action<KotlinUnit> onAgree;
    public final Action<KotlinUnit> onDisagree;

    public DialogInitializer(ComponentActivity activity,
                             AccountStore accountStore,
                             Action<KotlinUnit> onAgree,
                             Action<KotlinUnit> onDisagree) {
        super(0);
        this.activity = activity;
        this.accountStore = accountStore;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
    }

    @Override
    public final BaseDialog invoke() {
        DeleteCallback builder = new DeleteCallback(accountStore, onAgree, activity, onDisagree);
        builder.setLayout(R.layout.el);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        return builder.create(R.style.gh);
    }
}

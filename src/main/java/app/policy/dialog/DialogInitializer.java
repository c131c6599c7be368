package app.policy.dialog;

import androidx.activity.ComponentActivity;

import com.selmelor.yxgjercts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import Common.ui.widget.dialog.builder.BaseDialog;

public final class DialogInitializer extends Lambda<BaseDialog>
        implements Function0<BaseDialog> {
    public final ComponentActivity activity;
    public final AccountStore accountStore;
    public final Function0<Unit> onAgree;
    public final Function0<Unit> onDisagree;

    public DialogInitializer(ComponentActivity activity,
                             AccountStore accountStore,
                             Function0<Unit> onAgree,
                             Function0<Unit> onDisagree) {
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

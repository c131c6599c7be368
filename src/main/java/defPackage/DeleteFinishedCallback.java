package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import loadingview.ui.dialog.ProgressDialog;

// 删除完成后关闭加载框并退出页面
public final class DeleteFinishedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final FileCleanupActivity activity;

    public DeleteFinishedCallback(FileCleanupActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        ProgressDialog dialog = activity.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
    }
}

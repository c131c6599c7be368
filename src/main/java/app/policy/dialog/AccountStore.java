package app.policy.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import app.policy.StringCodec;

import u917u92c.KotlinUnit;
import core.Lazy;
import core.LazyKt;
import core.platform.functions.Action;
import core.platform.internal.Preconditions;

import app.config.store.DebuggerCheck;

import web.WebLauncher;

import Common.ui.widget.dialog.builder.BaseDialog;

public final class AccountStore implements DialogContract {

    public final Lazy<BaseDialog> dialog;

    public AccountStore(ComponentActivity activity,
                        Action<KotlinUnit> onAgree,
                        Action<KotlinUnit> onDisagree) {
        super();
        Preconditions.checkNotNullParameter(activity, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(onAgree, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(onDisagree, StringCodec.decode(""));
        this.dialog = LazyKt.lazy(new DialogInitializer(activity, this, onAgree, onDisagree));
    }

    @Override
    public void show() {
        getDialog().show();
    }

    /**
     * 打开网页链接
     */
    public final void openUrl(Context context, String url) {
        Preconditions.checkNotNullParameter(url, StringCodec.decode(""));
        if (context == null) return;
        if (DebuggerCheck.canOpenIntent()) {
            Intent intent = new Intent(StringCodec.decode(""));
            Uri uri = Uri.parse(url);
            Preconditions.checkNotNullExpressionValue(uri, StringCodec.decode(""));
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            WebLauncher.Companion.openWebPage$default(WebLauncher.defaultMode, context, url, false, 4, null);
        }
    }

    public final BaseDialog getDialog() {
        Object value = dialog.getValue();
        Preconditions.checkNotNullExpressionValue(value, StringCodec.decode(""));
        return (BaseDialog) value;
    }

    @Override
    public boolean isShowing() {
        return getDialog().isShowing();
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        getDialog().setOnShowListener(listener);
    }
}

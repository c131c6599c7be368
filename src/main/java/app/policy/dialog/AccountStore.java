package app.policy.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import app.codec3.StringDecoder;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.config.store.DebuggerCheck;

import screens.WebActivity;

import Common.ui.widget.dialog.builder.BaseDialog;

public final class AccountStore implements PrivacyDialogController {

    public final Lazy<BaseDialog> dialog;

    public AccountStore(ComponentActivity activity,
                        Function0<Unit> onAgree,
                        Function0<Unit> onDisagree) {
        super();
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onAgree, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onDisagree, StringDecoder.decode(""));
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
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
        if (context == null) return;
        if (DebuggerCheck.canOpenIntent()) {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode(""));
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            WebActivity.Companion.openUrl$default(WebActivity.Companion, context, url, false, 4, null);
        }
    }

    public final BaseDialog getDialog() {
        Object value = dialog.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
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

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        getDialog().setOnDismissListener(listener);
    }
}

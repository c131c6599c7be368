package app.policy.dialog;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public interface PrivacyDialogController {
    Companion COMPANION = Companion.INSTANCE;

    void show();

    boolean isShowing();

    void setOnShowListener(DialogInterface.OnShowListener listener);

    void setOnDismissListener(DialogInterface.OnDismissListener listener);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final PrivacyDialogController create(ComponentActivity activity, Function0<Unit> onAgree, Function0<Unit> onDecline) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(onAgree, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(onDecline, StringDecoder.decode(""));
            return new AccountStore(activity, onAgree, onDecline);
        }
    }
}

/*
 * Null-checks its arguments and forwards text or string-resource toasts to AppConfig, which
 * chooses by API level between posting a reused toast and showing a new one.
 */
package app.util.toast;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    public static final void show(Context context, String msg, int duration) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode("Dh8C"));
        AppConfig.showToast(context, msg, duration);
    }

    /**
     * Only bit 4 of the mask is checked; when it is set, duration becomes 0, which is
     * Toast.LENGTH_SHORT.
     */
    public static void show$default(Context context, String str, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        show(context, str, i);
    }

    public static final void showRes(Context context, int msgId, int duration) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        // The resource id is turned into text through the context's resources before display, so
        // an unknown id fails at that lookup.
        AppConfig.showToastRes(context, msgId, duration);
    }
}

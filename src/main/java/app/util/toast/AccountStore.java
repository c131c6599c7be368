/*
 * Converts between density-independent pixels and physical pixels using the display density of the
 * given context, and reports whether the device runs API level 30 or higher.
 */
package app.util.toast;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class AccountStore {
    public static final AccountStore INSTANCE = new AccountStore();

    public final int dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        // Adding 0.5 before the int cast rounds positive values to the nearest integer; with
        // density 2.75, 10dp gives 27.5 + 0.5, which becomes 28.
        return (int)((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public final int pxToDp(Context context, float px) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        return (int)((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}

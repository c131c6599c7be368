package app.about;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers AppInfoService.queryIntent: the intent that opens this app (its launcher entry) is
 * handed to the callback, which may fill or start it. Nothing is handed over when the app has no
 * launcher entry.
 */
public final class Account2 {
    private Account2() {
    }

    public static void request(Context context, Function1<? super Intent, Unit> callback) {
        if (context == null || callback == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        callback.invoke(intent);
    }
}

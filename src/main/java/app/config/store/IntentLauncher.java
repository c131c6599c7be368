package app.config.store;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Starts an outside page (a link handed to another app); from a non-activity context in a new task. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /** @return false when no app takes the intent */
    public static boolean startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("IntentLauncher", "nothing handles " + intent + ": " + e);
            return false;
        }
    }
}

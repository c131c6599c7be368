package app.data.ipc;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    /**
     * Mode 4 is Context.MODE_MULTI_PROCESS. The application context is used whenever it exists.
     */
    public static final SharedPreferences getPrefs(Context context, String str) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences(str, 4);
    }
}

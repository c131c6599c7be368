package defPackage;

import android.content.Context;

/** Remembers when the user last kept the result of a quick scan (ScanActivity3's action icon). */
public final class ResultStore {
    public static final ResultStore INSTANCE = new ResultStore();

    static final String PREFS = "quick_scan_result";
    static final String KEY_SAVED_AT = "saved_at";

    private ResultStore() {
    }

    public final void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_SAVED_AT, System.currentTimeMillis()).apply();
    }

    public final long savedAt(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_SAVED_AT, 0L);
    }
}

package app.data.store.core.cache;

import android.content.Context;
import android.database.Cursor;

import org.n.account.core.data.DbProvider;

import app.data.store.core.util.IoUtils;

/** Reads and announces through the account provider (org.n.account.core.data.DbProvider). */
public final class CacheProviderClient {
    private CacheProviderClient() {
    }

    /** The value kept under key in the provider's cache table, or null. */
    public static String getString(Context context, String key) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DbProvider.getCacheUri(context), null, null, new String[]{key}, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return null;
    }

    /** Tells observers of the account table that an account was stored. */
    public static void onAccountAdded(Context context, String accountName) {
        try {
            context.getContentResolver().notifyChange(DbProvider.getMainUri(context), null);
        } catch (Exception ignored) {
        }
    }
}

/*
 * Wraps one SQLite file opened when the helper is constructed, offering raw queries and close.
 * Failures are swallowed everywhere, so callers see a null database or a null cursor instead of an
 * exception.
 */
package app.db2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelper{

    public SQLiteDatabase db;

    public DatabaseHelper(@NotNull Context mContext, @Nullable String path) {
        try {
            // A null path throws inside the try block, so the exception is caught and db stays
            // null.
            Intrinsics.checkNotNull(path);
            this.db = SQLiteDatabase.openDatabase(path, (SQLiteDatabase.CursorFactory)null, 0x10000011, null);
        } catch (Exception e) {
            ;
        }
    }

    /**
     * Close can be called even when opening failed. Errors while closing are ignored, and db keeps
     * pointing at the closed database.
     */
    public final void close() {
        try {
            if (this.db != null) {
                SQLiteDatabase database = this.db;
                Intrinsics.checkNotNull(database);
                database.close();
            }
        } catch (Exception e) {
            ;
        }
    }

    @Nullable
    public final Cursor query(@NotNull String sql, @Nullable String[] args) {
        SQLiteDatabase database = this.db;
        if (database!= null) {
            try {
                Intrinsics.checkNotNull(database);

                return database.rawQuery(sql, args);
            } catch (Exception e) {
                ;
            }
        }
        return null;
    }
}

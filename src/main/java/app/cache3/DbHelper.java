package app.cache3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Base of the cloud cache's table accessors (RecordDao): the open database they work on. */
public abstract class DbHelper {
    protected final SQLiteDatabase db;

    protected DbHelper(SQLiteDatabase db) {
        this.db = db;
    }

    /** Closes a cursor, if any, swallowing what closing throws. */
    public static void closeCursor(Cursor c) {
        if (c != null) {
            try {
                c.close();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** Closes the database. */
    public void close() {
        db.close();
    }
}

package app.data.store.core.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The account database behind org.n.account.core.data.DbProvider. Its tables (main, data, cache) and their
 * columns are named only by the provider's and AccountRecord's hidden strings, so no schema can be written here:
 * the database is opened empty and the provider's queries find no table.
 */
public class CacheDatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "n_account.db";

    public CacheDatabaseHelper(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

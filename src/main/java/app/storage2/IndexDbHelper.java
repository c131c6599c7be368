/*
 * Opens the on-device SQLite search index and lays out its schema: two tables with identical
 * path-record columns, a table of root entries kept unique, and an index on the type column.
 * Creation runs all statements in one transaction. An upgrade simply reruns creation; since each
 * statement uses IF NOT EXISTS, that adds only what is missing and never alters or drops existing
 * tables.
 */
package app.storage2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class IndexDbHelper extends SQLiteOpenHelper {
    public IndexDbHelper(Context context) {
        // Version 2: opening a database stored at a lower version makes the helper call onUpgrade.
        super(context, "ce_quicksearcher", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();

        String createTable2 = "CREATE TABLE IF NOT EXISTS file_indexer(\n" +
                "\t_id integer primary key autoincrement,\n" +
                "\t path text not null,\n" +
                "\trd integer not null,\n" +
                "\tis_file integer,\n" +
                "\ttype integer,\n" +
                "\tst integer default -1,\n" +
                "\tut integer default -1,\n" +
                "\tlevel integer default 0,\n" +
                "\tct integer default -1,\n" +
                "\turi_path text\n" +
                "\t)";

        String createTable3 = "CREATE TABLE IF NOT EXISTS dup_indexer(\n" +
                "\t_id integer primary key autoincrement,\n" +
                "\t path text not null,\n" +
                "\trd integer not null,\n" +
                "\tis_file integer,\n" +
                "\ttype integer,\n" +
                "\tst integer default -1,\n" +
                "\tut integer default -1,\n" +
                "\tlevel integer default 0,\n" +
                "\tct integer default -1,\n" +
                "\turi_path text\n" +
                "\t)";

        // rd is unique here, so inserting an rd that is already stored fails with a constraint
        // error unless the insert asks for another conflict policy.
        String createTable4 = "CREATE TABLE IF NOT EXISTS root_indexer(\n" +
                "\t_id integer primary key autoincrement,\n" +
                "\trd text not null,\n" +
                "\tCONSTRAINT uniroot UNIQUE(rd)\n" +
                "\t)";

        db.execSQL(createTable2);
        db.execSQL(createTable3);
        db.execSQL(createTable4);
        db.execSQL("CREATE INDEX IF NOT EXISTS typeindex ON file_indexer(type)");
        // Marks the transaction for commit; endTransaction without this mark rolls every statement
        // back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}

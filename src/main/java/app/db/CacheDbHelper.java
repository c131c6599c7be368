/*
 * Opens and creates the SQLite cache database mf_cache_new.db at schema version 1, with three
 * tables: pathinfo for per-path cleaning records, query_desc for text keyed by desc_id and
 * desc_lang, and pkg pairing package names with versions.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper {

    public CacheDbHelper(Context context) {
        // onCreate runs only when the database file is new; since onUpgrade does nothing, raising
        // this version would leave existing tables unchanged.
        super(context, "mf_cache_new.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        // pathid is a text column here, so ids are stored as strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS pathinfo(\n" +
                "\t_id     integer primary key autoincrement,\n" +
                "\tpathtype\tinteger\tdefault(0),\n" +
                "\tpathid\ttext,\n" +
                "\tpath\ttext,\n" +
                "\tcleantype\tinteger default(0),\n" +
                "\tcleanlevel\tinteger default (0),\n" +
                "\tpkgid\tinteger,\n" +
                "\tcleanadv\tinteger default (0),\n" +
                "\tcleanpro\tinteger default (0),\n" +
                "\tlangdesc\ttext\n" +
                "\t)");
        db.execSQL("CREATE TABLE IF NOT EXISTS query_desc(\n" +
                "\t_id\tinteger primary key autoincrement,\n" +
                "\tdesc_id\ttext,\n" +
                "\tdesc_lang\ttext,\n" +
                "\tdesc_text\ttext,\n" +
                "\tCONSTRAINT uniid UNIQUE(_id)\n" +
                "\t)");
        // UNIQUE(pkg_name) allows at most one row per package name.
        db.execSQL("CREATE TABLE IF NOT EXISTS pkg(\n" +
                "\t_id\tinteger primary key autoincrement,\n" +
                "\tpkg_name\ttext,\n" +
                "\tpkg_version\ttext,\n" +
                "\tCONSTRAINT unipkgname UNIQUE(pkg_name)\n" +
                "\t)");
        // Lets pathinfo rows be found by pkgid without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS pkgidindex ON pathinfo(pkgid)");

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

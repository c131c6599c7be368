/*
 * Creates the local SQLite schema the first time the database is opened. It makes two tables with
 * identical columns, pathquery and path_query_tmp, each allowing one row per dir. It also makes
 * two lookup tables, langalert and langname, each mapping an integer id to a unique string. The
 * schema version is fixed at 1 and onUpgrade is empty, so raising the version would leave existing
 * tables exactly as they are.
 */
package app.residual.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ResidualDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "mf_residual.db";

    public ResidualDbHelper(Context context) {
        // Version 1 is passed with a null cursor factory, so the platform's default cursor is
        // used.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The four creates commit together only once setTransactionSuccessful has been called
        // before endTransaction.
        database.beginTransaction();
        // Because of "if not exists", rerunning this on an existing table does nothing. Because
        // dir is unique, a plain insert of a second row with the same dir fails.
        database.execSQL("create table if not exists pathquery (\n" + "pathid            integer default (0),\n" + "dir              text unique,\n" + "rescode           integer default (0),\n" + "cleantype         integer default (0),\n" + "contenttype       integer default (0),\n" + "cleanadv          integer default (0),\n" + "dirs              text,\n" + "pkgs              text,\n" + "repkgs            text,\n" + "langnamealert     text,\n" + "subdirs           text,\n" + "cleantime         integer default (0),\n" + "suffixinfo        text,\n" + "unincleantime     integer default (0),\n" + "ut        integer default (0),\n" + "stat              integer default (0)\n" + ");\n");
        // Has exactly the same column list and defaults as pathquery.
        database.execSQL("create table if not exists path_query_tmp (\n" + "pathid            integer default (0),\n" + "dir              text unique,\n" + "rescode           integer default (0),\n" + "cleantype         integer default (0),\n" + "contenttype       integer default (0),\n" + "cleanadv          integer default (0),\n" + "dirs              text,\n" + "pkgs              text,\n" + "repkgs            text,\n" + "langnamealert     text,\n" + "subdirs           text,\n" + "cleantime         integer default (0),\n" + "suffixinfo        text,\n" + "unincleantime     integer default (0),\n" + "ut        integer default (0),\n" + "stat              integer default (0)\n" + ");\n");
        // In SQLite an integer primary key column aliases the rowid.
        database.execSQL("create table if not exists langalert (\n" + "_id      integer primary key default (0),\n" + "alert    text unique\n" + ");");
        database.execSQL("create table if not exists langname (\n" + "_id     integer primary key default (0),\n" + "name    text unique\n" + ");");
        // Without this call, endTransaction would roll back all four creates.
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Empty, so a version bump changes no tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}

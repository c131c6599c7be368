/*
 * Creates the SQLite cache database mf_cache.db at schema version 1. It holds a pathinfo table
 * whose pathid is an integer, lookup tables for abbreviations and descriptions, a pkg table keyed
 * by numeric package id, and deep_cache tables that tie cache rules to lists of paths. Every table
 * and the pkgid index are created inside one explicit transaction, which is marked successful only
 * after every statement has run.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LegacyCacheDbHelper extends SQLiteOpenHelper {

    public LegacyCacheDbHelper(Context context) {
        super(context, "mf_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        db.execSQL("CREATE TABLE IF NOT EXISTS pathinfo(\n" +
                "\t_id     integer primary key autoincrement,\n" +
                "\tpathtype\tinteger\tdefault(0),\n" +
                "\tpathid\tinteger default(0),\n" +
                "\tpath\ttext,\n" +
                "\tcleantype\tinteger default(0),\n" +
                "\tcleanlevel\tinteger default (0),\n" +
                "\tpkgid\tinteger,\n" +
                "\tcleanadv\tinteger default (0),\n" +
                "\tcleanpro\tinteger default (0),\n" +
                "\tlangdesc\ttext\n" +
                "\t)");
        // query_abbrev and abbrev_temp each keep abbreviations unique by text; abbrev_temp has no
        // _id column, so its rows hold only the abbreviation.
        db.execSQL("CREATE TABLE IF NOT EXISTS query_abbrev(\n" +
                "\t_id\tinteger primary key autoincrement,\n" +
                "\tabbrev\ttext,\n" +
                "\tCONSTRAINT uniabbrev UNIQUE(abbrev)\n" +
                "\t)");
        db.execSQL("CREATE TABLE IF NOT EXISTS abbrev_temp(\n" +
                "\t_abbrev\ttext,\n" +
                "\tCONSTRAINT uniabbrev UNIQUE(_abbrev)\n" +
                "\t)");
        // desc is an SQL keyword, so the column name is backquoted; the constraint keeps one row
        // per distinct description text.
        db.execSQL("CREATE TABLE IF NOT EXISTS query_desc(\n" +
                "\t_id\tinteger primary key autoincrement,\n" +
                "\t `desc`\ttext,\n" +
                "\tCONSTRAINT unidesc UNIQUE(`desc`)\n" +
                "\t)");
        db.execSQL("CREATE TABLE IF NOT EXISTS pkg(\n" +
                "\t_id\tinteger primary key autoincrement,\n" +
                "\tpkg_id\tinteger,\n" +
                "\tut\tinteger,\n" +
                "\tstat integer,\n" +
                "\tCONSTRAINT unipkgid UNIQUE(pkg_id)\n" +
                "\t)");

        // A deep_cache row is unique by the combination of rule, rt and pt, so one rule may appear
        // again with a different rt or pt; rule and rt must not be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS deep_cache(\n" +
                "\trule text not null,\n" +
                "\t_id\tinteger primary key autoincrement,\n" +
                "\trt text not null,\n" +
                "\tpt integer,\n" +
                "\tct integer,size integer,CONSTRAINT unirule UNIQUE(rule,rt,pt)\n" +
                "\t)");
        // deep_cache_paths has no key or constraint, so any number of path rows, duplicates
        // included, may share one tid.
        db.execSQL("CREATE TABLE IF NOT EXISTS deep_cache_paths(\n" +
                "\ttid integer,\n" +
                "\tpath text\n" +
                "\t)");

        db.execSQL("CREATE INDEX IF NOT EXISTS pkgidindex ON pathinfo(pkgid)");

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

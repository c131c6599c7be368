/*
 * Exposes three tables of a SQLite cache database through a content provider. The lazy matcher
 * turns a URI path into a code, tableNames turns that code into a table name, and each CRUD method
 * passes its arguments straight to that table. openDatabase opens the database on first use and
 * keeps it. That first open also empties the tables of a legacy cache database, guarded by a
 * shared-preferences flag. buildUri builds the URIs the matcher recognises, and call offers one
 * command that prunes deep_cache rows by timestamp.
 */
package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.db.CacheDbHelper
import app.db.LegacyCacheDbHelper
import app.prefs2.SharedPrefs
import app.provider.ProviderAuthorities
import java.util.concurrent.ConcurrentHashMap

class CacheRuleProvider : ContentProvider() {
    private var db: SQLiteDatabase? = null
    /**
     * Codes 100, 102 and 103 must stay in step with tableNames and buildUri. A path not listed
     * here matches NO_MATCH (-1), which has no entry in tableNames, so each CRUD method treats it
     * as an unknown table.
     */
    private val uriMatcher by lazy {
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        val authority = ProviderAuthorities().cacheRuleAuthority()
        uriMatcher.addURI(authority, "pathinfo", 100)
        uriMatcher.addURI(authority, "pkg", 102)
        uriMatcher.addURI(authority, "query_desc", 103)
        return@lazy uriMatcher
    }
    private val tableNames by lazy {
        ConcurrentHashMap<Int, String>().also {
            it[100] = "pathinfo"
            it[102] = "pkg"
            it[103] = "query_desc"
        }
    }

    companion object {
        @JvmStatic
        fun buildUri(context: Context?, id: Int): Uri? {
            var table = when (id) {
                100 -> "pathinfo"
                102 -> "pkg"
                103 -> "query_desc"
                else -> null
            }
            return Uri.parse("content://${ProviderAuthorities().cacheRuleAuthority()}").let {
                Uri.withAppendedPath(it, table ?: return null)
            }
        }
    }

    /**
     * All rows go in one transaction, so one failed insert rolls back every row: insert returns -1
     * on failure, the thrown SQLException is caught, setTransactionSuccessful is skipped and
     * endTransaction discards the work. Returns the row count on success, 0 for an empty array,
     * and -1 for an unknown URI or any failure.
     */
    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        val sqLiteDatabase = openDatabase()
        val table = tableNames[uriMatcher.match(uri)]
        if (TextUtils.isEmpty(table)) return -1

        if (values.isEmpty()) return 0
        var ret: Long
        var res = true
        sqLiteDatabase!!.beginTransaction()
        try {
            for (i in values) {
                ret = sqLiteDatabase.insert(table!!, null, i)
                if (ret <= 0L) {
                    throw SQLException("Failed to insert row into $uri")
                }
            }
            sqLiteDatabase.setTransactionSuccessful()
        } catch (e: Exception) {
            res = false
        } finally {
            sqLiteDatabase.endTransaction()
        }
        return if (res) values.size else -1
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Drops deep cache entries outside [now, now + arg] and paths left without an entry
        if (method.equals("CLEANOBSELETEPATHDATA")) {
            // arg must be a decimal count of milliseconds, and a null or non-numeric arg throws to
            // the caller. With arg 86400000, only rows whose ct lies strictly between now and one
            // day ahead survive.
            val offset = arg!!.toLong()
            val now = System.currentTimeMillis()
            val time = offset + now
            val db = openDatabase()!!
            db.beginTransaction()
            try {
                db.execSQL("delete from deep_cache where ct<=$now or ct>=$time")
                // Runs after the first delete, so paths whose tid pointed at a row just removed go
                // in the same transaction.
                db.execSQL("delete from deep_cache_paths where tid  not in (select _id from deep_cache)")
                db.setTransactionSuccessful()
            } catch (e: Exception) {
            } finally {
                db.endTransaction()
            }
        }
        return super.call(method, arg, extras)
    }

    /**
     * Returns the number of deleted rows, or -1 for an unknown URI, a database that could not be
     * opened, or an SQLite error.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        var ret: Int
        try {
            val sqLiteDatabase = openDatabase()
            val table = tableNames[uriMatcher.match(uri)]
            if (TextUtils.isEmpty(table) || sqLiteDatabase == null) return -1
            ret = sqLiteDatabase.delete(table!!, selection, selectionArgs)
        } catch (e: Exception) {
            ret = -1
        }
        return ret
    }

    override fun getType(arg0: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        var ret: Uri?
        try {
            val sqLiteDatabase = openDatabase()
            val table = tableNames[uriMatcher.match(uri)]
            if (TextUtils.isEmpty(table) || sqLiteDatabase == null) return null
            var id = -1L
            try {
                id = sqLiteDatabase.insertOrThrow(table!!, null, values)
            } catch (e: Exception) {
            }
            if (id <= 0L) return null
            // The new row id is appended to the request URI, so row 7 inserted through …/pkg
            // yields …/pkg/7.
            ret = Uri.withAppendedPath(uri, id.toString() + "")
        } catch (e: Exception) {
            ret = null
        }
        return ret
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        var ret: Cursor?
        try {
            val sqLiteDatabase = openDatabase()
            val table = tableNames[uriMatcher.match(uri)]
            if (TextUtils.isEmpty(table) || sqLiteDatabase == null) return null
            // No grouping or having clause is passed. The cursor is returned open, and the caller
            // must close it.
            ret = sqLiteDatabase.query(table!!, projection, selection, selectionArgs, null, null, sortOrder)
        } catch (e: Exception) {
            ret = null
        }
        return ret
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        var ret: Int
        try {
            val sqLiteDatabase = openDatabase()
            val table = tableNames[uriMatcher.match(uri)]
            if (TextUtils.isEmpty(table)) return -1
            // A null database throws here, and the catch turns that into -1.
            ret = sqLiteDatabase!!.update(table!!, values, selection, selectionArgs)
        } catch (e: Exception) {
            ret = -1
        }
        return ret
    }

    /**
     * Synchronized so concurrent binder threads create the helper only once. Once db is set, later
     * calls return it at once, so the legacy cleanup below is reached at most once per process.
     */
    @Synchronized
    private fun openDatabase(): SQLiteDatabase? {
        try {
            if (db != null) return db

            // If opening throws, db stays null, the outer catch swallows the error, and the next
            // call tries again.
            db = CacheDbHelper(context).writableDatabase

            //移除旧的Db数据
            val cleanOldDbTag = "clean_old_db_tag"
            var oldDb: SQLiteDatabase? = null
            try {
                // The flag is written before the deletes, so a cleanup that throws partway is not
                // attempted on later opens.
                if (!SharedPrefs.getBoolean(cleanOldDbTag, false)) {
                    SharedPrefs.putBoolean(cleanOldDbTag, true)
                    oldDb = LegacyCacheDbHelper(context).writableDatabase
                    oldDb.delete("pathinfo", null, null)
                    oldDb.delete("query_abbrev", null, null)
                    oldDb.delete("abbrev_temp", null, null)
                    oldDb.delete("query_desc", null, null)
                    oldDb.delete("pkg", null, null)
                    oldDb.delete("deep_cache", null, null)
                    oldDb.delete("deep_cache_paths", null, null)
                }
            } catch (e: Throwable) {
            } finally {
                if (oldDb != null) {
                    try {
                        // Only the legacy database is closed. The current one stays open for the
                        // provider's lifetime.
                        oldDb.close()
                    } catch (e: Throwable) {
                    }
                }
            }
        } catch (e: Exception) {
        }
        return db
    }

}

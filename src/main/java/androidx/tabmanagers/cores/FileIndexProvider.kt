/*
 * Serves a file index kept in three SQLite tables through a content provider. file_indexer rows
 * point by rd at root_indexer ids, and dup_indexer holds a second set of rows that merge
 * reconciles into file_indexer. Callers fill dup_indexer through bulkInsert on its URI and then
 * call merge, which updates file_indexer and empties dup_indexer. bulkInsert, call, delete, insert
 * and update return early unless the calling uid equals the one recorded in onCreate. The database
 * is opened lazily once and shared by all methods.
 */
package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Process
import app.provider.ProviderAuthorities
import app.storage2.IndexDbHelper

class FileIndexProvider : ContentProvider() {
    private var db: SQLiteDatabase? = null
    /**
     * bulkInsert writes to dup_indexer for 102 and to file_indexer for every other code, including
     * 103 and NO_MATCH. delete, query and update fall back to file_indexer for codes other than
     * 102 and 103, while insert acts only on 103.
     */
    private val uriMatcher by lazy {
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        val authority = ProviderAuthorities().fileIndexAuthority()
        uriMatcher.addURI(authority, "file_indexer", 101)
        uriMatcher.addURI(authority, "dup_indexer", 102)
        uriMatcher.addURI(authority, "root_indexer", 103)
        return@lazy uriMatcher
    }

    /**
     * All-or-nothing, like the transaction below. Returns the row count, 0 for an empty array, or
     * -1 for a foreign caller, no database, or any failed insert.
     */
    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        // Writes are only accepted from this app's own uid
        if (Binder.getCallingUid() != ownUid) return -1
        if (values.isEmpty()) return 0
        val sqLiteDatabase = openDatabase() ?: return -1
        val table = if (uriMatcher.match(uri) == 102) "dup_indexer"
        else "file_indexer"
        sqLiteDatabase.beginTransaction()
        try {
            for (i in values) {
                val id = sqLiteDatabase.insertOrThrow(table, null, i)
                if (id <= 0L) {
                    throw SQLException("Failed to insert row into $uri")
                }
            }
            sqLiteDatabase.setTransactionSuccessful()
        } catch (e: Exception) {
            return -1
        } finally {
            sqLiteDatabase.endTransaction()
        }
        return values.size
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (Binder.getCallingUid() != ownUid) return null
        val db = openDatabase() ?: return null
        // Merges the dup_indexer snapshot into file_indexer, then clears dup_indexer
        if (method.equals("merge")) {
            // arg becomes the ct stamped on matched entries, and a null or non-numeric arg throws
            // before the transaction starts.
            val time = arg!!.toLong()
            val joinCondition = "dup_indexer.path=file_indexer.path and dup_indexer.rd=file_indexer.rd"
            val leftJoin = "dup_indexer left join file_indexer on $joinCondition"
            val leftJoin2 = "file_indexer left join dup_indexer on $joinCondition"
            db.beginTransaction()
            try {
                // First, snapshot rows with no file_indexer row of the same path and rd are copied
                // in. Next, matched rows get the new ct, then unmatched file_indexer rows are
                // deleted, and finally the snapshot is emptied. The delete must follow the insert
                // so that copied rows find their match. For a snapshot {a,b} and an index {b,c},
                // the index ends as {a, b with new ct}, c is removed, and the snapshot is empty.
                db.execSQL("insert into  file_indexer(path,uri_path,rd,is_file,type,st,ut,ct,level) " +
                        "select dup_indexer.path,dup_indexer.uri_path,dup_indexer.rd,dup_indexer.is_file,dup_indexer.type,dup_indexer.st,dup_indexer.ut,dup_indexer.ct,dup_indexer.level from $leftJoin where file_indexer.path IS NULL")
                db.execSQL("update file_indexer set ct=$time where file_indexer._id in (select file_indexer._id from $leftJoin where file_indexer.path IS NOT NULL)")
                db.execSQL("delete from file_indexer where file_indexer._id in (select file_indexer._id from $leftJoin2 where dup_indexer.path IS  NULL)")
                db.execSQL("delete from dup_indexer")
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                // finally ends the transaction uncommitted, so the whole merge is rolled back.
            } finally {
                db.endTransaction()
            }
        }
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        // Failures here return 0 rather than -1.
        if (Binder.getCallingUid() != ownUid) return 0
        val sqLiteDatabase = openDatabase() ?: return 0
        val table = when (uriMatcher.match(uri)) {
            103 -> "root_indexer"
            102 -> "dup_indexer"
            else -> "file_indexer"
        }
        try {
            return sqLiteDatabase.delete(table, selection, selectionArgs)
        } catch (e: Exception) {
            return 0
        }
    }

    override fun getType(arg0: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (Binder.getCallingUid() != ownUid) return null
        val sqLiteDatabase = openDatabase() ?: return null
        val match = uriMatcher.match(uri)
        var id = -1L
        when (match) {
            103 -> {
                try {
                    id = sqLiteDatabase.insertOrThrow("root_indexer", null, values)
                } catch (e: Exception) {
                }
                try {
                    // An existing root keeps its id
                    if (id <= 0L) {
                        if (values!!.containsKey("rd")) {
                            val rd = values.getAsString("rd")
                            // Only the first matching row's _id is used. If values lacks rd or
                            // nothing matches, id stays -1 and null is returned.
                            val cursor = sqLiteDatabase.query("root_indexer", arrayOf("_id"), "rd=?", arrayOf(rd), null, null, null)
                            cursor?.let {
                                if (it.moveToFirst()) {
                                    id = cursor.getLong(0)
                                }
                                cursor.close()
                            }
                        }
                    }
                } catch (ignore: Exception) {
                }
                return if (id <= 0L) null else Uri.withAppendedPath(uri, id.toString() + "")
            }
        }

        return null
    }

    /**
     * Binder.getCallingUid returns this process's own uid for calls that are not inside a binder
     * transaction, so in-process calls also pass the checks.
     */
    private var ownUid: Int = -1
    override fun onCreate(): Boolean {
        ownUid = Process.myUid()
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        var ret: Cursor?
        val table = when (uriMatcher.match(uri)) {
            102 -> "dup_indexer"
            103 -> "root_indexer"
            else -> "file_indexer left join root_indexer on file_indexer.rd=root_indexer._id"
        }
        try {
            val sqLiteDatabase = openDatabase()
            ret = sqLiteDatabase!!.query(table, projection, selection, selectionArgs, null, null, sortOrder)
        } catch (e: Exception) {
            ret = null
        }
        return ret
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        var ret: Int
        if (Binder.getCallingUid() != ownUid) return 0
        val table = when (uriMatcher.match(uri)) {
            103 -> "root_indexer"
            102 -> "dup_indexer"
            else -> "file_indexer"
        }
        try {
            val sqLiteDatabase = openDatabase()
            // A null database throws here, and the catch turns that into 0.
            ret = sqLiteDatabase!!.update(table, values, selection, selectionArgs)
        } catch (e: Exception) {
            ret = 0
        }
        return ret
    }

    /**
     * Synchronized so the helper is created once. A failed open leaves db null, and the next call
     * tries again.
     */
    @Synchronized
    private fun openDatabase(): SQLiteDatabase? {
        try {
            if (db == null) {
                db = IndexDbHelper(context).writableDatabase
            }
        } catch (e: Exception) {
        }
        return db
    }

}

/*
 * Exposes six SQLite tables through a content provider, each reached by a URI path equal to its
 * table name under one authority. Every operation gets the shared writable database from
 * openDatabase, then maps the URI to a table through matcher codes 200 to 205. An unknown path
 * throws IllegalArgumentException, except in query, which returns null instead. All writes run
 * inside a transaction, and only update notifies observers of the URI.
 */
package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.text.TextUtils

import app.provider.ProviderAuthorities
import app.residual.db.ResidualDbHelper

class ResidualProvider : ContentProvider() {

    /**
     * Opened on first use and then shared by every call; it stays null while opening fails.
     */
    private var writableDb: SQLiteDatabase? = null

    /**
     * Built lazily, so the authority is read on the first match rather than at construction.
     */
    private val uriMatcher by lazy {
        val authority = ProviderAuthorities().residualAuthority()
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(authority,"pathquery",200)
            addURI(authority,"regpathquery",201)
            addURI(authority,"suffixquery",202)
            addURI(authority,"langname",203)
            addURI(authority,"langalert",204)
            addURI(authority,"path_query_tmp",205)
        }
    }

    override fun onCreate() = true

    /**
     * Synchronized so concurrent callers cannot each create a helper; an exception returns null
     * without caching anything, so the next call tries again.
     */
    @Synchronized
    private fun openDatabase(): SQLiteDatabase? {
        try {
            if (writableDb == null) {
                val dbHelper: SQLiteOpenHelper = ResidualDbHelper(context)
                writableDb = dbHelper.writableDatabase
            }
        } catch (e: Exception) {
            return null
        }
        return writableDb
    }

    private fun tableName(uri: Uri) = when (uriMatcher.match(uri)) {
        200 -> "pathquery"
        201 -> "regpathquery"
        202 -> "suffixquery"
        203 -> "langname"
        204 -> "langalert"
        205 -> "path_query_tmp"
        else -> throw IllegalArgumentException("Unknown URI $uri")
    }

    /**
     * Returns the inserted count, 0 when the database is unavailable or values is empty, and -1
     * when the table does not allow bulk insert or any row fails.
     */
    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        val sqldb = openDatabase() ?: return 0
        val match = uriMatcher.match(uri)
        val tableName = tableName(uri)
        var insertedRows = -1
        if (TextUtils.isEmpty(tableName)) return insertedRows
        if (values.isEmpty())
            return 0
        // Bulk insert is only supported for these tables
        when(match) {
            // Any other matched table skips this branch and keeps insertedRows at -1.
            200,203, 205 -> {
                sqldb.beginTransaction()
                try {
                    for (v in values) {
                        val i = sqldb.insertWithOnConflict(tableName, null, v, SQLiteDatabase.CONFLICT_REPLACE)
                        // insertWithOnConflict reports failure as -1; throwing here skips
                        // setTransactionSuccessful, so endTransaction rolls back the whole batch.
                        if (i <= 0) {
                            throw SQLException("Failed to insert row into $uri")
                        }
                    }
                    sqldb.setTransactionSuccessful()
                } catch (e: Exception) {
                    // The finally block still runs after this return and closes the transaction
                    // without committing it.
                    return -1
                } finally {
                    sqldb.endTransaction()
                }
                // Every row succeeded, so the count is the array length: 3 values give 3.
                insertedRows = values.size
            }

        }
        return insertedRows
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val writableDb = openDatabase() ?: return 0
        // Resolved before the transaction begins, so an unknown URI throws without opening one.
        val table = tableName(uri)
        var rowsDeleted = 0
        writableDb.beginTransaction()
        try {
            // Errors are not caught here; finally ends the transaction uncommitted and the
            // exception reaches the caller.
            rowsDeleted = writableDb.delete(table, selection, selectionArgs)
            writableDb.setTransactionSuccessful()
        } finally {
            writableDb.endTransaction()
        }
        return rowsDeleted
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val writableDb = openDatabase() ?: return null
        val table = tableName(uri)
        var rowId = 0L
        writableDb.beginTransaction()
        try {
            rowId = writableDb.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE)
            writableDb.setTransactionSuccessful()
        } catch (e: Exception) {
            return null
        } finally {
            writableDb.endTransaction()
        }
        // The new row id is appended to the request URI, so id 7 on the langname path gives
        // langname/7.
        return ContentUris.withAppendedId(uri, rowId)
    }

    override fun query(uri: Uri, projection: Array<String?>?, selection: String?, selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {
        val writableDb: SQLiteDatabase = openDatabase() ?: return null

        return try {
            // Resolving the table inside try turns an unknown URI into a null cursor.
            val table = tableName(uri)
            writableDb.query(table, projection, selection, selectionArgs, null, null, sortOrder)
        } catch (e: Exception) {
            null
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String?>?): Int {
        val writableDb = openDatabase() ?: return 0
        val table = tableName(uri)
        var rowsUpdated = 0
        writableDb.beginTransaction()
        try {
            rowsUpdated = writableDb.update(table, values, selection, selectionArgs)
            writableDb.setTransactionSuccessful()
        } finally {
            writableDb.endTransaction()
        }
        // Runs after the transaction has closed, so observers re-query committed data.
        context!!.contentResolver.notifyChange(uri, null)
        return rowsUpdated
    }


} // ResidualProvider

package org.n.account.core.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import app.data.store.core.cache.CacheDatabaseHelper;
import app.data.store.core.util.IoUtils;

import app.codec3.StringDecoder;

public class DbProvider extends ContentProvider {


    public SQLiteOpenHelper dbHelper = null;

    public static volatile Boolean enabled;


    private static final String DB_TBL_MAIN = StringDecoder.decode("");

    private static final String DB_TBL_DATA = StringDecoder.decode("");

    private static final String DB_TBL_CACHE = StringDecoder.decode("");


    private static final int M_DB_TBL_MAIN = 0;

    private static final int M_DB_TBL_DATA = 1;

    private static final int M_DB_TBL_CACHE = 2;

    static {
        StringDecoder.decode("");
    }

    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    // In-memory copy of the cache table, first column mapped to second column.
    public HashMap<String, String> idCache = new HashMap<>();


    public static Uri getBaseUri(Context context) {

        String authority = getAuthority(context);
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        builder.append(authority);
        return Uri.parse(builder.toString());
    }

    public static String getAuthority(Context context) {
        StringBuilder builder = new StringBuilder(context.getPackageName());
        builder.append(StringDecoder.decode(""));
        return builder.toString();
    }


    public static Uri getUri(Context context, int type) {

        Uri uri = getBaseUri(context);

        String path = null;
        switch (type) {
            case M_DB_TBL_MAIN:
                path = DB_TBL_MAIN;
                break;
            case M_DB_TBL_DATA:
                path = DB_TBL_DATA;
                break;
            case M_DB_TBL_CACHE:
                path = DB_TBL_CACHE;
                break;
            default:
                path = DB_TBL_MAIN;
                break;

        }

        return Uri.withAppendedPath(uri, path);
    }

    public static Uri getCacheUri(Context context) {
        return getUri(context, M_DB_TBL_CACHE);
    }

    public static Uri getMainUri(Context context) {
        return getUri(context, M_DB_TBL_MAIN);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String match = getTableName(uri);
        SQLiteDatabase db = null;
        try {
            initDbHelper();
            db = dbHelper.getWritableDatabase();
            int delete = db.delete(match, selection, selectionArgs);
            if (TextUtils.equals(match, DB_TBL_CACHE)) {
                if (selectionArgs == null || selectionArgs.length < 1) {
                    if (idCache != null) {
                        idCache.clear();
                    }
                } else {
                    if (idCache != null) {
                        idCache.remove(selectionArgs[0]);
                    }
                    loadIds(db, uri);
                }
            }
            return delete;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String getType(Uri uri) {
        return StringDecoder.decode("");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        String match = getTableName(uri);
        SQLiteDatabase db = null;
        try {
            initDbHelper();
            db = dbHelper.getWritableDatabase();
            int code = uriMatcher.match(uri);
            if (code == M_DB_TBL_CACHE) {
                String key = StringDecoder.decode("");
                String id = String.valueOf(values.get(key));
                String value = StringDecoder.decode("");
                String cache = String.valueOf(values.get(value));
                if (idCache == null || idCache.isEmpty()) {
                    loadIds(db, uri);
                }
                idCache.put(id, cache);
            }
            long id = db.replaceOrThrow(match, null, values);
            if (id < 0) {
                return null;
            } else {
                return Uri.withAppendedPath(getMainUri(getContext()), String.valueOf(id));
            }
        } catch (Exception ignored) {

        }
        return null;
    }


    @Override
    public boolean onCreate() {

        String authority = getAuthority(getContext());
        uriMatcher.addURI(authority, DB_TBL_MAIN, M_DB_TBL_MAIN);
        uriMatcher.addURI(authority, DB_TBL_DATA, M_DB_TBL_DATA);
        uriMatcher.addURI(authority, DB_TBL_CACHE, M_DB_TBL_CACHE);
        return true;

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        String match = getTableName(uri);

        // The cache table is answered from the in-memory map.
        if (match.equals(DB_TBL_CACHE)) {
            Cursor cursor = null;
            try {
                initDbHelper();
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                loadIds(db, uri);
                if (selectionArgs != null && selectionArgs.length >= 1) {
                    MatrixCursor cacheCursor = new MatrixCursor(new String[]{StringDecoder.decode("")});
                    cacheCursor.addRow(new Object[]{idCache.get(selectionArgs[0])});
                    cursor = cacheCursor;
                }
            } catch (Exception ignored) {
            }
            return cursor;
        }
        try {
            initDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            return db.query(match, projection, selection, selectionArgs, null, null, sortOrder);

        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String match = getTableName(uri);
        SQLiteDatabase db = null;
        try {
            initDbHelper();
            db = dbHelper.getWritableDatabase();
            return db.update(match, values, selection, selectionArgs);
        } catch (Exception e) {
            return -1;
        }
    }

    public final void initDbHelper() {
        if (dbHelper == null) {
            dbHelper = new CacheDatabaseHelper(getContext());
        }
    }

    public final void loadIds(SQLiteDatabase db, Uri uri) {
        if (idCache == null) {
            idCache = new HashMap<>();
        }
        if (idCache.isEmpty()) {
            Cursor cursor = db.query(getTableName(uri), null, null, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            int key = cursor.getColumnIndex(StringDecoder.decode(""));
                            String id = cursor.getString(key);
                            key = cursor.getColumnIndex(StringDecoder.decode(""));
                            String cache = cursor.getString(key);
                            idCache.put(id, cache);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception ignored) {
                } finally {
                    IoUtils.closeQuietly(cursor);
                }
            }
        }
    }

    public final String getTableName(Uri uri) {
        String match = null;
        switch (uriMatcher.match(uri)) {
            case M_DB_TBL_MAIN:
                match = DB_TBL_MAIN;
                break;
            case M_DB_TBL_CACHE:
                match = DB_TBL_CACHE;
                break;
            case M_DB_TBL_DATA:
                match = DB_TBL_DATA;
                break;
            default:
                match = DB_TBL_MAIN;
        }
        return match;
    }
}

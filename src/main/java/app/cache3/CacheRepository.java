package app.cache3;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.device.store.util.AppContextHolder;

/**
 * The cloud cache's store: the experiments (ExperimentCenter) and the modules of the cloud update
 * (RecordDao, table "aa") in a database of the app, the remote values (PropertyCache) from the remote
 * config the app fetches (AppContextHolder.getConfigValue), the ".prop" files from FileUtil's folder.
 */
public final class CacheRepository {
    public static final CacheRepository INSTANCE = new CacheRepository();

    private static final String DB_NAME = "cloud_cache.db";
    /** The store AppContextHolder.refreshConfig writes the remote values to. */
    private static final String CONFIG_STORE = "app_config_values";
    private static final String EXP = "exp";

    private static Helper helper;

    private CacheRepository() {
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE exp (fid TEXT NOT NULL, lid TEXT NOT NULL, vid TEXT NOT NULL, tags TEXT, ts INTEGER,"
                    + " kind INTEGER, active INTEGER, PRIMARY KEY (fid, lid, vid))");
            db.execSQL("CREATE TABLE aa (p TEXT, vn TEXT, vc INTEGER, d_u TEXT, d_m TEXT, d_s INTEGER, m_d INTEGER,"
                    + " t1 INTEGER, t2 INTEGER, i_u TEXT, b INTEGER, a INTEGER, f INTEGER, ts INTEGER, n_i_u TEXT,"
                    + " n_t1 INTEGER, n_t2 INTEGER, a_l TEXT, a_i TEXT, s INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new Helper(AppContextHolder.getContext());
        }
        return helper.getWritableDatabase();
    }

    /** Every stored experiment; stored ones count as written (pinned), their active flag as stored. */
    public static synchronized List<CacheEntry> getAllKeys() {
        ArrayList<CacheEntry> out = new ArrayList<>();
        Cursor c = null;
        try {
            c = db().query(EXP, null, null, null, null, null, null);
            while (c.moveToNext()) {
                String tags = c.getString(c.getColumnIndexOrThrow("tags"));
                Set<String> tagSet = new HashSet<>();
                if (tags != null && !tags.isEmpty()) {
                    tagSet.addAll(Arrays.asList(tags.split("\n")));
                }
                out.add(new CacheEntry(c.getString(c.getColumnIndexOrThrow("fid")), c.getString(c.getColumnIndexOrThrow("lid")),
                        c.getString(c.getColumnIndexOrThrow("vid")), tagSet, c.getLong(c.getColumnIndexOrThrow("ts")),
                        c.getInt(c.getColumnIndexOrThrow("active")) != 0, true, (byte) c.getInt(c.getColumnIndexOrThrow("kind"))));
            }
        } finally {
            DbHelper.closeCursor(c);
        }
        return out;
    }

    /** Stores this list as the whole set of experiments; true when written. */
    public static synchronized boolean addAll(List<CacheEntry> entries) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            db.delete(EXP, null, null);
            for (CacheEntry e : entries) {
                ContentValues v = new ContentValues();
                v.put("fid", e.key);
                v.put("lid", e.name);
                v.put("vid", e.path);
                v.put("tags", e.tags == null ? "" : String.join("\n", e.tags));
                v.put("ts", e.expiresAt);
                v.put("kind", e.kind);
                v.put("active", e.dirty ? 1 : 0);
                if (db.insert(EXP, null, v) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Writes the active flag of these experiments; true when written. */
    public static synchronized boolean updateFlags(List<CacheEntry> entries, boolean active) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (CacheEntry e : entries) {
                ContentValues v = new ContentValues();
                v.put("active", active ? 1 : 0);
                db.update(EXP, v, "fid = ? AND lid = ? AND vid = ?", new String[]{e.key, e.name, e.path});
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** A remote value, or null when the remote config has none. */
    public static String readValue(String key) {
        return AppContextHolder.getConfigValue(key, null);
    }

    /** Drops these remote values (the keys of a finished experiment). */
    public static void removeKeys(Set<String> keys) {
        Context ctx = AppContextHolder.getContext();
        if (ctx == null || keys == null) {
            return;
        }
        SharedPreferences.Editor editor = ctx.getSharedPreferences(CONFIG_STORE, Context.MODE_PRIVATE).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** The names of the ".prop" files delivered so far. */
    public static List<String> preloadFiles() {
        ArrayList<String> out = new ArrayList<>();
        Context ctx = AppContextHolder.getContext();
        if (ctx == null) {
            return out;
        }
        File[] files = FileUtil.getDir(ctx).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(".prop")) {
                    out.add(f.getName());
                }
            }
        }
        return out;
    }

    /** Stores the modules the cloud update lists, replacing the earlier ones. */
    public static synchronized void storeModules(List<AppInfoRecord> modules) {
        new RecordDao(db()).saveAll(modules);
    }
}

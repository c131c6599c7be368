/*
 * Reads and replaces the rows of the SQLite table "aa", each mapped to an AppInfoRecord. loadAll
 * turns every row into a record, and saveAll swaps the whole table for a given list inside one
 * transaction, with a lock on the class so saves from different instances do not interleave.
 */
package app.cache3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class RecordDao extends DbHelper {

    public RecordDao(SQLiteDatabase db) {
        super(db);
    }

    public final List<AppInfoRecord> loadAll() {
        Cursor c = null;
        ArrayList<AppInfoRecord> records = new ArrayList<>();

        try {
            c = db.query("aa", null, null, null, null, null, null);
            // A null or empty cursor yields an empty list; an exception while reading ends the
            // loop and returns the records built so far.
            if (c != null && c.moveToFirst()) {
                do {
                    AppInfoRecord record = new AppInfoRecord(c);
                    records.add(record);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            DbHelper.closeCursor(c);
        }

        return records;
    }

    /**
     * Replaces all stored records with the given list in one transaction.
     */
    public final void saveAll(List<AppInfoRecord> records) {
        // A null list leaves the table untouched, while an empty list clears it.
        if (records == null) {
            return;
        }

        synchronized (RecordDao.class) {
            try {
                System.currentTimeMillis();
                db.beginTransaction();
                // Deleting first makes the table hold exactly the given list once the transaction
                // commits.
                db.delete("aa", null, null);
                for (AppInfoRecord record : records) {
                    ContentValues values = new ContentValues();
                    values.put("p", record.packageName);
                    values.put("vn", record.versionName);
                    values.put("vc", record.versionCode);
                    values.put("d_u", record.downloadUrl);
                    values.put("d_m", record.downloadMd5);
                    values.put("d_s", record.downloadSize);
                    values.put("m_d", record.modifiedDate);
                    values.put("t1", record.time1);
                    values.put("t2", record.time2);
                    values.put("i_u", record.iconUrl);
                    values.put("b", record.flagB);
                    values.put("a", record.flagA);
                    values.put("f", record.flagF);
                    values.put("ts", record.timestamp);
                    values.put("n_i_u", record.newIconUrl);
                    values.put("n_t1", record.newTime1);
                    values.put("n_t2", record.newTime2);
                    values.put("a_l", record.appLabel);
                    values.put("a_i", record.appIcon);
                    values.put("s", record.status);
                    // insert reports failure by returning -1 rather than throwing, so a rejected
                    // row is skipped without rolling back the others.
                    db.insert("aa", null, values);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
            } finally {
                // When an exception skips setTransactionSuccessful, endTransaction rolls back,
                // leaving the old rows in place.
                db.endTransaction();
            }
        }
    }
}
